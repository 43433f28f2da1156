package app.returned.ui;

import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskDetailFragment;

import app.ui.home.CoroutineUtilsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Refresh action for the task detail screen. The task view model refreshes, then the init
 * continuation launches in the fragment scope with the first two arguments defaulted.
 */
public final class TaskDetailRefreshAction extends Lambda implements Function0<Unit> {
    public final ReturnTaskDetailFragment fragment;

    public TaskDetailRefreshAction(ReturnTaskDetailFragment returnTaskDetailFragment) {
        super(0);
        this.fragment = returnTaskDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ReturnTaskDetailFragment.getReturnTaskViewModel(this.fragment).refresh();
        CoroutineUtilsKt.launch$default(this.fragment.scope, null, null, new ReturnTaskDetailInitContinuation(this, null), 3, null);
        return Unit.INSTANCE;
    }
}
