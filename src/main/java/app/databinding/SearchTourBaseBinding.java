/*
 * Declares the views of the tour search screen: a card, a tour number hint, and empty and loading
 * views. It also declares two included bindings, one for the masked keyword search field and one
 * for the tour status card, plus a static inflate for fragment_loader_task_search.
 * SearchTourBinding fills these fields from its mapped view array and registers both included
 * bindings as children.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.tech.bazaar.warehouse_operations.R;

public abstract class SearchTourBaseBinding extends ViewDataBinding {

    //<editor-fold defaultstate="collapsed" desc="Include">
    public final LoaderTaskSearchCardBaseBinding tourStatus;
    public final MaskedKeywordBindingBase searchLayout;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Field">
    public final CardView tourSearchCard;
    public final View searchEmpty;
    public final View statusLoader;
    public final TextView tourNumberHint;
    //</editor-fold>


    public SearchTourBaseBinding(Object bindingComponent, View root,
            int localFieldCount, LoaderTaskSearchCardBaseBinding tourStatus, View searchEmpty,
            MaskedKeywordBindingBase searchLayout, View statusLoader, TextView tourNumberHint,
            CardView tourSearchCard) {
        // Parameter order differs from field order; SearchTourBinding passes slots 5, 2, 4, 3, 6
        // and 1 in this sequence.
        super(bindingComponent, root, localFieldCount);
        this.tourStatus = tourStatus;
        this.searchEmpty = searchEmpty;
        this.searchLayout = searchLayout;
        this.statusLoader = statusLoader;
        this.tourNumberHint = tourNumberHint;
        // tourSearchCard is stored last and is later tagged null by the subclass constructor.
        this.tourSearchCard = tourSearchCard;
    }


    //<editor-fold defaultstate="collapsed" desc="Property">
    public static final int NO_ID = 0;
    //</editor-fold>

    /**
     * Inflates fragment_loader_task_search without a parent and without attaching to one.
     */
    public static SearchTourBaseBinding inflate(LayoutInflater inflater) {
        // No explicit cast is needed because inflateInternal's generic return type takes the
        // method's declared return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loader_task_search, null, false, DataBindingUtil.getDefaultComponent());
    }
}
