/*
 * Shows a loader's tour list and picks its layout from the ordinal of the home activity's state.
 * onCreateView stores the binding that setupToolbar, setupHeader and onViewCreated all read, so
 * those must run after it or the binding check throws. For ordinal 0, onViewCreated fills an
 * ongoing-tour card from the task view model's current task and a list of ended tasks. It builds
 * both from the breakdown view model's breakdowns, then hides either the tour section or the host
 * toolbar. Ordinals 1 to 4 show only the no-tour view, a welcome toolbar and a logout button.
 */
package com.tech.bazaar.warehouse_operations.super_app.loader.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity;
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderBreakdownViewModel;
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;
import com.todkars.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.home.CoroutineUtilsKt;
import app.model.entity.TaskStatus;
import app.databinding.TourListBaseBinding;
import app.ui.breakdown.BreakdownAdapter;
import app.ui.breakdown.LoaderListItem;
import app.loader.model.LoaderTaskList;
import app.loader.listeners.LoaderTaskListFragmentBase;
import app.loader.listeners.NoOpDetailCallback;
import app.loader.listeners.TaskListSummaryClick;
import app.loader.listeners.ToolbarLogoutListener;
import app.loader.listeners.TourItemClickListener;
import app.loader.listeners.TourSearchClickListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoaderTaskListFragment extends LoaderTaskListFragmentBase {
    /**
     * Created only in the ordinal-0 branch of onViewCreated, and only when at least one ended task
     * exists; until then it stays null.
     */
    public BreakdownAdapter normalRecyclerAdapter;
    /**
     * Lazy holder for the LoaderTaskViewModel; the model is only created on the first getValue(),
     * which happens in onViewCreated.
     */
    public final Lazy loaderTaskViewModel;
    public final Lazy loaderBreakdownViewModel;
    /**
     * Set in onCreateView; every other method reads it through a null check that throws
     * UninitializedPropertyAccessException if the view was not created yet.
     */
    public TourListBaseBinding binding;

    /**
     * Both lazies are built here but no view model is created yet; passing null as the factory
     * producer makes the fragment's default view model factory apply.
     */
    public LoaderTaskListFragment() {
        FragmentProvider taskOwner = new FragmentProvider(0, this);
        // The 0 and 1 passed to the provider classes pick which owner they wrap.
        this.loaderTaskViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoaderTaskViewModel.class), new ViewModelStoreProvider(0, taskOwner), null);
        FragmentProvider breakdownOwner = new FragmentProvider(1, this);
        this.loaderBreakdownViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoaderBreakdownViewModel.class), new ViewModelStoreProvider(1, breakdownOwner), null);
    }

    @Override
    public int getStatusBarColor() {
        return this.getWhiteColor();
    }

    @Override
    public void onCleanup() {
    }

    @Override
    public void setupToolbar(BazaarToolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // Only ordinals 0 to 4 are handled; any other ordinal leaves the toolbar untouched.
        switch (this.getHomeActivity().getState().ordinal()) {
            case 0:
                // The binding check inside this try throws an exception that the catch swallows,
                // so an unset binding is only reported by the check on the next lines.
                try {
                    TourListBaseBinding menuBinding = this.binding;
                    if (menuBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    menuBinding.toolbar.getMenu().clear();
                } catch (Exception ignored) {
                    // a failure to clear the menu is ignored
                }

                TourListBaseBinding toolbarBinding = this.binding;
                if (toolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Clearing first keeps repeated setupToolbar calls from stacking a second copy of
                // the logout menu.
                toolbarBinding.toolbar.inflateMenu(R.menu.menu_logout);
                toolbarBinding = this.binding;
                if (toolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // The logout listener is attached to this fragment's own toolbar, not to the
                // toolbar argument, which this branch does not use.
                toolbarBinding.toolbar.setOnMenuItemClickListener(new ToolbarLogoutListener(this));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                // For these ordinals the passed-in toolbar, not the binding's, gets the welcome
                // title and logout menu.
                this.setupWelcomeToolbar(toolbar);
                break;
        }
    }

    @Override
    public void setupHeader(Group contBottom, TextView bottomButton) {
        Intrinsics.checkNotNullParameter(contBottom, "contBottom");
        Intrinsics.checkNotNullParameter(bottomButton, "bottomButton");
        // Same ordinal split as setupToolbar: ordinal 0 offers tour selection, ordinals 1 to 4
        // offer logout; contBottom is checked for null but never changed.
        switch (this.getHomeActivity().getState().ordinal()) {
            case 0:
                bottomButton.setText((CharSequence)this.getString(R.string.select_tour));
                bottomButton.setBackground(this.getResources().getDrawable(R.drawable.green_round_corner));
                bottomButton.setTextColor(this.getWhiteColor());
                bottomButton.setOnClickListener(new TourSearchClickListener(this));
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                this.setupLogoutView(bottomButton);
                break;
        }
    }

    /**
     * Turns the bottom button into a logout button whose click navigates from the tour list to the
     * login screen; no other state is cleared here.
     */
    public final void setupLogoutView(TextView bottomButton) {
        bottomButton.setText((CharSequence)this.getString(R.string.logout));
        bottomButton.setTextColor(this.getWhiteColor());
        bottomButton.setBackground(this.getResources().getDrawable(R.drawable.green_round_corner));
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LoaderTaskListFragment.this.getNavController().navigate(R.id.action_tourListFragment_to_loginFragment, null, null);
            }
        });
    }

    /**
     * Shows the toolbar before setting it up, since hideView may have hidden it in an earlier
     * onViewCreated pass.
     */
    public final void setupWelcomeToolbar(BazaarToolbar toolbar) {
        CoroutineUtilsKt.showView(toolbar);
        String welcomeText = this.getString(R.string.welcome_string);
        Intrinsics.checkNotNullExpressionValue(welcomeText, "getString(R.string.welcome_string)");
        toolbar.setTitle(welcomeText);
        // Only the logout_menu item triggers logout on the home activity; any other item is
        // ignored, and Unit is returned in both cases.
        Function1<MenuItem, Unit> menuItemHandler = new Function1<MenuItem, Unit>() {
            @Override
            public Unit invoke(MenuItem menuItem) {
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                if (menuItem.getItemId() == R.id.logout_menu) {
                    LoaderTaskListFragment.this.getHomeActivity().logout();
                }

                return Unit.INSTANCE;
            }
        };
        toolbar.setMenuButton(R.menu.menu_logout, menuItemHandler);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is inflated without a parent container, so layout params come from the
        // layout's own root.
        TourListBaseBinding inflated = TourListBaseBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflated, "FragmentLoaderTaskListBinding.inflate(inflater)");
        this.binding = inflated;
        // The field is re-read and checked; since inflate's result was already checked for null,
        // this check cannot fail here.
        inflated = this.binding;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TourListBaseBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // The card click listener is attached in every state, before the ordinal switch decides
        // whether the card is visible.
        currentBinding.cardView.setOnClickListener(new TourItemClickListener(this));
        switch (this.getHomeActivity().getState().ordinal()) {
            case 0: {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Ordinal 0 starts from the tour section shown and the no-tour view hidden; the
                // block at the end of this case may reverse both.
                NestedScrollView tourAssigned = currentBinding.tourAssigned;
                Intrinsics.checkNotNullExpressionValue(tourAssigned, "binding.tourAssigned");
                CoroutineUtilsKt.showView(tourAssigned);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                View noTourAssigned = currentBinding.noTourAssigned;
                Intrinsics.checkNotNullExpressionValue(noTourAssigned, "binding.noTourAssigned");
                CoroutineUtilsKt.hideView(noTourAssigned);
                // Whether a current task exists decides between the ongoing tour card and the home
                // activity's bottom group (the select-tour button).
                TaskEntity currentTask = ((LoaderTaskViewModel)this.loaderTaskViewModel.getValue()).getCurrentTask();
                if (currentTask != null) {
                    // Pairs the current task with the full breakdown list; the created item's
                    // breakdowns field is what the counts below use.
                    LoaderTaskList task = CoroutineUtilsKt.createLoaderItem(currentTask, ((LoaderBreakdownViewModel)this.loaderBreakdownViewModel.getValue()).repoManager.getAllBreakdowns());
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    ((ImageView)currentBinding.cardView.findViewById(R.id.onGoingTour).findViewById(R.id.tourStatusIcon)).setImageResource(R.drawable.ic_tour_icon_ongoing);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    TextView tourNumber = (TextView)currentBinding.cardView.findViewById(R.id.onGoingTour).findViewById(R.id.tourNumber);
                    Intrinsics.checkNotNullExpressionValue(tourNumber, "binding.cardView.onGoingTour.tourNumber");
                    tourNumber.setText((CharSequence)task.taskEntity.getTourNumber());
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    TextView itemsTotal = (TextView)currentBinding.cardView.findViewById(R.id.onGoingTour).findViewById(R.id.tourItemsTotal);
                    // Counts every breakdown in the item, marked or not; for five breakdowns of
                    // which three are marked this reads "Items: 5" while the next label reads
                    // "Loaded: 3".
                    itemsTotal.setText((CharSequence)new StringBuilder().append("Items: ").append(task.breakdowns.size()).toString());
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    TextView loadedTotal = (TextView)currentBinding.cardView.findViewById(R.id.onGoingTour).findViewById(R.id.tourItemsLoadedTotal);
                    StringBuilder loadedText = new StringBuilder().append("Loaded: ");
                    // Counts only breakdowns whose isMarked() is true; the pre-increment makes the
                    // negative check fire only if the int count wraps past its maximum, which then
                    // throws.
                    int loadedCount = 0;
                    for (BreakdownEntity breakdown : task.breakdowns) {
                        if (breakdown.isMarked() && ++loadedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }

                    loadedTotal.setText((CharSequence)loadedText.append(loadedCount).toString());
                    // With an ongoing task, this fragment's ongoingView replaces the home
                    // activity's bottom group (the select-tour button). The else branch reverses both.
                    CoroutineUtilsKt.hideView(this.getHomeActivity().getActionGroup());
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // ongoingView is the label shown in place of the home activity's action group
                    // while a current task exists.
                    TextView ongoingView = currentBinding.ongoingView;
                    Intrinsics.checkNotNullExpressionValue(ongoingView, "binding.ongoingView");
                    CoroutineUtilsKt.showView(ongoingView);
                } else {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    View cardView = currentBinding.cardView;
                    Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardView");
                    View onGoingTour = cardView.findViewById(R.id.onGoingTour);
                    Intrinsics.checkNotNullExpressionValue(onGoingTour, "binding.cardView.onGoingTour");
                    // Without a current task the onGoingTour card is hidden, though cardView
                    // itself keeps its click listener.
                    CoroutineUtilsKt.hideView(onGoingTour);
                    CoroutineUtilsKt.showView(this.getHomeActivity().getActionGroup());
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    TextView ongoingView = currentBinding.ongoingView;
                    Intrinsics.checkNotNullExpressionValue(ongoingView, "binding.ongoingView");
                    CoroutineUtilsKt.hideView(ongoingView);
                }

                // Keeps only tasks whose status is exactly ENDED, in repository order; ongoing or
                // other statuses never reach the completed list.
                Iterable<?> allTasks = ((LoaderTaskViewModel)this.loaderTaskViewModel.getValue()).repoManager.getAllTasks();
                List<TaskEntity> endedTasks = new ArrayList<>();
                for (Object item : allTasks) {
                    TaskEntity candidate = (TaskEntity)item;
                    if (candidate.getTaskStatus() == TaskStatus.ENDED) {
                        endedTasks.add(candidate);
                    }
                }

                // With no ended task, the recycler is never set up and normalRecyclerAdapter keeps
                // whatever value it had.
                if (!endedTasks.isEmpty()) {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    TextView completedView = currentBinding.completedView;
                    Intrinsics.checkNotNullExpressionValue(completedView, "binding.completedView");
                    CoroutineUtilsKt.showView(completedView);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    completedView = currentBinding.completedView;
                    // The header shows the ended-task count, e.g. three ended tasks give
                    // "COMPLETED (3)".
                    completedView.setText((CharSequence)new StringBuilder().append("COMPLETED (").append(endedTasks.size()).append(')').toString());
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    RecyclerView recyclerView = currentBinding.tourListRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.tourListRecyclerView");
                    // Nested scrolling is turned off so the list scrolls with the enclosing
                    // tourAssigned NestedScrollView instead of on its own.
                    recyclerView.setNestedScrollingEnabled(false);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    ShimmerRecyclerView shimmerView = currentBinding.tourListRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(shimmerView, "binding.tourListRecyclerView");
                    shimmerView.setLayoutManager(new LinearLayoutManager(this.componentContext));
                    // A new adapter is built on each pass through this branch, so listeners and
                    // items from an earlier view are dropped.
                    this.normalRecyclerAdapter = new BreakdownAdapter(null);
                    this.normalRecyclerAdapter.setOnCheckClickListener(new TaskListSummaryClick(this));
                    BreakdownAdapter adapter = this.normalRecyclerAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
                    }

                    // A long press on a list item is routed to NoOpDetailCallback; summary taps go
                    // to TaskListSummaryClick.
                    adapter.setOnItemLongPressListener(NoOpDetailCallback.INSTANCE);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    shimmerView = currentBinding.tourListRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(shimmerView, "binding.tourListRecyclerView");
                    adapter = this.normalRecyclerAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
                    }

                    shimmerView.setAdapter(adapter);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // The shimmer is shown and then hidden on the same thread after the items are
                    // set, since the data is read from the repository directly.
                    currentBinding.tourListRecyclerView.showShimmer();
                    // Breakdowns are fetched once and reused for every ended task rather than
                    // queried per task.
                    List<BreakdownEntity> allBreakdowns = ((LoaderBreakdownViewModel)this.loaderBreakdownViewModel.getValue()).repoManager.getAllBreakdowns();
                    // collectionSizeOrDefault returns the list's size for a collection, so the
                    // capacity equals the ended-task count; 10 applies only to non-collections.
                    ArrayList<LoaderListItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(endedTasks, 10));
                    for (TaskEntity endedTask : endedTasks) {
                        items.add(CoroutineUtilsKt.createLoaderItem(endedTask, allBreakdowns));
                    }

                    adapter = this.normalRecyclerAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
                    }

                    adapter.setItems(items);
                    adapter = this.normalRecyclerAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
                    }

                    // A full data-set refresh follows setItems so the RecyclerView redraws with
                    // the new list.
                    adapter.notifyDataSetChanged();
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    currentBinding.tourListRecyclerView.hideShimmer();
                } else {
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    TextView completedView = currentBinding.completedView;
                    Intrinsics.checkNotNullExpressionValue(completedView, "binding.completedView");
                    CoroutineUtilsKt.hideView(completedView);
                }

                ViewGroup hiddenGroup;
                // Only when there is neither a current task nor any ended task does the fragment
                // fall back to the welcome toolbar and no-tour view.
                if (currentTask == null && endedTasks.isEmpty()) {
                    this.setupWelcomeToolbar(this.getHomeActivity().getToolbar());
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // Showing noTourAssigned here reverses the hide done at the start of this
                    // case.
                    noTourAssigned = currentBinding.noTourAssigned;
                    Intrinsics.checkNotNullExpressionValue(noTourAssigned, "binding.noTourAssigned");
                    CoroutineUtilsKt.showView(noTourAssigned);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // In this branch tourAssigned is the view hidden below, while the host toolbar
                    // stays visible because setupWelcomeToolbar just showed it.
                    hiddenGroup = currentBinding.tourAssigned;
                    Intrinsics.checkNotNullExpressionValue(hiddenGroup, "binding.tourAssigned");
                } else {
                    // When there is a current or ended task, the host activity's toolbar is hidden
                    // instead and the tour section stays visible.
                    hiddenGroup = this.getHomeActivity().getToolbar();
                }

                // One hideView call serves both branches; which view it hides depends on
                // hiddenGroup.
                CoroutineUtilsKt.hideView(hiddenGroup);
                break;
            }
            case 1:
            case 2:
            case 3:
            case 4: {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Ordinals 1 to 4 skip all task and breakdown reads and show only the no-tour
                // view; the toolbar and header for them come from setupToolbar and setupHeader.
                NestedScrollView tourAssigned = currentBinding.tourAssigned;
                Intrinsics.checkNotNullExpressionValue(tourAssigned, "binding.tourAssigned");
                CoroutineUtilsKt.hideView(tourAssigned);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                View noTourAssigned = currentBinding.noTourAssigned;
                Intrinsics.checkNotNullExpressionValue(noTourAssigned, "binding.noTourAssigned");
                CoroutineUtilsKt.showView(noTourAssigned);
                break;
            }
        }
    }
}
