/*
 * Shows breakdowns from ReturnBreakdownViewModel in a searchable list with a shimmer placeholder.
 * onCreateView must run first to set binding. onViewCreated then configures the RecyclerView,
 * creates normalRecyclerAdapter, wires the back button and the search watcher, and loads the
 * breakdowns into the breakdowns field. It hands them to showBreakdowns, which fills the adapter
 * and hides the shimmer. The helper listeners receive this fragment, and the static getAdapter
 * exposes the adapter to code outside it; the toolbar and bottom group supplied by the base class
 * are hidden.
 */
package com.tech.bazaar.warehouse_operations.super_app.returned.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import app.ui.home.CoroutineUtilsKt;
import app.databinding.ShimmerListBinding;
import app.returns.breakdown.list.BreakdownAdapter;
import app.returns.breakdown.list.BreakdownListItem;
import app.returned.ui.BaseBreakdownSearchFragment;
import app.returned.ui.BreakdownItemClickHandler;
import app.returned.ui.BreakdownSearchClickListener;
import app.returned.ui.BreakdownSearchTextWatcher;
import app.returned.ui.NoOpDataHandler;
import app.returned.ui.QuantityDifferentialBottomSheet;
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnBreakdownViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;
import com.todkars.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ReturnBreakdownSearchFragment extends BaseBreakdownSearchFragment
{
    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    public BreakdownAdapter normalRecyclerAdapter;

    /**
     * Starts as an empty list, so it is never null before onViewCreated replaces it with the
     * loaded breakdowns.
     */
    public List<BreakdownEntity> breakdowns;

    public final QuantityDifferentialBottomSheet itemHolder;

    public final Lazy viewModel;

    /**
     * Set in onCreateView and read by onViewCreated and showBreakdowns.
     */
    public ShimmerListBinding binding;

    public ReturnBreakdownSearchFragment()
    {
        // The view model is scoped to this fragment's own ViewModelStore: OwnerSupplier yields the
        // fragment and ViewModelStoreSupplier reads its store. The null factory argument means the
        // default factory is used.
        final OwnerSupplier ownerproducer = new OwnerSupplier(this);
        // createViewModelLazy resolves nothing until getValue, which onViewCreated calls once the
        // fragment is attached.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ReturnBreakdownViewModel.class),
                new ViewModelStoreSupplier(ownerproducer),
                null
        );
        new ArrayList();
        this.itemHolder = new QuantityDifferentialBottomSheet();
        this.breakdowns = new ArrayList();
    }

    /**
     * Static accessor for the adapter; throws UninitializedPropertyAccessException instead of
     * returning null when called before onViewCreated.
     */
    public static final BreakdownAdapter getAdapter(ReturnBreakdownSearchFragment fragment)
    {
        BreakdownAdapter adapter = fragment.normalRecyclerAdapter;
        if (adapter == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
            throw null;
        }
        return adapter;
    }

    /**
     * Replaces all adapter items and redraws the whole list with notifyDataSetChanged, then hides
     * the shimmer; an empty list still hides it and shows no rows. It needs both the adapter and
     * binding, so it only works after onViewCreated has built them.
     */
    public final void showBreakdowns(ArrayList<BreakdownListItem> items1)
    {
        BreakdownAdapter adapter = this.normalRecyclerAdapter;
        if (adapter == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
            throw null;
        }
        adapter.setItems(items1);
        RecyclerView.Adapter adapter2 = this.normalRecyclerAdapter;
        if (adapter2 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
            throw null;
        }
        adapter2.notifyDataSetChanged();
        ShimmerListBinding binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShimmerRecyclerView allBreakdownRecyclerView = binding.itemListRecyclerView;
        allBreakdownRecyclerView.hideShimmer();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // inflate(inflater) inflates without a parent. The binding is stored because onViewCreated
        // and showBreakdowns reach every view through it.
        ShimmerListBinding binding = ShimmerListBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentItemSearchBinding.inflate(inflater)");
        this.binding = binding;
        View retVal = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(retVal, "binding.root");
        return retVal;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ShimmerListBinding binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView allBreakdownRecyclerView = binding.itemListRecyclerView;
        Intrinsics.checkNotNullExpressionValue(allBreakdownRecyclerView, "binding.itemListRecyclerView");
        // With nested scrolling off, the list does not pass its scroll events on to a scrolling
        // parent.
        allBreakdownRecyclerView.setNestedScrollingEnabled(false);

        ShimmerListBinding binding1 = this.binding;
        if (binding1 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView allBreakdownRecyclerView1 = binding1.itemListRecyclerView;
        // Fixed size tells RecyclerView that adapter content changes never change its own size, so
        // it can skip a full layout pass for them.
        allBreakdownRecyclerView1.setHasFixedSize(true);
        ShimmerListBinding binding2 = this.binding;
        if (binding2 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView allBreakdownRecyclerView2 = binding2.itemListRecyclerView;
        Intrinsics.checkNotNullExpressionValue(allBreakdownRecyclerView2, "binding.itemListRecyclerView");
        Context context = this.componentContext;
        // Uses componentContext from the base class for a LinearLayoutManager, which lays items
        // out vertically by default.
        allBreakdownRecyclerView2.setLayoutManager(new LinearLayoutManager(context));

        // The adapter is created with null and gets its items only through showBreakdowns; item
        // taps go to a BreakdownItemClickHandler bound to this fragment.
        BreakdownAdapter adapter = new BreakdownAdapter(null);
        this.normalRecyclerAdapter = adapter;
        adapter.setOnSelectClickListener(new BreakdownItemClickHandler(this));
        BreakdownAdapter recyclerAdapter = this.normalRecyclerAdapter;
        if (recyclerAdapter == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
            throw null;
        }
        recyclerAdapter.setOnItemLongPressListener(NoOpDataHandler.INSTANCE);

        ShimmerListBinding binding3 = this.binding;
        if (binding3 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView allBreakdownRecyclerView3 = binding3.itemListRecyclerView;
        Intrinsics.checkNotNullExpressionValue(allBreakdownRecyclerView3, "binding.itemListRecyclerView");
        BreakdownAdapter normalRecyclerAdapter = this.normalRecyclerAdapter;
        if (normalRecyclerAdapter == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("normalRecyclerAdapter");
            throw null;
        }
        allBreakdownRecyclerView3.setAdapter(normalRecyclerAdapter);
        ShimmerListBinding binding4 = this.binding;
        if (binding4 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShimmerRecyclerView allBreakdownRecyclerView4 = binding4.itemListRecyclerView;
        // The shimmer is shown here and hidden again by showBreakdowns at the end of this method,
        // once the data is set.
        allBreakdownRecyclerView4.showShimmer();
        ShimmerListBinding binding5 = this.binding;
        if (binding5 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View crossBtn = binding5.searchLayout.backButton;
        crossBtn.setOnClickListener(new BreakdownSearchClickListener(this));
        ShimmerListBinding binding6 = this.binding;
        if (binding6 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText keywordExt = binding6.searchLayout.keywordInput;
        Intrinsics.checkNotNullExpressionValue(keywordExt, "binding.searchLayout.keywordInput");
        keywordExt.setHint("ITEM SEARCH KAREIN");
        ShimmerListBinding binding7 = this.binding;
        if (binding7 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText keywordExt1 = binding7.searchLayout.keywordInput;
        Intrinsics.checkNotNullExpressionValue(keywordExt1, "binding.searchLayout.keywordInput");
        // The search input and the back button both hand this fragment to their listeners, which
        // is how those classes reach the fragment's state.
        keywordExt1.addTextChangedListener(new BreakdownSearchTextWatcher(this));
        // Resolving viewModel here creates or reuses it. The list is kept in breakdowns, then
        // converted with toMutableList and cast to ArrayList for showBreakdowns.
        final List<BreakdownEntity> data = ((ReturnBreakdownViewModel) this.viewModel.getValue()).loadBreakdowns();
        this.breakdowns = data;
        showBreakdowns((ArrayList) CoroutineUtilsKt.toMutableList(this.breakdowns));
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onCleanup()
    {

    }

    @Override
    public void setupToolbar(BazaarToolbar toolbar)
    {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // The toolbar supplied by the base class is hidden on this screen.
        CoroutineUtilsKt.hide(toolbar);
    }

    @Override
    public void setupHeader(Group contBottom, TextView bottomButton)
    {
        Intrinsics.checkNotNullParameter(contBottom, "contBottom");
        Intrinsics.checkNotNullParameter(bottomButton, "bottomButton");
        // Only the bottom group is hidden; bottomButton is left as it is.
        CoroutineUtilsKt.hide(contBottom);
    }

    @Override
    public int getStatusBarColor()
    {
        return getWhiteColor();
    }
}
