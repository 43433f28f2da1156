package app.core;

import android.widget.TextView;

/** A text view's visibility. */
public class HiddenTextAccessor extends TextViewBinder {
    public HiddenTextAccessor(Object unused) {
    }

    @Override public Class<TextView> viewType() { return TextView.class; }
    @Override public Integer getValue(TextView view) { return view.getVisibility(); }
    @Override public void setValue(TextView view, Integer value) { view.setVisibility(value); }
}
