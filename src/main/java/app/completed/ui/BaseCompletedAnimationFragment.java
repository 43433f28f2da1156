package app.completed.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.home.BaseHomeFragment;
import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.common.view.CompletedAnimationFragment;

import q.q.i0;

public abstract class BaseCompletedAnimationFragment extends BaseHomeFragment implements t.b.b.b<Object> {
    public ContextWrapper contextWrapper;
    /**
     * volatile, so the unlocked first read in d() sees a fully constructed manager.
     */
    public volatile t.b.a.b.c.d componentManager;
    public final Object componentLock = new Object();

    /**
     * The check fails only when a wrapper already exists and resolves to a different activity. The
     * first call, with no wrapper yet, always passes.
     */
    @Override
    public void L(Activity activity) {
        boolean sameActivity = true;
        this.P = true;
        ContextWrapper currentWrapper = this.contextWrapper;
        if (currentWrapper != null && t.b.a.b.c.d.b(currentWrapper) != activity) {
            sameActivity = false;
        }
        CoroutineUtilsKt.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater W(Bundle bundle) {
        LayoutInflater inflater = u();
        return LayoutInflater.from(new t.b.a.b.c.e(inflater, this));
    }

    @Override
    public Context n() {
        // Null until injectIfNeeded has run.
        return this.contextWrapper;
    }

    // Double-checked lazy creation of the component manager
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new t.b.a.b.c.d(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public void M(Context context) {
        super.M(context);
        injectIfNeeded();
    }

    /**
     * Runs once. L and M both call it, and the null check keeps injection from happening twice.
     * The wrapper is assigned before inject, so a call made during inject returns early.
     */
    public final void injectIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new t.b.a.b.c.e(super.n(), this);
            ((CompletedAnimationInjector) d()).inject((CompletedAnimationFragment) this);
        }
    }

    @Override
    public i0.b o() {
        // Falls back to the superclass value when getFragmentFactory returns null.
        i0.b factory = CoroutineUtilsKt.getFragmentFactory(this);
        return factory != null ? factory : super.o();
    }
}
