package app.loader.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.home.BaseHomeFragment;
import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment;

/**
 * Injection runs once, on whichever of L or M comes first. Only LoaderTaskSearchFragment may
 * extend this class, because the cast in injectIfNeeded demands it.
 */
public abstract class LoaderTaskSearchFragmentBase extends BaseHomeFragment implements t.b.b.b<Object> {
    public ContextWrapper componentContext;
    public volatile t.b.a.b.c.d componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object d() {
        // Volatile plus lock: one instance even under concurrent first calls.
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
            // super.n() is used because this class's n() returns this field, still null here.
            this.componentContext = new t.b.a.b.c.e(super.n(), this);
            ((LoaderTaskSearchInjector) d()).injectLoaderTaskSearchFragment((LoaderTaskSearchFragment) this);
        }
    }

    @Override
    public void L(Activity activity) {
        this.P = true;
        ContextWrapper hiltContext = this.componentContext;
        // On a later attach, the stored context must lead back to this same activity.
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
        // Null until injection has run.
        return this.componentContext;
    }

    @Override
    public q.q.i0.b o() {
        q.q.i0.b viewModelFactory = CoroutineUtilsKt.getViewModelFactory(this);
        // Falls back to the superclass factory when none is supplied.
        return viewModelFactory != null ? viewModelFactory : super.o();
    }
}
