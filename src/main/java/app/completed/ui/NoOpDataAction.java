package app.completed.ui;

import app.ui.bottomsheet.BottomSheetItem;

import w.m;
import w.r.b.p;
import w.r.c.j;
import w.r.c.k;

/**
 * One shared stateless instance. It only casts its two arguments, so a non-BottomSheetItem or
 * non-Number argument throws.
 */
public final class NoOpDataAction extends k implements p {
    public static final NoOpDataAction instance = new NoOpDataAction();

    public NoOpDataAction() {
        super(2);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        BottomSheetItem bottomSheetItem = (BottomSheetItem) obj;
        ((Number) obj2).intValue();
        j.e(bottomSheetItem, "data");
        return m.a;
    }
}
