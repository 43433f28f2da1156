/*
 * A reflective property that sets a View's left padding from a Number and keeps the other three
 * padding values. getSetter exposes a View method taking four ints, looked up by a table name when
 * each instance is built. setValue calls setPadding directly and does not call that method.
 */
package app.core;

import android.view.View;

import app.ui.UiHelpers;

import java.lang.reflect.Method;

public final class PaddingSetter extends ReflectiveProperty {
    public static final String mKey;
    public final Method paddingMethod;

    @Override
    public Method getSetter() {
        return paddingMethod;
    }

    public PaddingSetter(Class mClazz, Class mType, String prop) {
        super(mClazz, mType, prop);
        // Looked up again on every construction, and getSetter returns whatever Reflect.getMethod
        // produced.
        paddingMethod = Reflect.getMethod(View.class, mKey, int.class, int.class, int.class, int.class);
    }

    @Override
    public void setValue(Object objectMayUsingView, Object value) {
        View view = (View) objectMayUsingView;
        // Any Number is accepted and truncated by intValue, so 12.7f becomes 12.
        int val = ((Number) value).intValue();
        // Top, right and bottom are read back from the view and passed through unchanged.
        view.setPadding(val, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    // XOR-decodes the setter name
    static {
        char[] c = "".toCharArray();
        int len = c.length;
        int i=0;
        if (len <= 1 || len > i) {
            do {
                int i2 = i;
                while (true) {
                    char x = c[i];
                    int f = i2 % 5;
                    char theX = f != 0 ? f != 1 ? f != 2 ? f != 3 ? '~' : 20 : '4' : 'd' : '>';
                    c[i] = (char) (x ^ theX);
                    i2++;
                    if (len != 0) break;
                    i = len;
                }
                i = i2;
            } while (len > i);
        }
        mKey = UiHelpers.internChars(c);
    }
}
