package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;

public abstract class ItemDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View bottomLayout;
    public final SwitchButton outOfStockSwitch;
    public final View piecesLayout;

    public final ScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only bottomLayout, piecesLayout, scrollView and outOfStockSwitch are kept. cartonsLayout,
     * categoryName, outOfStock and shadow are dropped.
     */
    public ItemDetailBinding(Object obj, View view, int i, View bottomLayout, View cartonsLayout, TextView categoryName, TextView outOfStock, View piecesLayout, ScrollView scrollView, View shadow, SwitchButton outOfStockSwitch) {
        super(obj, view, i);
        this.bottomLayout = bottomLayout;
        this.piecesLayout = piecesLayout;
        this.scrollView = scrollView;
        this.outOfStockSwitch = outOfStockSwitch;
    }
}
