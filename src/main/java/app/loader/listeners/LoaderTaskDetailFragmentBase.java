package app.loader.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.home.BaseHomeFragment;
import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskDetailFragment;

/**
 * Binding happens once, on the first of L or M. Only LoaderTaskDetailFragment may extend this
 * class, as the cast in injectIfNeeded requires.
 */
public abstract class LoaderTaskDetailFragmentBase extends BaseHomeFragment implements t.b.b.b<Object> {
    public ContextWrapper componentContext;
    public volatile t.b.a.b.c.d componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object d() {
        // Double-checked with a volatile field and a lock, so racing first calls create only one
        // instance.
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
            // super.n() is needed here because n() returns this field, which is still null.
            this.componentContext = new t.b.a.b.c.e(super.n(), this);
            ((TaskDetailCallback) d()).bindTaskDetail((LoaderTaskDetailFragment) this);
        }
    }

    @Override
    public void L(Activity activity) {
        this.P = true;
        ContextWrapper hiltContext = this.componentContext;
        // Holds on the first attach. After that, the stored context must lead back to this
        // activity.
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
        // Null before injectIfNeeded runs.
        return this.componentContext;
    }

    @Override
    public q.q.i0.b o() {
        q.q.i0.b viewModelFactory = CoroutineUtilsKt.getViewModelFactory(this);
        // Uses the superclass factory when none is supplied.
        return viewModelFactory != null ? viewModelFactory : super.o();
    }
}
