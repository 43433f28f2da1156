/*
 * Declares the view fields of the return task list screen and gives callers a way to inflate it. A
 * concrete binding maps the views and passes them to the constructor, which stores them as final
 * fields that cannot change after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.tech.bazaar.warehouse_operations.R;
import com.todkars.shimmer.ShimmerRecyclerView;

public abstract class TourListBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CardView cardView;
    public final TextView statusText;
    public final View separator;
    public final TourItemSummaryBaseBinding tourItemBinding;
    public final TextView countText;
    public final MaterialToolbar toolbar;
    public final NestedScrollView scrollContainer;
    public final ShimmerRecyclerView tourListRecycler;

    /**
     * Fields are named by role, not by parameter: completedView is stored as statusText,
     * ongoingContainer as separator, ongoingView as countText, toolbar2 as toolbar,
     * tourAssignedContainer as scrollContainer and tourListRecyclerView as tourListRecycler.
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
     */
    public TourListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView completedView, View ongoingContainer, TourItemSummaryBaseBinding tourItemBinding, TextView ongoingView, TextView textView2, MaterialToolbar toolbar2, NestedScrollView tourAssignedContainer, ShimmerRecyclerView tourListRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.statusText = completedView;
        this.separator = ongoingContainer;
        this.tourItemBinding = tourItemBinding;
        this.countText = ongoingView;
        this.toolbar = toolbar2;
        this.scrollContainer = tourAssignedContainer;
        this.tourListRecycler = tourListRecyclerView;
    }

    /**
     * Inflates fragment_return_task_list without a parent and without attaching to one.
     */
    public static TourListBindingBase inflate(LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so any adapters come from whatever
        // component was installed there.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_return_task_list, null, false, DataBindingUtil.getDefaultComponent());
    }
}
