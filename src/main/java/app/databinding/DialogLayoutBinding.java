/*
 * Binding base for a dialog layout, exposing its title, its message and two button text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogLayoutBinding extends ViewDataBinding {
    public final TextView dialogBtnNegative;
    public final TextView dialogBtnPositive;
    public final TextView dialogMessage;
    public final TextView dialogTitle;

    /**
     * The order here is negative, positive, message, title; the subclass supplies slots 3, 4, 2
     * and 1 in that order.
     */
    public DialogLayoutBinding(Object obj, View view, int i, TextView dialogBtnNegative, TextView dialogBtnPositive, TextView dialogMessage, TextView dialogTitle) {
        super(obj, view, i);
        this.dialogBtnNegative = dialogBtnNegative;
        this.dialogBtnPositive = dialogBtnPositive;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }
}
