/*
 * Keeps a context, a view group and the most recently stored Toast so that this toast can be
 * cancelled later; a static instance field and an empty Companion sit alongside.
 */
package app.dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToastManager {

    public static ToastManager instance;

    public static final Companion Companion = new Companion(null);

    public Context context;

    public ViewGroup root;

    public Toast toast;

    /**
     * Does nothing when no toast is stored; nothing in this class assigns toast, so it must be set
     * from outside.
     */
    public void cancelToast() {
        Toast current = this.toast;
        if (current != null) {
            current.cancel();
        }
    }

    public ToastManager(Context context, ViewGroup root) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(root, "root");
        this.context = context;
        this.root = root;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
