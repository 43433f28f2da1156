/*
 * Runs the search screen for return tasks, where staff type a keyword and act on the task found.
 * onCreateView inflates the layout and stores the binding, and every later lifecycle method reads
 * it. onViewCreated then builds the verify and already-assigned dialogs, wires the result card and
 * back button, and starts a lifecycle-bound job that observes the search state. onResume focuses
 * the keyword field and attaches its editor-action listener. needsVerification decides from the
 * task status and the signed-in staff id whether a found task may be verified, and the view model
 * comes from this fragment's own store.
 */
package com.tech.bazaar.warehouse_operations.super_app.returned.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.data.repository.AppRepositoryImpl;
import app.databinding.SearchTourBaseBinding;
import app.dialog.AppDialogFragment;
import app.dialog.DialogFactory;
import app.login.model.WarehouseStaffModel;
import app.model.entity.TaskStatus;
import app.model.response.TaskResponseModel;
import app.returned.ui.BaseTaskSearchFragment;
import app.returned.ui.ClearSearchKeywordAction;
import app.returned.ui.EmptyAction;
import app.returned.ui.ObserveSearchStateJob;
import app.returned.ui.SearchEditorActionListener;
import app.returned.ui.ShowKeyboardRunnable;
import app.returned.ui.TaskSearchStatusAction;
import app.ui.UiHelpers;
import app.ui.home.CoroutineUtilsKt;
import app.user.model.BazaarUser;

import com.tech.bazaar.warehouse_operations.super_app.returned.viewmodel.ReturnTaskViewModel;
import com.tech.bazaar.warehouse_operations.widget.BazaarToolbar;

import unnamed.ReturnTaskSearchClickListener;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Fragment to search return tasks by keyword.
 */
public final class ReturnTaskSearchFragment extends BaseTaskSearchFragment {
    /**
     * Must be assigned before onViewCreated runs, because that method builds both dialogs from it
     * and throws an uninitialized-property exception while it is null.
     */
    public DialogFactory bazaarGeneralDialogFactory;
    /**
     * Assigned in onCreateView and null before that; every read below checks it and throws the
     * "binding" uninitialized-property exception instead of a NullPointerException.
     */
    public SearchTourBaseBinding binding;
    /**
     * Created on first access, in the ViewModelStore returned by the two producer classes at the
     * bottom, which resolve to this fragment, so the view model lives as long as this fragment and
     * is not shared through the activity.
     */
    public final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ReturnTaskViewModel.class), new ViewModelStoreProducer(new FragmentOwnerProducer(this)), null);
    public TaskResponseModel selectedTask;
    /**
     * Built in onViewCreated. Its positive action is TaskSearchStatusAction and its negative
     * action is EmptyAction.INSTANCE.
     */
    public AppDialogFragment verifyDialog;
    /**
     * Built in onViewCreated. Its single action is ClearSearchKeywordAction.
     */
    public AppDialogFragment alreadyAssignedDialog;

    /**
     * Static entry point for helper classes; reading the lazy delegate creates the view model on
     * its first call.
     */
    public static final ReturnTaskViewModel viewModelOf(ReturnTaskSearchFragment fragment) {
        return (ReturnTaskViewModel) fragment.viewModel$delegate.getValue();
    }

    /**
     * Returns the binding only after onCreateView has stored it; an earlier call throws rather
     * than returning null.
     */
    public final SearchTourBaseBinding getBinding() {
        SearchTourBaseBinding searchTourBaseBinding = this.binding;
        if (searchTourBaseBinding != null) {
            return searchTourBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCleanup() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the fragment manager attaches the returned root to the
        // container itself.
        SearchTourBaseBinding inflate = SearchTourBaseBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentLoaderTaskSearchBinding.inflate(inflater)");
        this.binding = inflate;
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        SearchTourBaseBinding searchTourBaseBinding = this.binding;
        if (searchTourBaseBinding != null) {
            EditText etSearch = searchTourBaseBinding.searchLayout.keyword;
            Intrinsics.checkNotNullExpressionValue(etSearch, "binding.searchLayout.keyword");
            // Posting delays the keyboard request until the field has gone through layout and can
            // take focus; a direct call during onResume can run too early.
            etSearch.post(new ShowKeyboardRunnable(this, etSearch));
            SearchTourBaseBinding searchTourBaseBinding2 = this.binding;
            if (searchTourBaseBinding2 != null) {
                // Set again on every resume; each call replaces the listener set before, so
                // listeners do not pile up.
                searchTourBaseBinding2.searchLayout.keyword.setOnEditorActionListener(new SearchEditorActionListener(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogFactory dialogFactory = this.bazaarGeneralDialogFactory;
        if (dialogFactory != null) {
            // Both messages are built here with an empty task id, so the dialogs exist before any
            // search result does.
            this.verifyDialog = dialogFactory.confirmationDialog(new TaskSearchStatusAction(this), EmptyAction.INSTANCE, buildVerifyMessage(""));
            DialogFactory dialogFactory2 = this.bazaarGeneralDialogFactory;
            if (dialogFactory2 != null) {
                this.alreadyAssignedDialog = dialogFactory2.alreadyAssignedDialog(new ClearSearchKeywordAction(this), buildAssignedMessage(""));
                SearchTourBaseBinding searchTourBaseBinding = this.binding;
                if (searchTourBaseBinding != null) {
                    // One listener class serves both views and chooses its behaviour from the int
                    // passed in: 0 for the result card, 1 for the back button.
                    searchTourBaseBinding.tourSearchCard.setOnClickListener(new ReturnTaskSearchClickListener(0, this));
                    SearchTourBaseBinding searchTourBaseBinding2 = this.binding;
                    if (searchTourBaseBinding2 != null) {
                        searchTourBaseBinding2.searchLayout.backButton.setOnClickListener(new ReturnTaskSearchClickListener(1, this));
                        // Runs only while the fragment's view is at least STARTED; it suspends below
                        // that and continues on the next start.
                        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new ObserveSearchStateJob(this));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bazaarGeneralDialogFactory");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bazaarGeneralDialogFactory");
        throw null;
    }

    /**
     * Passes the prefix, the task id, a line break and the suffix to UiHelpers.concatFourStrings,
     * which places the id on the first line of the dialog text.
     */
    public final String buildAssignedMessage(String taskId) {
        return UiHelpers.concatFourStrings("Yeh tour ", taskId, " \n", "kisi aur ko assigned hai");
    }

    public final String buildVerifyMessage(String taskId) {
        return UiHelpers.concatFourStrings("Kya aap tour ", taskId, " \n", "verify kar rahe hain?");
    }

    /**
     * Not started tasks can always be verified; tasks in progress only by the staff member they are assigned to.
     */
    public final boolean needsVerification(TaskResponseModel task) {
        TaskStatus status;
        // The status string is matched against the exact enum constant names. A null status, or a
        // string such as "in_progress" in the wrong case, falls back to NOT_STARTED, so the task
        // counts as verifiable.
        String taskStatus = task.getTaskStatus();
        if (taskStatus != null) {
            try {
                status = TaskStatus.valueOf(taskStatus);
            } catch (Exception e) {
                status = TaskStatus.NOT_STARTED;
            }
        } else {
            status = TaskStatus.NOT_STARTED;
        }

        switch (status) {
            case NOT_STARTED:
                return true;

            case IN_PROGRESS:
                // Throws the "repoManger" uninitialized-property exception if the home activity
                // has no repository yet, instead of treating the user as unknown.
                AppRepositoryImpl appRepositoryImpl = getHomeActivity().repoManager;
                String userStaffId = null;
                if (appRepositoryImpl != null) {
                    BazaarUser user = appRepositoryImpl.getUser();
                    if (user != null) {
                        WarehouseStaffModel bazaarStaff = user.getBazaarStaff();
                        if (bazaarStaff != null) {
                            userStaffId = bazaarStaff.getId();
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("repoManger");
                    throw null;
                }

                // A missing user, staff record or id becomes "". Intrinsics.areEqual(null, "") is
                // false, so a task with no assigned staff id fails this check for an unknown user,
                // while a task whose assigned id is "" passes it.
                String staffId = (userStaffId != null) ? userStaffId : "";
                return Intrinsics.areEqual(task.getAssignedStaffId(), staffId);

            case ENDED:
                return false;
        }

        // Reached only if TaskStatus has a constant other than the three handled above.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void setupToolbar(BazaarToolbar toolbar) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // The shared toolbar is hidden on this screen; navigation back goes through the search
        // layout's own back button.
        CoroutineUtilsKt.hideView(toolbar);
    }

    @Override
    public void setupHeader(Group contBottom, TextView bottomButton) {
        Intrinsics.checkNotNullParameter(contBottom, "contBottom");
        Intrinsics.checkNotNullParameter(bottomButton, "bottomButton");
        // Only the bottom container is hidden; the bottom button's text and listener are left as
        // they were.
        CoroutineUtilsKt.hideView(contBottom);
    }

    @Override
    public int getStatusBarColor() {
        return getWhiteColor();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
