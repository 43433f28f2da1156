/*
 * Abstract TextBinding from Integer values to TextView, with two shared instances: VISIBLE backed
 * by TextGravityAccessor and HIDDEN backed by HiddenTextAccessor.
 */
package app.core;

import android.widget.TextView;

public abstract class TextViewBinder implements TextBinding<Integer, TextView> {
    public static final TextViewBinder VISIBLE = new TextGravityAccessor(null);
    public static final TextViewBinder HIDDEN = new HiddenTextAccessor(null);
}
