package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLayoutBinding extends ViewDataBinding {
    public final TextView negativeButton;
    public final TextView positiveButton;
    public final TextView dialogMessage;
    public final TextView titleText;

    /**
     * The argument order is negative, positive, message, title. The Impl passes slots 3, 4, 2, 1
     * to match.
     */
    public DialogLayoutBinding(Object obj, View view, int i, TextView dialogBtnNegative, TextView dialogBtnPositive, TextView dialogMessage, TextView dialogTitle) {
        super(obj, view, i);
        this.negativeButton = dialogBtnNegative;
        this.positiveButton = dialogBtnPositive;
        this.dialogMessage = dialogMessage;
        this.titleText = dialogTitle;
    }
}
