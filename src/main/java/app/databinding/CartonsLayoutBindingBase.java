package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the cartons layout. The constructor also takes cartonsLayout and shadow, but only the
 * five views below are exposed as fields.
 */
public abstract class CartonsLayoutBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final View bottomLayout;
    public final ItemCountBaseBinding counterRecording;
    public final TextView productTitle;
    public final ImageView quantityThumbnail;
    public final ScrollView scrollView;

    /**
     * The argument order is fixed by CartonsLayoutBinding's super call. Several arguments are
     * plain View, so a swap would compile and bind the wrong view.
     */
    public CartonsLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View bottomLayout, View cartonsLayout, ItemCountBaseBinding counterRecording, TextView productTitle, ImageView quantityThumbnail, ScrollView scrollView, View shadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.counterRecording = counterRecording;
        this.productTitle = productTitle;
        this.quantityThumbnail = quantityThumbnail;
        this.scrollView = scrollView;
    }
}
