/*
 * Two-argument item action that checks its arguments and does nothing else, shared through one
 * static instance.
 */
package app.completed.ui;

import app.ui.bottomsheet.BottomSheetItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpDataAction extends Lambda implements Function2 {
    public static final NoOpDataAction instance = new NoOpDataAction();

    public NoOpDataAction() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast and the unboxing still run, so a wrong type or a null position throws before
        // the null check on data.
        BottomSheetItem bottomSheetItem = (BottomSheetItem) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(bottomSheetItem, "data");
        return Unit.INSTANCE;
    }
}
