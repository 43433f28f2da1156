/*
 * Scrolls the owning sheet's scroll view all the way down when run.
 */
package app.loader.listeners;

import app.databinding.ItemDetailBinding;

public final class ScrollToBottomRunnable implements Runnable {
    private final QuantityDifferentialBottomSheet owner;

    @Override
    public final void run() {

        ItemDetailBinding binding = this.owner.binding;
        // 130 is View.FOCUS_DOWN, which makes fullScroll go to the bottom.
        binding.scrollView.fullScroll(130);
    }

    public ScrollToBottomRunnable(
            QuantityDifferentialBottomSheet owner) {
        this.owner = owner;
    }

}
