/*
 * Declares the views of the tour list screen: a card holding an included tour item binding, a
 * no-tour-assigned view, a scroll view for assigned tours with ongoing and completed labels, a
 * toolbar and a ShimmerRecyclerView. It also provides a static inflate for
 * fragment_loader_task_list. TourListBinding fills these fields from a ten-entry mapped array and
 * observes the included tour item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.tech.bazaar.warehouse_operations.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.todkars.shimmer.ShimmerRecyclerView;

public abstract class TourListBaseBinding extends ViewDataBinding {

    //<editor-fold defaultstate="collapsed" desc="Include">
    public final TourItemBindingBase viewTourItem;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Field">
    public final CardView cardView;
    public final TextView completedView;
    public final View noTourAssigned;
    public final TextView ongoingView;
    public final MaterialToolbar toolbar;
    public final NestedScrollView tourAssigned;
    public final ShimmerRecyclerView tourListRecyclerView;
    //</editor-fold>


    public TourListBaseBinding(Object bindingComponent, View root,
            int localFieldCount, CardView cardView, TextView completedView, View noTourAssigned,
            TourItemBindingBase viewTourItem, TextView ongoingView,
            TextView titleView, MaterialToolbar toolbar, NestedScrollView tourAssigned,
            ShimmerRecyclerView tourListRecyclerView) {
        // Fields are assigned in parameter order. TourListBinding passes slots 1, 8, 2, 3, 7, 6,
        // 5, 4 and 9, with slot 6 going to titleView.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.completedView = completedView;
        this.noTourAssigned = noTourAssigned;
        this.viewTourItem = viewTourItem;
        this.ongoingView = ongoingView;
        this.toolbar = toolbar;
        this.tourAssigned = tourAssigned;
        this.tourListRecyclerView = tourListRecyclerView;
    }


    //<editor-fold defaultstate="collapsed" desc="Property">
    public static final int NO_ID = 0;
    //</editor-fold>

    /**
     * Inflates fragment_loader_task_list without a parent and without attaching to one.
     */
    public static TourListBaseBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loader_task_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
