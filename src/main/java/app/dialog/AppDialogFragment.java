/*
 * Shows a dialog with a title, a message and up to two buttons, all taken from a mutable Builder
 * handed to the constructor. onCreateView inflates the data-binding layout and stores the binding.
 * onViewCreated then copies the builder's texts, backgrounds, text colors and cancelable flag onto
 * the bound views and attaches click listeners. onStart sizes and styles the dialog window. The
 * binding field is state shared between these callbacks, so onViewCreated depends on onCreateView
 * having run first, which the fragment lifecycle ensures, while Builder is a plain value holder
 * with field-wise equals, hashCode and toString.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import app.databinding.DialogLayoutBinding;

import app.ui.home.CoroutineUtilsKt;

import com.tech.bazaar.warehouse_operations.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.TourDialogClickListener;

public final class AppDialogFragment extends DialogFragment {

    /**
     * Written by onCreateView and read by onViewCreated; it stays null until inflation, and each
     * read in onViewCreated throws an uninitialized-property error if it is still null.
     */
    public DialogLayoutBinding binding;

    /**
     * Final and never replaced; its values are copied onto the views once per onViewCreated, so
     * changing the builder's fields afterwards does not change what is shown until the view is
     * rebuilt.
     */
    public final AppDialogFragment.Builder builder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with an inflater built from getContext() rather than the one passed in, with no
        // parent and attachToRoot false, so the root is returned unattached for the fragment to
        // add itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.layout_bazaar_dialog, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026          false\n        )");
        // The cast holds only if the layout's generated binding class is DialogLayoutBinding; any
        // other layout would throw ClassCastException here.
        DialogLayoutBinding binding = (DialogLayoutBinding) inflated;
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = this.getActivity();
        WindowManager windowManager;
        Display display;
        // Falls back to a null display when the fragment has no activity or the activity has no
        // window manager, in which case size keeps its default of 0 by 0.
        if (activity != null && (windowManager = activity.getWindowManager()) != null) {
            display = windowManager.getDefaultDisplay();
        } else {
            display = null;
        }

        Point size = new Point();
        if (display != null) {
            display.getSize(size);
        }

        // The width comes from the display size, so a 1080-pixel-wide display gives a dialog width
        // of 1020 below; the -2 passed as height is ViewGroup.LayoutParams.WRAP_CONTENT.
        int width = size.x;
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Screen width minus a 60px margin, height wraps content.
                window.setLayout(width - 60, -2);
            }
        }

        // The dialog and its window are fetched and null-checked again on their own, so a missing
        // window skips the background just as it skips the sizing.
        dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.bazaar_dialog_bg);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The flag is applied to both the fragment and its dialog; since the builder defaults to
        // false, the dialog cannot be dismissed by back press or an outside touch unless a caller
        // sets it.
        boolean cancelable = this.builder.isCancelable;
        this.setCancelable(cancelable);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }

        // Every binding access repeats the same null guard, so reaching this point before
        // onCreateView has stored the binding throws instead of quietly skipping views.
        DialogLayoutBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView titleView = current.dialogTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.dialogTitle");
        // Title and message are set even when null, in which case the TextView shows empty text.
        titleView.setText(this.builder.title);

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView messageView = current.dialogMessage;
        Intrinsics.checkNotNullExpressionValue(messageView, "binding.dialogMessage");
        messageView.setText(this.builder.message);

        String negativeText = this.builder.negativeButtonText;
        // A null or zero-length negative label sends the negative button to CoroutineUtilsKt.hide
        // instead of giving it text, which is the path alreadyAssignedDialog takes since it never
        // sets that label.
        if (negativeText != null && negativeText.length() != 0) {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView negativeView = current.dialogBtnNegative;
            Intrinsics.checkNotNullExpressionValue(negativeView, "binding.dialogBtnNegative");
            negativeView.setText(this.builder.negativeButtonText);
        } else {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView negativeView = current.dialogBtnNegative;
            Intrinsics.checkNotNullExpressionValue(negativeView, "binding.dialogBtnNegative");
            CoroutineUtilsKt.hide(negativeView);
        }

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView positiveView = current.dialogBtnPositive;
        Intrinsics.checkNotNullExpressionValue(positiveView, "binding.dialogBtnPositive");
        // Unlike the negative button, the positive button is always labelled here, even when its
        // text is null.
        positiveView.setText(this.builder.positiveButtonText);

        // A background is replaced only when the builder supplies a drawable; otherwise the
        // layout's own background stays.
        Drawable positiveDrawable = this.builder.positiveButtonDrawable;
        if (positiveDrawable != null) {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView positiveButton = current.dialogBtnPositive;
            Intrinsics.checkNotNullExpressionValue(positiveButton, "binding.dialogBtnPositive");
            positiveButton.setBackground(positiveDrawable);
        }

        Drawable negativeDrawable = this.builder.negativeButtonDrawable;
        if (negativeDrawable != null) {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView negativeButton = current.dialogBtnNegative;
            Intrinsics.checkNotNullExpressionValue(negativeButton, "binding.dialogBtnNegative");
            negativeButton.setBackground(negativeDrawable);
        }

        // Colors arrive as decimal strings of color ints, as DialogFactory makes them with
        // String.valueOf: 0xFFFF0000 arrives as "-65536" and parses back to the same int, while a
        // hex or non-numeric string throws NumberFormatException.
        String positiveColor = this.builder.postiveButtonTextColor;
        if (positiveColor != null) {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            current.dialogBtnPositive.setTextColor(Integer.parseInt(positiveColor));
        }

        String negativeColor = this.builder.negativeButtonTextColor;
        if (negativeColor != null) {
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            current.dialogBtnNegative.setTextColor(Integer.parseInt(negativeColor));
        }

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both buttons use the TourDialogClickListener type with this fragment and are told apart
        // by the first argument, 0 for the negative button and 1 for the positive; the negative
        // listener is attached even when that button went through the hide path.
        current.dialogBtnNegative.setOnClickListener(new TourDialogClickListener(0, this));

        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        current.dialogBtnPositive.setOnClickListener(new TourDialogClickListener(1, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Used by the fragment manager when it recreates the dialog; starts from an empty builder.
     */
    public AppDialogFragment() {
        // The empty builder leaves every text null and isCancelable false, so a recreated dialog
        // shows an empty title and message, an unlabelled positive button and a negative button
        // sent down the hide path.
        this(new AppDialogFragment.Builder());
    }

    public AppDialogFragment(AppDialogFragment.Builder builder) {
        super();
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.builder = builder;
    }

    /**
     * Callers set the public fields one by one after construction, as DialogFactory does, before
     * passing the builder to the fragment; no field is checked until onViewCreated reads it.
     */
    public static final class Builder {
        public String title;
        public String message;
        public String negativeButtonText;
        public String positiveButtonText;
        public Function0<Unit> negativeAction;
        public Function0<Unit> positiveAction;
        public Drawable positiveButtonDrawable;
        public Drawable negativeButtonDrawable;
        public boolean isCancelable;
        /**
         * Text colors are held as decimal integer strings and parsed with Integer.parseInt in
         * onViewCreated; null keeps the layout's own color.
         */
        public String postiveButtonTextColor;
        public String negativeButtonTextColor;

        // Only the cancelable flag is taken from the arguments; all other fields start empty.
        public Builder(String title, String message, String negativeButtonText, String positiveButtonText, Function0 negativeAction, Function0 positiveAction, Drawable positiveButtonDrawable, Drawable negativeButtonDrawable, boolean isCancelable, String postiveButtonTextColor, String negativeButtonTextColor, int defaultsMask) {
            this.title = null;
            this.message = null;
            this.negativeButtonText = null;
            this.positiveButtonText = null;
            this.negativeAction = null;
            this.positiveAction = null;
            this.positiveButtonDrawable = null;
            this.negativeButtonDrawable = null;
            // Bit 0x100 of defaultsMask decides whether the isCancelable argument is used: when it
            // is set, false is stored instead. The no-argument constructor passes 2047, which is
            // 0x7FF and includes that bit, so its builders start non-cancelable, while a mask of 0
            // would keep the argument.
            this.isCancelable = (defaultsMask & 0x100) != 0 ? false : isCancelable;
            this.postiveButtonTextColor = null;
            this.negativeButtonTextColor = null;
        }

        public Builder() {
            this(null, null, null, null, null, null, null, null, false, null, null, 2047);
        }

        @Override
        public String toString() {
            // Lists all 11 fields in declaration order, printing unset ones as null.
            StringBuilder text = new StringBuilder();
            text.append("Builder(title=");
            text.append(this.title);
            text.append(", message=");
            text.append(this.message);
            text.append(", negativeButtonText=");
            text.append(this.negativeButtonText);
            text.append(", positiveButtonText=");
            text.append(this.positiveButtonText);
            text.append(", negativeAction=");
            text.append(this.negativeAction);
            text.append(", positiveAction=");
            text.append(this.positiveAction);
            text.append(", positiveButtonDrawable=");
            text.append(this.positiveButtonDrawable);
            text.append(", negativeButtonDrawable=");
            text.append(this.negativeButtonDrawable);
            text.append(", isCancelable=");
            text.append(this.isCancelable);
            text.append(", postiveButtonTextColor=");
            text.append(this.postiveButtonTextColor);
            text.append(", negativeButtonTextColor=");
            text.append(this.negativeButtonTextColor);
            text.append(")");
            return text.toString();
        }

        @Override
        public int hashCode() {
            // Folds the 11 fields together with multiplier 31, counting null as 0 and the boolean
            // as 1 or 0; because every field is public and mutable, changing one after the builder
            // is stored in a hash-based collection changes its hash.
            int result = (this.title != null ? this.title.hashCode() : 0) * 31;
            result = (result + (this.message != null ? this.message.hashCode() : 0)) * 31;
            result = (result + (this.negativeButtonText != null ? this.negativeButtonText.hashCode() : 0)) * 31;
            result = (result + (this.positiveButtonText != null ? this.positiveButtonText.hashCode() : 0)) * 31;
            result = (result + (this.negativeAction != null ? this.negativeAction.hashCode() : 0)) * 31;
            result = (result + (this.positiveAction != null ? this.positiveAction.hashCode() : 0)) * 31;
            result = (result + (this.positiveButtonDrawable != null ? this.positiveButtonDrawable.hashCode() : 0)) * 31;
            result = (result + (this.negativeButtonDrawable != null ? this.negativeButtonDrawable.hashCode() : 0)) * 31;
            result = (result + (this.isCancelable ? 1 : 0)) * 31;
            result = (result + (this.postiveButtonTextColor != null ? this.postiveButtonTextColor.hashCode() : 0)) * 31;
            return result + (this.negativeButtonTextColor != null ? this.negativeButtonTextColor.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AppDialogFragment.Builder) {
                    AppDialogFragment.Builder that = (AppDialogFragment.Builder) other;
                    // Compares the same 11 fields as hashCode with null-safe equality, so equal
                    // builders always hash alike; actions and drawables are compared through their
                    // own equals.
                    if (Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.negativeButtonText, that.negativeButtonText) && Intrinsics.areEqual(this.positiveButtonText, that.positiveButtonText) && Intrinsics.areEqual(this.negativeAction, that.negativeAction) && Intrinsics.areEqual(this.positiveAction, that.positiveAction) && Intrinsics.areEqual(this.positiveButtonDrawable, that.positiveButtonDrawable) && Intrinsics.areEqual(this.negativeButtonDrawable, that.negativeButtonDrawable) && this.isCancelable == that.isCancelable && Intrinsics.areEqual(this.postiveButtonTextColor, that.postiveButtonTextColor) && Intrinsics.areEqual(this.negativeButtonTextColor, that.negativeButtonTextColor)) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
