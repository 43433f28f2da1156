/*
 * Forwards each text change to a two-argument callback as the trimmed text and that trimmed text's
 * length; the before and after hooks do nothing.
 */
package app.counter;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * A text change watcher.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Function2 callback;

    public TextChangeWatcher(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Example: the text "  42 " gives the callback ("42", 2).
        callback.invoke(StringsKt.trim(String.valueOf(charSequence)).toString(), StringsKt.trim(String.valueOf(charSequence)).toString().length());
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
