package app.loader.listeners;

import android.view.View;

import app.databinding.ItemDetailBinding;

import com.suke.widget.SwitchButton;

import kotlin.jvm.functions.Function1;

public final class OutOfStockClickListener implements View.OnClickListener {
    private final QuantityDifferentialBottomSheet owner;

    @Override
    public final void onClick(View it) {
        // With no count listener set, the click does nothing and the sheet is not cleaned up.
        Function1 listener = this.owner.getOnCountChanged();
        if (listener != null) {
            ItemDetailBinding binding = this.owner.binding;
            SwitchButton button = binding.swOutOfStock;

            // if checked take 0 else get the number
            int quantity = button.isChecked() ? 0 : (int)
                    this.owner.counterHandler.getCount();
            // The count reaches the listener before the sheet is dismissed. A non-int count is narrowed by
            // the cast.
            listener.invoke(quantity);
            this.owner.dismiss();
        }
    }

    public OutOfStockClickListener(
            QuantityDifferentialBottomSheet owner) {
        this.owner = owner;
    }
}
