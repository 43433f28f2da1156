package app.loader.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.home.BaseHomeFragment;
import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskListFragment;

/**
 * Injected once, on whichever of L or M arrives first. Only LoaderTaskListFragment may extend this
 * class, since injectIfNeeded casts to it.
 */
public abstract class LoaderTaskListFragmentBase extends BaseHomeFragment implements t.b.b.b<Object> {
    public ContextWrapper componentContext;
    public volatile t.b.a.b.c.d componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object d() {
        // The volatile field and the lock ensure concurrent first calls build one instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new t.b.a.b.c.d(this);
                }
            }
        }
        return this.componentManager.d();
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // Calls super.n() because this n() returns the field, still null at this point.
            this.componentContext = new t.b.a.b.c.e(super.n(), this);
            ((TaskListCallback) d()).bindTaskList((LoaderTaskListFragment) this);
        }
    }

    @Override
    public void L(Activity activity) {
        this.P = true;
        ContextWrapper hiltContext = this.componentContext;
        // Repeat attaches must lead back, through the stored context, to the same activity.
        CoroutineUtilsKt.checkState(hiltContext == null || t.b.a.b.c.d.b(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void M(Context context) {
        super.M(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater W(Bundle bundle) {
        LayoutInflater cloneInContext = u();
        return LayoutInflater.from(new t.b.a.b.c.e(cloneInContext, this));
    }

    @Override
    public Context n() {
        // Null until injected.
        return this.componentContext;
    }

    @Override
    public q.q.i0.b o() {
        q.q.i0.b viewModelFactory = CoroutineUtilsKt.getViewModelFactory(this);
        // Defaults to the superclass factory when none is supplied.
        return viewModelFactory != null ? viewModelFactory : super.o();
    }
}
