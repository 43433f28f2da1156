/*
 * Builds the return staff's tour list, in onViewCreated, from the repository held by
 * ReturnTaskViewModel. If there is a current task, it fills the top card with its tour number and
 * a count of returned items. Tasks whose status is ENDED become the rows of a BreakdownAdapter.
 * When there is neither a current task nor any ended task, the separator is shown and the scroll
 * container is hidden. onCreateView must run first, because it sets the binding that setupToolbar
 * and onViewCreated dereference. setupHeader shows the bottom tour-search bar only when no task is
 * current.
 */
package com.tech.bazaar.warehouse_operations.super_app.returned.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;

import java.util.ArrayList;
import java.util.List;

import app.core.warehouse.operations.superapp.returns.breakdown.item.TaskListItem;
import app.data.repository.AppRepository;
import app.databinding.TourListBindingBase;
import app.model.entity.TaskStatus;
import app.returned.ui.BaseTaskListFragment;
import app.returned.ui.ItemDataNoOpAction;
import app.returned.ui.LogoutMenuClickListener;
import app.returned.ui.OpenTaskSummaryAction;
import app.returned.ui.TourItemClickListener;
import app.returned.ui.TourSearchClickListener;
import app.returns.breakdown.list.BreakdownAdapter;
import app.returns.breakdown.list.BreakdownListItem;
import app.ui.home.CoroutineUtilsKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The return staff's home: the tour being verified (its card opens the tour's items), the
 * completed tours (a row opens its summary), tour search from the bottom button and logout from
 * the toolbar menu.
 */
public final class ReturnTaskListFragment extends BaseTaskListFragment {
    /**
     * Replaced with a new adapter on each onViewCreated that finds completed tours; left untouched
     * when there are none.
     */
    public BreakdownAdapter normalRecyclerAdapter;
    /**
     * Resolved on its first getValue() call; every later getValue() in this class returns the same
     * ReturnTaskViewModel.
     */
    public final Lazy returnTaskViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReturnTaskViewModel.class), new ViewModelStoreSupplier(new OwnerSupplier(this)), null);
    public TourListBindingBase binding;

    @Override
    public int getStatusBarColor() {
        return this.getWhiteColor();
    }

    @Override
    public void setupToolbar(BazaarToolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // The screen has its own toolbar, with the logout menu.
        CoroutineUtilsKt.hideView(toolbar);
        // Clearing the menu first keeps a repeated call from stacking a second logout menu on the
        // same toolbar.
        this.binding.toolbar.getMenu().clear();
        this.binding.toolbar.inflateMenu(R.menu.menu_logout);
        this.binding.toolbar.setOnMenuItemClickListener(new LogoutMenuClickListener(this));
    }

    @Override
    public void setupHeader(Group contBottom, TextView bottomButton) {
        Intrinsics.checkNotNullParameter(contBottom, "contBottom");
        Intrinsics.checkNotNullParameter(bottomButton, "bottomButton");
        // As on the loader's list: no tour is selected while one is in progress.
        if (((ReturnTaskViewModel) this.returnTaskViewModel.getValue()).getTaskDataStore().getCurrentTask() == null) {
            CoroutineUtilsKt.showView(contBottom);
        } else {
            CoroutineUtilsKt.hideView(contBottom);
        }
        bottomButton.setText(this.getString(R.string.select_tour));
        bottomButton.setBackground(this.getResources().getDrawable(R.drawable.green_round_corner));
        bottomButton.setTextColor(this.getWhiteColor());
        bottomButton.setOnClickListener(new TourSearchClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = TourListBindingBase.inflate(inflater);
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppRepository repository = ((ReturnTaskViewModel) this.returnTaskViewModel.getValue()).getTaskDataStore();
        // The card gets its click listener even when it ends up hidden because there is no current
        // task.
        this.binding.cardView.setOnClickListener(new TourItemClickListener(this));

        // The tour in progress, with how many of its items have a returned quantity.
        TaskEntity currentTask = repository.getCurrentTask();
        // Example: with a current task where 2 of its breakdowns have a returned quantity, the
        // card shows the task's tour number and "Returned: 2".
        if (currentTask != null) {
            View onGoingTour = this.binding.cardView.findViewById(R.id.onGoingTour);
            ((TextView) onGoingTour.findViewById(R.id.tourNumber)).setText(currentTask.getTourNumber());
            ((TextView) onGoingTour.findViewById(R.id.tourItemsTotalReturned)).setText("Returned: " + returnedCount(repository.getBreakdownsForTask(currentTask.getTaskId())));
            CoroutineUtilsKt.showView(this.binding.countText);
            CoroutineUtilsKt.showView(this.binding.cardView);
        } else {
            CoroutineUtilsKt.hideView(this.binding.countText);
            CoroutineUtilsKt.hideView(this.binding.cardView);
        }

        // The completed tours, in repository order, each with its own items.
        List<TaskEntity> endedTasks = new ArrayList<>();
        // Keeps the repository's order; tasks in any status other than ENDED are left out of the
        // completed list.
        for (TaskEntity task : repository.getAllTasks()) {
            if (task.getTaskStatus() == TaskStatus.ENDED) {
                endedTasks.add(task);
            }
        }
        if (!endedTasks.isEmpty()) {
            CoroutineUtilsKt.showView(this.binding.statusText);
            // Example: three ended tasks give the heading "COMPLETED (3)".
            this.binding.statusText.setText("COMPLETED (" + endedTasks.size() + ')');
            this.binding.tourListRecycler.setLayoutManager(new LinearLayoutManager(this.componentContext));
            // A fresh adapter on every call, so rows never carry over from an earlier view.
            this.normalRecyclerAdapter = new BreakdownAdapter(null);
            this.normalRecyclerAdapter.setOnSelectClickListener(new OpenTaskSummaryAction(this));
            this.normalRecyclerAdapter.setOnItemLongPressListener(ItemDataNoOpAction.INSTANCE);
            this.binding.tourListRecycler.setAdapter(this.normalRecyclerAdapter);
            ArrayList<BreakdownListItem> items = new ArrayList<>();
            for (TaskEntity task : endedTasks) {
                // Each row holds its task together with that task's breakdowns, fetched with one
                // repository call per ended task.
                items.add(new TaskListItem(task, repository.getBreakdownsForTask(task.getTaskId())));
            }
            this.normalRecyclerAdapter.setItems(items);
            // Every row is rebound, since the whole item list was just replaced.
            this.normalRecyclerAdapter.notifyDataSetChanged();
        } else {
            CoroutineUtilsKt.hideView(this.binding.statusText);
        }

        // Nothing to list: the empty view in place of the list.
        if (currentTask == null && endedTasks.isEmpty()) {
            CoroutineUtilsKt.showView(this.binding.separator);
            CoroutineUtilsKt.hideView(this.binding.scrollContainer);
        } else {
            CoroutineUtilsKt.hideView(this.binding.separator);
            CoroutineUtilsKt.showView(this.binding.scrollContainer);
        }
    }

    /** How many of the breakdowns have a returned quantity. */
    public static int returnedCount(List<BreakdownEntity> breakdowns) {
        // An empty list gives 0, which the card shows as "Returned: 0".
        int count = 0;
        for (BreakdownEntity breakdown : breakdowns) {
            if (breakdown.hasReturnedQuantity()) {
                count++;
            }
        }
        return count;
    }
}
