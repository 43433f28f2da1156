/*
 * Stand-in for br.com.sapereaude.maskedEditText.MaskedEditText (the android-masked-edittext library,
 * not served by Maven Central): an AppCompatEditText that lays the digits the user types into its
 * mask (attribute app:mask, '#' takes one digit, the other characters, not digits, are shown as they stand). Only what
 * the app uses: inflation from a layout, and the text being read and cleared.
 */
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.tech.bazaar.warehouse_operations.R;

public class MaskedEditText extends AppCompatEditText {

    private final String mask;
    private boolean formatting;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        String value = array.getString(R.styleable.MaskedEditText_mask);
        array.recycle();
        mask = value == null ? "" : value;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask.isEmpty()) {
                    return;
                }
                String masked = applyMask(mask, s.toString());
                if (!masked.contentEquals(s)) {
                    // The field's own input type (digits only) filters the Editable; the mask's
                    // other characters are laid in past those filters, as the widget keeps its mask.
                    InputFilter[] filters = s.getFilters();
                    formatting = true;
                    s.setFilters(new InputFilter[0]);
                    s.replace(0, s.length(), masked);
                    s.setFilters(filters);
                    formatting = false;
                }
            }
        });
    }

    /**
     * Lays the digits of {@code typed} into {@code mask}: each '#' takes the next digit, the other
     * characters are written while digits remain, and digits beyond the mask are dropped.
     */
    static String applyMask(String mask, String typed) {
        String digits = digitsOf(typed);
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < digits.length(); i++) {
            char c = mask.charAt(i);
            out.append(c == '#' ? digits.charAt(next++) : c);
        }
        return out.toString();
    }

    private static String digitsOf(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }
}
