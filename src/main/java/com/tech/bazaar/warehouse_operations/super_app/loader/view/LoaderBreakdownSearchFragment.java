/*
 * Shows a searchable list of loader breakdowns. onCreateView inflates the binding. onViewCreated
 * sets up the RecyclerView with a BreakdownAdapter and starts its shimmer placeholder. It also
 * wires the back button and a text watcher, then loads breakdowns from LoaderBreakdownViewModel
 * and passes them to showItems, which fills the adapter and stops the shimmer. The binding and
 * adapter are shared state that stay unset until those two lifecycle calls run. Listeners built
 * with this fragment can reach the adapter through getNormalRecyclerAdapter.
 */
package com.tech.bazaar.warehouse_operations.super_app.loader.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.warehouse_operations.R;
import app.ui.home.CoroutineUtilsKt;
import app.databinding.ShimmerListBinding;
import app.ui.breakdown.BreakdownAdapter;
import app.ui.breakdown.LoaderListItem;
import app.loader.listeners.BreakdownSearchButtonListener;
import app.loader.listeners.BreakdownSearchItemClick;
import app.loader.listeners.BreakdownSearchTextWatcher;
import app.loader.listeners.LoaderBreakdownSearchFragmentBase;
import app.loader.listeners.NoOpSearchCallback;
import app.loader.listeners.QuantityDifferentialBottomSheet;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderBreakdownViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;
import com.todkars.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LoaderBreakdownSearchFragment extends LoaderBreakdownSearchFragmentBase {
    /**
     * Set in onCreateView. Every access before that throws UninitializedPropertyAccessException.
     */
    public ShimmerListBinding binding;
    public final QuantityDifferentialBottomSheet shimmerHelper = new QuantityDifferentialBottomSheet();
    /**
     * Created in onViewCreated. showItems and getNormalRecyclerAdapter throw if they run before
     * then.
     */
    public BreakdownAdapter normalRecyclerAdapter;
    /**
     * Replaced in onViewCreated by the list that the view model loads.
     */
    public List<BreakdownEntity> breakdownList = new ArrayList();
    public final Lazy viewModel;

    public LoaderBreakdownSearchFragment() {
        // The provider returns this fragment itself, so the store comes from this fragment and not
        // from its activity. The null factory argument leaves androidx to use its default factory.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model is resolved lazily from this fragment's own view model store.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoaderBreakdownViewModel.class), new ViewModelStoreProvider(fragmentProvider), null);
        new ArrayList<>();
    }


    @Override
    public void onCleanup() {
    }


    @Override
    public int getStatusBarColor() {
        // Uses the white color supplied by the base class.
        return getWhiteColor();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setupToolbar(BazaarToolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // This screen has its own search bar with a back button, so the shared toolbar is hidden.
        CoroutineUtilsKt.hide(toolbar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ShimmerListBinding inflate = ShimmerListBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentItemSearchBinding.inflate(inflater)");
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Replaces all items in the adapter and redraws the whole list with notifyDataSetChanged, then
     * hides the shimmer. It must run after onViewCreated, or the missing adapter makes it throw.
     */
    public final void showItems(ArrayList<LoaderListItem> list) {
        BreakdownAdapter breakdownAdapter = this.normalRecyclerAdapter;
        if (breakdownAdapter != null) {
            breakdownAdapter.setItems(list);
            RecyclerView.Adapter adapter = this.normalRecyclerAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                ShimmerListBinding itemSearchBinding = this.binding;
                if (itemSearchBinding != null) {
                    itemSearchBinding.itemListRecyclerView.hideShimmer();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ShimmerListBinding itemSearchBinding = this.binding;
        if (itemSearchBinding != null) {
            RecyclerView recyclerView = itemSearchBinding.itemListRecyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.itemListRecyclerView");
            // Nested scrolling is turned off on the list.
            recyclerView.setNestedScrollingEnabled(false);
            ShimmerListBinding itemSearchBinding2 = this.binding;
            if (itemSearchBinding2 != null) {
                // setHasFixedSize(true) tells RecyclerView that changes to the adapter's items
                // never change the list's own size.
                itemSearchBinding2.itemListRecyclerView.setHasFixedSize(true);
                ShimmerListBinding itemSearchBinding3 = this.binding;
                if (itemSearchBinding3 != null) {
                    ShimmerRecyclerView shimmerRecyclerView = itemSearchBinding3.itemListRecyclerView;
                    Intrinsics.checkNotNullExpressionValue(shimmerRecyclerView, "binding.itemListRecyclerView");
                    // The layout manager is set before the adapter, using the context supplied by
                    // the base class.
                    shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(this.componentContext));
                    // The adapter starts with no items (null). showItems fills it at the end of
                    // this method.
                    BreakdownAdapter it = new BreakdownAdapter(null);
                    this.normalRecyclerAdapter = it;
                    // The click listener holds this fragment so it can act on the screen when an
                    // item is tapped.
                    it.setOnCheckClickListener(new BreakdownSearchItemClick(this));
                    BreakdownAdapter breakdownAdapter = this.normalRecyclerAdapter;
                    if (breakdownAdapter != null) {
                        // Long presses go to a shared no-op callback.
                        breakdownAdapter.setOnItemLongPressListener(NoOpSearchCallback.INSTANCE);
                        ShimmerListBinding itemSearchBinding4 = this.binding;
                        if (itemSearchBinding4 != null) {
                            ShimmerRecyclerView shimmerRecyclerView2 = itemSearchBinding4.itemListRecyclerView;
                            Intrinsics.checkNotNullExpressionValue(shimmerRecyclerView2, "binding.itemListRecyclerView");
                            BreakdownAdapter adapter = this.normalRecyclerAdapter;
                            if (adapter != null) {
                                shimmerRecyclerView2.setAdapter(adapter);
                                ShimmerListBinding itemSearchBinding5 = this.binding;
                                if (itemSearchBinding5 != null) {
                                    // The shimmer is shown here. showItems hides it again within
                                    // this same call, because loadBreakdowns returns its list
                                    // directly.
                                    itemSearchBinding5.itemListRecyclerView.showShimmer();
                                    ShimmerListBinding itemSearchBinding6 = this.binding;
                                    if (itemSearchBinding6 != null) {
                                        itemSearchBinding6.searchLayout.backButton.setOnClickListener(new BreakdownSearchButtonListener(this));
                                        ShimmerListBinding itemSearchBinding7 = this.binding;
                                        if (itemSearchBinding7 != null) {
                                            EditText editText = itemSearchBinding7.searchLayout.keywordInput;
                                            Intrinsics.checkNotNullExpressionValue(editText, "binding.searchLayout.keywordInput");
                                            editText.setHint("ITEM SEARCH KAREIN");
                                            ShimmerListBinding itemSearchBinding8 = this.binding;
                                            if (itemSearchBinding8 != null) {
                                                TextView editText2 = itemSearchBinding8.searchLayout.keywordInput;
                                                Intrinsics.checkNotNullExpressionValue(editText2, "binding.searchLayout.keywordInput");
                                                // The watcher holds this fragment so it can react to
                                                // each change in the keyword text.
                                                editText2.addTextChangedListener(new BreakdownSearchTextWatcher(this));
                                                // The first getValue call creates or fetches the
                                                // view model from this fragment's store.
                                                this.breakdownList = ((LoaderBreakdownViewModel) this.viewModel.getValue()).loadBreakdowns();
                                                // The converted list is cast to ArrayList, so
                                                // toLoaderListItems must return one, or a
                                                // ClassCastException is thrown.
                                                showItems((ArrayList) CoroutineUtilsKt.toLoaderListItems(this.breakdownList));
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each else branch throws UninitializedPropertyAccessException naming the unset field. The
        // binding is only unset when onViewCreated runs without onCreateView having assigned it.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void setupHeader(Group contBottom, TextView bottomButton) {
        Intrinsics.checkNotNullParameter(contBottom, "contBottom");
        Intrinsics.checkNotNullParameter(bottomButton, "bottomButton");
        // Only the bottom group is hidden. The bottom button is left unchanged.
        CoroutineUtilsKt.hide(contBottom);
    }
    /**
     * Static accessor so that code holding only this fragment, such as its listeners, can use the
     * adapter. It throws if onViewCreated has not run yet.
     */
    public static final BreakdownAdapter getNormalRecyclerAdapter(LoaderBreakdownSearchFragment fragment) {
        BreakdownAdapter breakdownAdapter = fragment.normalRecyclerAdapter;
        if (breakdownAdapter != null) {
            return breakdownAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
        throw null;
    }

}
