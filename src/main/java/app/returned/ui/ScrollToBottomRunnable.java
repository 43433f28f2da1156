/*
 * A Runnable that scrolls the quantity bottom sheet's scroll view to its bottom. The sheet's
 * binding must be initialized before it runs; otherwise an UninitializedPropertyAccessException is
 * thrown.
 */
package app.returned.ui;

import app.databinding.CartonsLayoutBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomRunnable implements Runnable {
    public final QuantityDifferentialBottomSheet dialog;

    public ScrollToBottomRunnable(QuantityDifferentialBottomSheet quantityDifferentialBottomSheet) {
        this.dialog = quantityDifferentialBottomSheet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CartonsLayoutBindingBase cartonsLayoutBindingBase = this.dialog.binding;
        if (cartonsLayoutBindingBase != null) {
            // 130 is the value of View.FOCUS_DOWN, so fullScroll moves to the end of the content.
            cartonsLayoutBindingBase.scrollView.fullScroll(130);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
