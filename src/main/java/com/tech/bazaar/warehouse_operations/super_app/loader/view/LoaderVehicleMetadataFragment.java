/*
 * Collects vehicle details to finish a loading tour: a dock or gate number and a vehicle type from
 * a shared bottom-sheet picker, a number plate field, and tote and tarpal counts from two Counter
 * steppers. Screen state sits in observable fields of a fragment-scoped LoaderTaskViewModel.
 * updateCompleteButtonState reads those fields to enable or dim the host activity's bottom button.
 * onViewCreated needs the binding from onCreateView, resets the fields to placeholder texts and
 * starts with the button disabled. The bottom button opens a confirmation dialog whose positive
 * action is VehicleMetadataSaveAction, and onDestroy stops any counter that is still running.
 */
package com.tech.bazaar.warehouse_operations.super_app.loader.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.model.entity.ConfigType;
import app.completed.ui.BottomSheetListFragment;
import app.counter.Counter;
import app.counter.TextChangeWatcher;
import app.databinding.TextFieldBindingBase;
import app.databinding.LoaderTaskBinding;
import app.dialog.AppDialogFragment;
import app.dialog.DialogFactory;
import app.loader.listeners.LoaderVehicleMetadataFragmentBase;
import app.loader.listeners.NoOpAction;
import app.loader.listeners.VehicleMetadataSaveAction;
import app.loader.listeners.VehicleMetadataStateCoroutine;
import app.loader.listeners.VehicleTextCallback;
import app.loader.listeners.VehicleTypeSelection;
import app.ui.UiHelpers;
import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import unnamed.LoaderVehicleMetadataClickListener;

public final class LoaderVehicleMetadataFragment extends LoaderVehicleMetadataFragmentBase implements Counter.Listener {
    public final Lazy viewModelLazy;
    public DialogFactory bazaarGeneralDialogFactory;
    public LoaderTaskBinding binding;
    /**
     * Built in onViewCreated from the secondary bar's plus and minus buttons, and stopped in
     * onDestroy.
     */
    public Counter counterHandlerForTots;
    /**
     * Built in onViewCreated from the primary bar's plus and minus buttons, and stopped in
     * onDestroy.
     */
    private Counter counterHandlerForTarpal;
    public AppDialogFragment confirmationDialog;
    /**
     * A single sheet instance, created in the constructor, serves both pickers; its arguments are
     * replaced before each show.
     */
    public final BottomSheetListFragment selectionSheet;
    public static final int INITIAL_VALUE = 0;

    public final LoaderTaskViewModel getViewModel() {
        return (LoaderTaskViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoaderTaskBinding inflated = DataBindingUtil.inflate(inflater,
                com.tech.bazaar.warehouse_operations.R.layout.fragment_loader_vehicle_metadata, null, false, null);
        binding = inflated;
        return inflated.getRoot();
    }

    /**
     * Enables the button only when errorText is no longer "Dock #", subtitleText is no longer
     * "Gaari ke type", and titleText has more than one character. For example, "A" has length 1
     * and gives disabled at alpha 0.3, while "AB" gives enabled at alpha 1.0. A null titleText
     * counts as length 0.
     */
    public final void updateCompleteButtonState() {
        TextView button;
        float alpha;
        if (!Objects.equals((String) getViewModel().errorText.get(), "Dock #")
                && !Objects.equals((String) getViewModel().subtitleText.get(), "Gaari ke type")) {
            CharSequence number = (String) getViewModel().titleText.get();
            if ((number != null ? number.length() : 0) > 1) {
                getHomeActivity().getBottomButton().setEnabled(true);
                button = getHomeActivity().getBottomButton();
                alpha = 1.0F;
            } else {
                getHomeActivity().getBottomButton().setEnabled(false);
                button = getHomeActivity().getBottomButton();
                alpha = 0.3F;
            }
        } else {
            getHomeActivity().getBottomButton().setEnabled(false);
            button = getHomeActivity().getBottomButton();
            alpha = 0.3F;
        }
        button.setAlpha(alpha);
    }

    /**
     * The count is written as text. A type of "tarpal" goes to buttonText and any other type goes
     * to hintText, so 5 for tots sets hintText to "5".
     */
    public final void updateCountAfterDecrement(long count, String type) {
        (Objects.equals(type, "tarpal") ? getViewModel().buttonText : getViewModel().hintText).set(String.valueOf(count));
    }

    /**
     * Uses the same routing as the decrement path: "tarpal" goes to buttonText and anything else
     * to hintText.
     */
    public final void updateCountAfterIncrement(long count, String type) {
        (Objects.equals(type, "tarpal") ? getViewModel().buttonText : getViewModel().hintText).set(String.valueOf(count));
    }

    /**
     * The title picks the item list. Exactly "Dock number" loads GATE_NUMBER config items, and any
     * other title loads VEHICLE_TYPE items.
     */
    public static final void showSelectionSheet(LoaderVehicleMetadataFragment fragment, String title, String lastValue) {
        Fragment sheet = fragment.selectionSheet;
        Bundle bundle = new Bundle();
        LoaderTaskViewModel model;
        ConfigType configType;
        if (Objects.equals(title, "Dock number")) {
            model = fragment.getViewModel();
            configType = ConfigType.GATE_NUMBER;
        } else {
            model = fragment.getViewModel();
            configType = ConfigType.VEHICLE_TYPE;
        }
        // The items from loadTaskItems are passed to the sheet as a Serializable under the
        // "BottomSheet" key.
        bundle.putSerializable("BottomSheet", model.loadTaskItems(configType.getId()));
        bundle.putString("title", title);
        bundle.putString("last_selected_value", lastValue);
        sheet.setArguments(bundle);
        fragment.selectionSheet.show(fragment.getParentFragmentManager(), fragment.selectionSheet.getTag());
        // The selection callback is replaced on each show, so the latest VehicleTypeSelection
        // bound to this fragment receives the picked item.
        fragment.selectionSheet.onItemSelected = new VehicleTypeSelection(fragment);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The coroutine collects only while the view lifecycle is at least STARTED.
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new VehicleMetadataStateCoroutine(this));
        // Binds the layout's expressions to the same view model instance that this class updates.
        binding.setViewModel(getViewModel());
        TextView vehicleTypeText = binding.secondarySearchView.spinnerText;
        vehicleTypeText.setText(getString(com.tech.bazaar.warehouse_operations.R.string.vehicle_type));
        TextView gateNumberText = binding.primarySearchView.spinnerText;
        gateNumberText.setText(getString(com.tech.bazaar.warehouse_operations.R.string.dock_number));
        TextView totesTitle = binding.secondarySearchBar.title;
        totesTitle.setText(getString(com.tech.bazaar.warehouse_operations.R.string.number_of_tots));
        TextView tarpalTitle = binding.primarySearchBar.title;
        tarpalTitle.setText(getString(com.tech.bazaar.warehouse_operations.R.string.number_of_tarpal));
        ViewDataBinding gateNumberSpinner = binding.primarySearchView;
        // Index 0 marks the gate-number picker and index 1 the vehicle-type picker for the shared
        // click listener class.
        gateNumberSpinner.getRoot().setOnClickListener(new LoaderVehicleMetadataClickListener(0, this));
        ViewDataBinding vehicleTypeSpinner = binding.secondarySearchView;
        vehicleTypeSpinner.getRoot().setOnClickListener(new LoaderVehicleMetadataClickListener(1, this));
        EditText numberPlate = binding.searchEditText;
        VehicleTextCallback onTextChanged = new VehicleTextCallback(this);
        // Every edit of the number plate reaches VehicleTextCallback through the TextChangeWatcher
        // wrapper.
        numberPlate.addTextChangedListener(new TextChangeWatcher(onTextChanged));
        // The dialog is built once per view; the negative choice runs NoOpAction.
        confirmationDialog = bazaarGeneralDialogFactory.confirmationDialog(
                new VehicleMetadataSaveAction(this), NoOpAction.INSTANCE, "Aapne loading complete karli hai?");
        // Both counters use identical settings: range 0 to 100, step 1, a 200 ms
        // repeat interval, not cyclic, and this fragment as listener.
        Counter.Builder totsBuilder = new Counter.Builder();
        TextFieldBindingBase totesCount = binding.secondarySearchBar;
        totsBuilder.incrementalView = totesCount.plusButton;
        totsBuilder.decrementalView = totesCount.minusButton;
        totsBuilder.minRange = 0L;
        totsBuilder.maxRange = 100L;
        totsBuilder.counterStep = 1L;
        totsBuilder.isCycle = false;
        totsBuilder.counterDelay = 200;
        totsBuilder.listener = this;
        // The counters need a context, taken from componentContext inherited from the base class.
        totsBuilder.context = componentContext;
        counterHandlerForTots = totsBuilder.build();
        Counter.Builder tarpalBuilder = new Counter.Builder();
        TextFieldBindingBase tarpalCount = binding.primarySearchBar;
        tarpalBuilder.incrementalView = tarpalCount.plusButton;
        tarpalBuilder.decrementalView = tarpalCount.minusButton;
        tarpalBuilder.minRange = 0L;
        tarpalBuilder.maxRange = 100L;
        tarpalBuilder.counterStep = 1L;
        tarpalBuilder.isCycle = false;
        tarpalBuilder.counterDelay = 200;
        tarpalBuilder.listener = this;
        tarpalBuilder.context = componentContext;
        counterHandlerForTarpal = tarpalBuilder.build();
        // The placeholders are set on every view creation and before updateCompleteButtonState, so
        // the empty titleText keeps the button disabled at first.
        getViewModel().errorText.set("Dock #");
        getViewModel().titleText.set("");
        getViewModel().subtitleText.set("Gaari ke type");
        updateCompleteButtonState();
    }

    @Override
    public void setupToolbar(BazaarToolbar toolbar) {
        // Unlike the search screen, this screen shows the toolbar, makes its back button navigate
        // up and hides only the search icon.
        CoroutineUtilsKt.show(toolbar);
        toolbar.setTitle("Gaari ke details");
        toolbar.setBackButton(new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                LoaderVehicleMetadataFragment.this.getNavController().navigateUp();
                return Unit.INSTANCE;
            }
        });
        ImageView search = (ImageView) toolbar.findViewById(com.tech.bazaar.warehouse_operations.R.id.search);
        CoroutineUtilsKt.hide(search);
    }

    @Override
    public void setupHeader(Group contBottom, TextView bottomButton) {
        CoroutineUtilsKt.show(contBottom);
        bottomButton.setText(getString(com.tech.bazaar.warehouse_operations.R.string.complete_tour));
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoaderVehicleMetadataFragment fragment = LoaderVehicleMetadataFragment.this;
                AppDialogFragment dialog = fragment.confirmationDialog;
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                // Shown through the child fragment manager under the tag "ConfirmationDialog", so
                // the dialog is tied to this fragment.
                CoroutineUtilsKt.showDialog(dialog, fragmentManager, "ConfirmationDialog");
            }
        });
        // The bottom button text is set to the white color value returned by getWhiteColor.
        bottomButton.setTextColor(getWhiteColor());
    }

    @Override
    public int getStatusBarColor() {
        return getWhiteColor();
    }

    @Override
    public void onCleanup() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stops the counters held in counterHandlerForTots and counterHandlerForTarpal if they are
     * still running, and skips a null field.
     */
    @Override
    public void onDestroy() {
        Counter counter = this.counterHandlerForTots;
        if (counter != null && counter.isRunning()) {
            counter.stop();
        }
        Counter tarpalCounter = this.counterHandlerForTarpal;
        if (tarpalCounter != null && tarpalCounter.isRunning()) {
            tarpalCounter.stop();
        }
        // The counters are stopped before the superclass teardown runs.
        super.onDestroy();
    }

    @Override
    public void onDecremented(View view, long step) {
        // A null view is ignored. The primary bar's minus button means tarpal, the secondary bar's
        // means tots, and any other view returns without an update.
        if (view != null) {
            String type;
            if (Objects.equals(view, binding.primarySearchBar.minusButton)) {
                type = "tarpal";
            } else {
                if (!Objects.equals(view, binding.secondarySearchBar.minusButton)) {
                    return;
                }
                type = "tots";
            }
            updateCountAfterDecrement(step, type);
        }
    }

    @Override
    public void onIncremented(View view, long step) {
        // Uses the same mapping for plus buttons: primary means tarpal, secondary means tots, and
        // any other view or null is ignored.
        if (view != null) {
            String type;
            if (Objects.equals(view, binding.primarySearchBar.plusButton)) {
                type = "tarpal";
            } else {
                if (!Objects.equals(view, binding.secondarySearchBar.plusButton)) {
                    return;
                }
                type = "tots";
            }
            updateCountAfterIncrement(step, type);
        }
    }

    public LoaderVehicleMetadataFragment() {
        final Function0<Object> ownerProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                return LoaderVehicleMetadataFragment.this;
            }
        };
        // The view model is scoped to this fragment's own store, so the search fragment's lazy
        // does not hand over the same instance.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoaderTaskViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                    }
                }, null);
        // Created eagerly, so it exists before showSelectionSheet can first run.
        selectionSheet = new BottomSheetListFragment();
    }
}
