package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the tour search screen. It holds two included bindings, tourStatus and searchLayout,
 * plus plain views.
 */
public abstract class SearchTourBaseBinding extends ViewDataBinding {

    //<editor-fold defaultstate="collapsed" desc="Include">
    public final LoaderTaskSearchCardBaseBinding tourStatus;
    public final MaskedKeywordBindingBase searchLayout;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Field">
    public final CardView cardView;
    public final View divider;
    public final View emptyView;
    public final TextView tourNumberHint;
    //</editor-fold>


    public SearchTourBaseBinding(Object bindingComponent, View root,
            int localFieldCount, LoaderTaskSearchCardBaseBinding tourStatus, View divider,
            MaskedKeywordBindingBase searchLayout, View emptyView, TextView tourNumberHint,
            CardView cardView) {
        // SearchTourBinding passes slots 5, 2, 4, 3, 6, 1 in this parameter order.
        super(bindingComponent, root, localFieldCount);
        this.tourStatus = tourStatus;
        this.divider = divider;
        this.searchLayout = searchLayout;
        this.emptyView = emptyView;
        this.tourNumberHint = tourNumberHint;
        // cardView is stored last and is later tagged null by the subclass constructor.
        this.cardView = cardView;
    }


    //<editor-fold defaultstate="collapsed" desc="Property">
    public static final int NO_ID = 0;
    //</editor-fold>
}
