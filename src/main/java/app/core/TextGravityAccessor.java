/*
 * Binds a TextView's gravity as an Integer value, reading it with getGravity and writing it with
 * setGravity; the constructor argument is ignored.
 */
package app.core;

import android.widget.TextView;

/** A text view's gravity. */
public class TextGravityAccessor extends TextViewBinder {
    public TextGravityAccessor(Object unused) {
    }

    @Override public Class<TextView> viewType() { return TextView.class; }
    @Override public Integer getValue(TextView view) { return view.getGravity(); }
    @Override public void setValue(TextView view, Integer value) { view.setGravity(value); }
}
