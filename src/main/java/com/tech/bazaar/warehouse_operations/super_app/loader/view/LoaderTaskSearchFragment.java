/*
 * Shows a tour search screen for loader tasks, with the toolbar and bottom button group hidden,
 * and decides whether a found task may be started by the signed-in staff member. onCreateView
 * inflates the binding, and onViewCreated and onResume rely on it, so they must run after it.
 * onViewCreated builds a load-confirmation dialog and an already-assigned dialog, wires the search
 * card and back button, and starts a state observer on the view lifecycle. The LoaderTaskViewModel
 * is resolved lazily from this fragment's own ViewModelStore and reached through the static
 * getViewModel accessor.
 */
package com.tech.bazaar.warehouse_operations.super_app.loader.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.UiHelpers;
import app.model.entity.TaskStatus;
import app.model.response.TaskResponseModel;
import app.data.repository.AppRepositoryImpl;
import app.ui.home.CoroutineUtilsKt;
import app.user.model.BazaarUser;
import app.login.model.WarehouseStaffModel;
import app.databinding.SearchTourBaseBinding;
import app.dialog.AppDialogFragment;
import app.dialog.DialogFactory;
import app.loader.listeners.EmptyLoaderAction;
import app.loader.listeners.LoaderTaskSearchClearAction;
import app.loader.listeners.LoaderTaskSearchFragmentBase;
import app.loader.listeners.LoaderTaskSearchStatusAction;
import app.loader.listeners.SearchEditorActionListener;
import app.loader.listeners.SearchStateObserver;
import app.loader.listeners.ShowKeyboardRunnable;

import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import unnamed.LoaderTaskSearchClickListener;

public final class LoaderTaskSearchFragment extends LoaderTaskSearchFragmentBase {
    /**
     * Assigned in onCreateView and read by onViewCreated and onResume; it is null before the view
     * exists.
     */
    public SearchTourBaseBinding binding;
    public DialogFactory bazaarGeneralDialogFactory;
    public TaskResponseModel loaderTask;
    public AppDialogFragment loadConfirmationDialog;
    public AppDialogFragment assignedDialog;
    public final Lazy viewModelLazy;

    /**
     * The first call creates or fetches the view model through the lazy, and later calls return
     * the same instance.
     */
    public static final LoaderTaskViewModel getViewModel(LoaderTaskSearchFragment fragment) {
        return (LoaderTaskViewModel) fragment.viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both dialogs are built once per view with an empty tour number, so their texts hold no
        // tour number at this point.
        loadConfirmationDialog = bazaarGeneralDialogFactory.confirmationDialog(
                new LoaderTaskSearchStatusAction(this), EmptyLoaderAction.INSTANCE, buildLoadMessage(""));
        assignedDialog = bazaarGeneralDialogFactory.alreadyAssignedDialog(
                new LoaderTaskSearchClearAction(this), buildAssignedMessage(""));
        // One listener class serves both views, and the int argument tells it which view it was
        // attached to.
        binding.tourSearchCard.setOnClickListener(new LoaderTaskSearchClickListener(0, this));
        binding.searchLayout.backButton.setOnClickListener(new LoaderTaskSearchClickListener(1, this));
        // The observer runs only while the view lifecycle is at least STARTED and is suspended
        // otherwise.
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new SearchStateObserver(this));
    }

    /**
     * Maps the task's status name to a TaskStatus and branches on its ordinal: 0 allows the start,
     * 1 allows it only for the assigned staff member, and 2 refuses it.
     */
    public final boolean isStartable(TaskResponseModel task) {
        String statusName = task.getTaskStatus();
        TaskStatus status = TaskStatus.NOT_STARTED;
        // A null status name keeps the NOT_STARTED default, which is then dispatched by its
        // ordinal like any other value.
        if (statusName != null) {
            try {
                // valueOf matches names exactly, case included, and throws for an unknown name,
                // which the catch below absorbs.
                status = TaskStatus.valueOf(statusName);
            } catch (Exception e) {
                // Unknown status names count as not started
            }
        }
        switch (status.ordinal()) {
            case 0:
                return true;
            case 1:
                // Only the staff member the task is assigned to may continue it
                AppRepositoryImpl repository = getHomeActivity().repoManager;
                BazaarUser user = repository.getCurrentUser();
                String staffId = null;
                if (user != null) {
                    WarehouseStaffModel staff = user.bazaarStaff;
                    if (staff != null) {
                        staffId = staff.getId();
                    }
                }
                // A missing user, staff record or staff id becomes the empty string, so it matches
                // only a task whose assigned id is also empty, never a null one.
                String currentStaffId = staffId == null ? "" : staffId;
                return Objects.equals(task.getAssignedStaffId(), currentStaffId);
            case 2:
                return false;
            default:
                // Reached only if TaskStatus gains an ordinal above 2.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * For example, buildLoadMessage("12") gives "Kya aap tour 12 \nload kar rahe hain?", with a
     * line break after the number.
     */
    public final String buildLoadMessage(String tourNumber) {
        return "Kya aap tour " + tourNumber + " \n" + "load kar rahe hain?";
    }

    public final String buildAssignedMessage(String tourNumber) {
        return "Yeh tour " + tourNumber + " \n" + "kisi aur ko assigned hai";
    }

    @Override
    public void onResume() {
        super.onResume();
        EditText keyword = binding.searchLayout.keyword;
        // Posting delays the keyboard request until the UI thread has finished its current work.
        // Because this runs in onResume, the request and the editor listener are set again every
        // time the fragment returns to the foreground.
        keyword.post(new ShowKeyboardRunnable(this, keyword));
        binding.searchLayout.keyword.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    @Override
    public void setupToolbar(BazaarToolbar toolbar) {
        CoroutineUtilsKt.hide(toolbar);
    }

    @Override
    public void setupHeader(Group contBottom, TextView bottomButton) {
        CoroutineUtilsKt.hide(contBottom);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and not attached; the fragment host attaches the
        // returned root.
        SearchTourBaseBinding inflated = DataBindingUtil.inflate(inflater,
                com.tech.bazaar.warehouse_operations.R.layout.fragment_loader_task_search, null, false, null);
        binding = inflated;
        return inflated.getRoot();
    }

    public final SearchTourBaseBinding getBinding() {
        return binding;
    }

    public LoaderTaskSearchFragment() {
        final Function0<Object> ownerProducer = new Function0<Object>() {
            @Override
            public Object invoke() {
                return LoaderTaskSearchFragment.this;
            }
        };
        // The store comes from this fragment itself, so the view model lives as long as the
        // fragment and is not taken from the activity.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoaderTaskViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
                    }
                }, null);
    }
}
