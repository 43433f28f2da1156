/*
 * Collects a return task's vehicle details: dock number, vehicle type, number plate, and the tote
 * and tarpal counts. onViewCreated starts a lifecycle-bound state collector, binds the view model
 * to the layout, and wires the two selection rows to one bottom sheet. It also adds a watcher on
 * the plate input, builds the completion dialog, and creates two plus/minus counters that report
 * back through Counter.Listener. Counter callbacks write the new counts into the view model as
 * strings. The view model's dock and vehicle-type fields start as fixed placeholder texts, and
 * updateCompleteButtonState treats those exact texts as "not chosen" when it enables or disables
 * the home activity's bottom button. onPause stops any counter that is still being held.
 */
package com.tech.bazaar.warehouse_operations.super_app.returned.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.completed.ui.BottomSheetListFragment;
import app.counter.Counter;
import app.counter.TextChangeWatcher;
import app.databinding.ReturnTaskBindingBase;
import app.databinding.TextFieldBindingBase;
import app.dialog.AppDialogFragment;
import app.dialog.DialogFactory;
import app.model.entity.ConfigType;
import app.returned.ui.BaseVehicleMetadataFragment;
import app.returned.ui.EmptyAction;
import app.returned.ui.ReturnVehicleMetadataStateCollector;
import app.returned.ui.VehicleMetadataRefreshAction;
import app.returned.ui.VehicleTextChangeAction;
import app.returned.ui.VehicleTypeSelectAction;
import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;

import unnamed.ReturnVehicleMetadataClickListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Fragment to capture the vehicle metadata of a return task: dock, vehicle type,
 * number plate and the tote and tarpal counts.
 */
public final class ReturnVehicleMetadataFragment extends BaseVehicleMetadataFragment implements Counter.Listener {
    public static final int INITIAL_COUNT = 0;
    /**
     * Must be set before onViewCreated; the completion dialog is built from it there, and a null
     * value throws.
     */
    public DialogFactory bazaarGeneralDialogFactory;
    /**
     * Assigned in onCreateView; every read checks it and throws the "binding"
     * uninitialized-property exception when it is missing.
     */
    public ReturnTaskBindingBase binding;
    /**
     * A single sheet instance serves both the dock list and the vehicle-type list. Each
     * showSelectionSheet call replaces its arguments and its selection callback.
     */
    public final BottomSheetListFragment bottomSheetDialog = new BottomSheetListFragment();
    public AppDialogFragment confirmationDialog;
    /**
     * Built in onViewCreated and null before it; onPause checks for null so it can run even if the
     * view was never created.
     */
    public Counter counterHandlerForTots;
    private Counter counterHandlerForTarpal;
    /**
     * Created lazily in this fragment's own ViewModelStore, through the producer classes at the
     * bottom of the file.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReturnTaskViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProducer(this)), null);

    /**
     * Resolves the lazy delegate; the first call creates the view model.
     */
    public final ReturnTaskViewModel getViewModel() {
        return (ReturnTaskViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Opens the selection bottom sheet with the dock numbers or the vehicle types, depending on the title.
     */
    public static final void showSelectionSheet(ReturnVehicleMetadataFragment fragment, String title, String lastSelectedValue) {
        Fragment bottomSheet = fragment.bottomSheetDialog;
        Bundle bundle = new Bundle();
        ReturnTaskViewModel model;
        ConfigType configType;
        // Only the exact title "Dock number" loads gate-number options; any other title, including
        // null, loads vehicle-type options.
        if (Intrinsics.areEqual(title, "Dock number")) {
            model = fragment.getViewModel();
            configType = ConfigType.GATE_NUMBER;
        } else {
            model = fragment.getViewModel();
            configType = ConfigType.VEHICLE_TYPE;
        }
        // The options list comes from the view model, keyed by the config type's id, and is passed
        // to the sheet under the "BottomSheet" key.
        bundle.putSerializable("BottomSheet", model.getConfigOptions(configType.getId()));
        bundle.putString("title", title);
        bundle.putString("last_selected_value", lastSelectedValue);
        // Arguments are attached before show, because Fragment.setArguments throws once the
        // fragment is added and its state has been saved.
        bottomSheet.setArguments(bundle);
        fragment.bottomSheetDialog.show(fragment.getParentFragmentManager(), fragment.bottomSheetDialog.getTag());
        // The callback is set after show and replaces the one from the previous opening, so the
        // result always goes to VehicleTypeSelectAction.
        fragment.bottomSheetDialog.onItemSelected = new VehicleTypeSelectAction(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the returned root is attached by the fragment manager.
        ReturnTaskBindingBase inflate = ReturnTaskBindingBase.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentReturnVehicleMet…Binding.inflate(inflater)");
        this.binding = inflate;
        if (inflate != null) {
            View root = inflate.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onPause() {
        // A counter that reports it is holding gets stopPressing before the fragment pauses. Both
        // counters are null until onViewCreated builds them, hence the null checks.
        Counter counter = this.counterHandlerForTots;
        if (counter != null) {
            if (counter != null) {
                if (counter.isHolding()) {
                    Counter counter2 = this.counterHandlerForTots;
                    if (counter2 != null) {
                        counter2.stopPressing();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("counterHandlerForTots");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("counterHandlerForTots");
                throw null;
            }
        }
        Counter tarpalCounter = this.counterHandlerForTarpal;
        if (tarpalCounter != null && tarpalCounter.isHolding()) {
            tarpalCounter.stopPressing();
        }
        // super.onPause runs last, after both counters have been stopped.
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        {
            // Collection of the view model state runs only while the fragment's view is at least STARTED.
            LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new ReturnVehicleMetadataStateCollector(this));
        }
        {
            ReturnTaskBindingBase returnTaskBindingBase = this.binding;
            if (returnTaskBindingBase != null) {
                // Gives the layout the same view model instance that the placeholder and count
                // writes below go to.
                returnTaskBindingBase.setViewModel(getViewModel());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        {
            ReturnTaskBindingBase returnTaskBindingBase2 = this.binding;
            if (returnTaskBindingBase2 != null) {
                // The spinner and counter titles come from string resources; the chosen values are
                // kept separately in the view model fields.
                TextView textView = returnTaskBindingBase2.spinnerVehicleType.spinnerText;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.spinnerVehicleType.spinnerText");
                textView.setText(getString(R.string.vehicle_type));
                {
                    ReturnTaskBindingBase returnTaskBindingBase3 = this.binding;
                    if (returnTaskBindingBase3 != null) {
                        TextView textView2 = returnTaskBindingBase3.spinnerGateNumber.spinnerText;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.spinnerGateNumber.spinnerText");
                        textView2.setText(getString(R.string.dock_number));
                        {

                            ReturnTaskBindingBase returnTaskBindingBase4 = this.binding;
                            if (returnTaskBindingBase4 != null) {
                                TextView textView3 = returnTaskBindingBase4.totesCount.title;
                                Intrinsics.checkNotNullExpressionValue(textView3, "binding.totesCount.title");
                                textView3.setText(getString(R.string.number_of_tots));
                                {
                                    ReturnTaskBindingBase returnTaskBindingBase5 = this.binding;
                                    if (returnTaskBindingBase5 != null) {
                                        TextView textView4 = returnTaskBindingBase5.tarpaalCount.title;
                                        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tarpaalCount.title");
                                        textView4.setText(getString(R.string.number_of_tarpal));
                                        {
                                            ReturnTaskBindingBase returnTaskBindingBase6 = this.binding;
                                            if (returnTaskBindingBase6 != null) {
                                                ViewDataBinding viewDataBinding = returnTaskBindingBase6.spinnerGateNumber;
                                                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "binding.spinnerGateNumber");
                                                // One listener class serves both rows and picks its
                                                // behaviour from the index: 0 for the dock row, 1
                                                // for the vehicle-type row.
                                                viewDataBinding.getRoot().setOnClickListener(new ReturnVehicleMetadataClickListener(0, this));
                                                {
                                                    ReturnTaskBindingBase returnTaskBindingBase7 = this.binding;
                                                    if (returnTaskBindingBase7 != null) {
                                                        ViewDataBinding viewDataBinding2 = returnTaskBindingBase7.spinnerVehicleType;
                                                        Intrinsics.checkNotNullExpressionValue(viewDataBinding2, "binding.spinnerVehicleType");
                                                        viewDataBinding2.getRoot().setOnClickListener(new ReturnVehicleMetadataClickListener(1, this));
                                                        {
                                                            ReturnTaskBindingBase returnTaskBindingBase8 = this.binding;
                                                            if (returnTaskBindingBase8 != null) {
                                                                EditText plateInput = returnTaskBindingBase8.vehicleNumberPlate;
                                                                Intrinsics.checkNotNullExpressionValue(plateInput, "binding.vehicleNumberPlate");
                                                                VehicleTextChangeAction textChangeAction = new VehicleTextChangeAction(this);
                                                                // These null checks repeat the argument checks of
                                                                // the extension that attaches a TextChangeWatcher;
                                                                // after them, each change to the plate input runs
                                                                // VehicleTextChangeAction.
                                                                Intrinsics.checkNotNullParameter(plateInput, "$this$addOnTextChangeUpdate");
                                                                Intrinsics.checkNotNullParameter(textChangeAction, "action");
                                                                plateInput.addTextChangedListener(new TextChangeWatcher(textChangeAction));
                                                                {
                                                                    DialogFactory dialogFactory = this.bazaarGeneralDialogFactory;
                                                                    if (dialogFactory != null) {
                                                                        // The positive action runs
                                                                        // VehicleMetadataRefreshAction and the negative
                                                                        // action is EmptyAction.INSTANCE. The bottom button
                                                                        // set up in setupHeader shows this dialog, so the
                                                                        // dialog has to exist before that button is clicked.
                                                                        this.confirmationDialog = dialogFactory.confirmationDialog(new VehicleMetadataRefreshAction(this), EmptyAction.INSTANCE, "Aapne loading complete karli hai?");
                                                                        {
                                                                            // The mask 1023 has all ten low bits set, which
                                                                            // marks each of the ten preceding constructor
                                                                            // arguments as defaulted. Those values are
                                                                            // placeholders that the setter calls below
                                                                            // overwrite.
                                                                            Counter.Builder builder = new Counter.Builder(null, null, 0L, 0L, 0L, 0L, 0, false, null, null, 1023);
                                                                            {
                                                                                ReturnTaskBindingBase returnTaskBindingBase9 = this.binding;
                                                                                if (returnTaskBindingBase9 != null) {
                                                                                    TextFieldBindingBase textFieldBindingBase = returnTaskBindingBase9.totesCount;
                                                                                    builder.setIncrementalView(textFieldBindingBase.plusButton);
                                                                                    builder.setDecrementalView(textFieldBindingBase.minusButton);
                                                                                    // Both counters get the same settings: range 0 to
                                                                                    // 100, start value 1, no wrap-around, step 1 and
                                                                                    // delay 200. This fragment is the listener that
                                                                                    // receives their changes.
                                                                                    builder.setMinRange(0);
                                                                                    builder.setMaxRange(100);
                                                                                    builder.setStartNumber(1);
                                                                                    builder.setCycle(false);
                                                                                    builder.setCounterDelay(200);
                                                                                    builder.setCounterStep(1);
                                                                                    builder.setListener(this);
                                                                                    // componentContext is inherited, so the builder
                                                                                    // receives whatever context the base class holds at
                                                                                    // this point in onViewCreated.
                                                                                    builder.setContext(this.componentContext);
                                                                                    this.counterHandlerForTots = builder.build();
                                                                                    {
                                                                                        Counter.Builder builder2 = new Counter.Builder(null, null, 0L, 0L, 0L, 0L, 0, false, null, null, 1023);
                                                                                        {
                                                                                            ReturnTaskBindingBase returnTaskBindingBase10 = this.binding;
                                                                                            if (returnTaskBindingBase10 != null) {
                                                                                                // The tarpal counter gets its own builder, using the
                                                                                                // tarpal row's plus and minus buttons so that the
                                                                                                // callbacks can tell the rows apart by view.
                                                                                                TextFieldBindingBase textFieldBindingBase2 = returnTaskBindingBase10.tarpaalCount;
                                                                                                builder2.setIncrementalView(textFieldBindingBase2.plusButton);
                                                                                                builder2.setDecrementalView(textFieldBindingBase2.minusButton);
                                                                                                builder2.setMinRange(0);
                                                                                                builder2.setMaxRange(100);
                                                                                                builder2.setStartNumber(1);
                                                                                                builder2.setCycle(false);
                                                                                                builder2.setCounterDelay(200);
                                                                                                builder2.setCounterStep(1);
                                                                                                builder2.setListener(this);
                                                                                                builder2.setContext(this.componentContext);
                                                                                                this.counterHandlerForTarpal = builder2.build();
                                                                                                // These exact texts mark "nothing chosen yet".
                                                                                                // updateCompleteButtonState compares against the
                                                                                                // same literals, so changing one place without the
                                                                                                // other would break the button logic.
                                                                                                getViewModel().getDockField().set("Dock #");
                                                                                                getViewModel().getVehicleNumberField().set("");
                                                                                                getViewModel().getVehicleTypeField().set("Gaari ke type");
                                                                                                // Called once so the bottom button starts disabled,
                                                                                                // since the placeholders were just set and the plate
                                                                                                // is empty.
                                                                                                updateCompleteButtonState();
                                                                                                return;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("bazaarGeneralDialogFactory");
                                                                        throw null;
                                                                    }
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }

                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }

                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * The count type "tarpal" goes to the tarpal field; any other value, such as "tots", goes to
     * the tote field. The count is stored as a decimal string, so 7 becomes "7".
     */
    public final void updateCountFromPlus(long count, String countType) {
        ObservableField<String> mutableLiveData;
        if (Intrinsics.areEqual(countType, "tarpal")) {
            mutableLiveData = getViewModel().getTarpalField();
        } else {
            mutableLiveData = getViewModel().getTotsField();
        }
        mutableLiveData.set(String.valueOf(count));
    }

    /**
     * Same mapping and string conversion as updateCountFromPlus; a count of 12 for "tarpal" sets
     * the tarpal field to "12".
     */
    public final void updateCountFromMinus(long count, String countType) {
        ObservableField<String> mutableLiveData;
        if (Intrinsics.areEqual(countType, "tarpal")) {
            mutableLiveData = getViewModel().getTarpalField();
        } else {
            mutableLiveData = getViewModel().getTotsField();
        }
        mutableLiveData.set(String.valueOf(count));
    }

    @Override
    public void setupToolbar(BazaarToolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        CoroutineUtilsKt.hideView(toolbar);
        // The title, back action and search icon are set up on the toolbar after hideView has been
        // called on it.
        toolbar.setTitle("Gaari ke details");
        final class BackButtonAction extends Lambda<Unit> implements Function1<View, Unit> {
            BackButtonAction() {
                super(1);
            }

            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Goes back one destination in the fragment's navigation graph.
                getNavController().navigateUp();
                return Unit.INSTANCE;
            }
        }
        toolbar.setBackButton(new BackButtonAction());
        ImageView imageView = (ImageView) toolbar.findViewById(R.id.search);
        Intrinsics.checkNotNullExpressionValue(imageView, "toolbar.search");
        CoroutineUtilsKt.showView(imageView);
    }

    @Override
    public void setupHeader(Group contBottom, TextView bottomButton) {
        Intrinsics.checkNotNullParameter(contBottom, "contBottom");
        Intrinsics.checkNotNullParameter(bottomButton, "bottomButton");
        // The bottom container hidden by the search screen is shown again here, labelled as the
        // completion button.
        CoroutineUtilsKt.showView(contBottom);
        bottomButton.setText(getString(R.string.complete_tour));
        {
            bottomButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // Shown through the child fragment manager under the tag "ConfirmationDialog".
                    // It throws if clicked before onViewCreated has built the dialog.
                    AppDialogFragment dialog = confirmationDialog;
                    if (dialog != null) {
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        CoroutineUtilsKt.showDialog(dialog, childFragmentManager, "ConfirmationDialog");
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("confirmationDialog");
                    throw null;
                }
            });
            bottomButton.setTextColor(getWhiteColor());

        }
    }

    @Override
    public int getStatusBarColor() {
        return getWhiteColor();
    }

    /**
     * Enables the complete button only when dock and vehicle type are chosen and the number plate has more than one character.
     */
    public final void updateCompleteButtonState() {
        float alpha;
        TextView completeButton;
        // Each chooser field must hold something other than its placeholder, and the plate must
        // have at least two characters. A null plate counts as length 0. For example, a chosen
        // dock and type with plate "A" leaves the button disabled at alpha 0.3, and plate "AB"
        // enables it at alpha 1.0.
        if (!(Intrinsics.areEqual(getViewModel().getDockField().get(), "Dock #") || Intrinsics.areEqual(getViewModel().getVehicleTypeField().get(), "Gaari ke type"))) {
            CharSequence vehicleNumber = getViewModel().getVehicleNumberField().get();
            if ((vehicleNumber != null ? vehicleNumber.length() : 0) > 1) {
                getHomeActivity().getBottomButton().setEnabled(true);
                completeButton = getHomeActivity().getBottomButton();
                alpha = 1.0f;
                completeButton.setAlpha(alpha);
                return;
            }
        }
        // The disabled state uses alpha 0.3 so the button looks faded as well as not responding to
        // clicks.
        getHomeActivity().getBottomButton().setEnabled(false);
        completeButton = getHomeActivity().getBottomButton();
        alpha = 0.3f;
        completeButton.setAlpha(alpha);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDecremented(View view, long count) {
        // A null view, or a view that is neither minus button, is ignored. The tarpal minus button
        // maps to "tarpal" and the tote minus button maps to "tots"; the view model field then
        // gets the counter's current count.
        if (view != null) {
            ReturnTaskBindingBase binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String countType;
            if (Intrinsics.areEqual(view, binding1.tarpaalCount.minusButton)) {
                countType = "tarpal";
            } else {
                ReturnTaskBindingBase binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!Intrinsics.areEqual(view, binding2.totesCount.minusButton)) {
                    return;
                }
                countType = "tots";
            }
            // updateCountFromPlus and updateCountFromMinus write identically, so the decrement
            // path stores the same value either way.
            updateCountFromPlus(count, countType);
        }
    }

    @Override
    public void onIncremented(View view, long count) {
        // Mirrors onDecremented but matches the plus buttons; a view that is neither plus button
        // is ignored.
        if (view != null) {
            ReturnTaskBindingBase binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String countType;
            if (Intrinsics.areEqual(view, binding1.tarpaalCount.plusButton)) {
                countType = "tarpal";
            } else {
                ReturnTaskBindingBase binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!Intrinsics.areEqual(view, binding2.totesCount.plusButton)) {
                    return;
                }
                countType = "tots";
            }
            // The count passed in is the counter's new value, which is written as-is into the
            // chosen field.
            updateCountFromMinus(count, countType);
        }
    }

    @Override
    public void onCleanup() {
    }

    /** Supplies the fragment itself as the owner of the view model store. */
    public static final class FragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public FragmentOwnerProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Fragment invoke() {
            return fragment;
        }
    }

    /** Supplies the view model store of the owner given by the wrapped producer. */
    public static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final Function0<?> ownerProducer;

        public ViewModelStoreProducer(Function0<?> ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }

        @Override
        public ViewModelStore invoke() {
            // The cast needs the owner to be a ViewModelStoreOwner, which every Fragment is.
            ViewModelStore store = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
            return store;
        }
    }
}
