/*
 * Exposes a view's top padding as a reflective property. setValue keeps the view's current left,
 * right and bottom padding and replaces only the top. getSetter hands reflection-based callers the
 * four-int View method whose name is held in methodName.
 */
package app.core;

import android.view.View;

import java.lang.reflect.Method;

import app.ui.UiHelpers;

public final class PaddingTopSetter extends ReflectiveProperty {

    /**
     * Built once in the static block by masking each char against a repeating five-value mask.
     */
    public static final String methodName;

    static {
        // XOR-decodes the obfuscated method name
        char[] sr = "".toCharArray();
        char[] mask = {76, 39, 12, 127, 61};
        for (int t = 0; t < sr.length; t++) {
            sr[t] = (char) (sr[t] ^ mask[t % 5]);
        }
        methodName = UiHelpers.internChars(sr);
    }

    public PaddingTopSetter(Class clazz, Class type, String name) {
        super(clazz, type, name);
    }

    @Override
    public void setValue(Object receiver, Object padding) {
        View view=(View)receiver;
        // Any Number is accepted. intValue truncates, so 12.7 becomes a top padding of 12. A
        // receiver that is not a View throws ClassCastException.
        Number padding2=(Number)padding;
        view.setPadding(
                view.getPaddingLeft(),
                padding2.intValue(),
                view.getPaddingRight(),
                view.getPaddingBottom());
    }

    @Override
    public Method getSetter() throws NoSuchMethodException {
        // Looks up a public View method taking four ints. If no such method exists,
        // NoSuchMethodException reaches the caller.
        return View.class.getMethod(methodName, int.class, int.class, int.class, int.class);
    }
}
