package app.loader.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.home.CoroutineUtilsKt;

/**
 * Bottom sheet base. Injection runs once, on whichever of L or M comes first. Only
 * QuantityDifferentialBottomSheet may extend it, as the cast in injectIfNeeded shows.
 */
public abstract class LoaderBottomSheetFragmentBase extends s.f.a.c.g.d implements t.b.b.b<Object> {
    public ContextWrapper componentContext;
    public volatile t.b.a.b.c.d componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object d() {
        // Volatile plus lock: one instance even with concurrent first calls.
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
            // super.n() is needed because this n() returns the field, still null here.
            this.componentContext = new t.b.a.b.c.e(super.n(), this);
            ((FragmentCallback) d()).bindBottomSheet((QuantityDifferentialBottomSheet) this);
        }
    }

    @Override
    public void L(Activity activity) {
        this.P = true;
        ContextWrapper hiltContext = this.componentContext;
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
        // Wraps the inflater from the superclass's W, unlike the home fragment bases.
        LayoutInflater cloneInContext = super.W(bundle);
        return LayoutInflater.from(new t.b.a.b.c.e(cloneInContext, this));
    }

    @Override
    public Context n() {
        return this.componentContext;
    }

    @Override
    public q.q.i0.b o() {
        q.q.i0.b viewModelFactory = CoroutineUtilsKt.getViewModelFactory(this);
        return viewModelFactory != null ? viewModelFactory : super.o();
    }
}
