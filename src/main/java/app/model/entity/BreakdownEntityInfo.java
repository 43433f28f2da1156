package app.model.entity;

import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntityCursor;

import u.b.g;

public final class BreakdownEntityInfo implements u.b.d<BreakdownEntity> {

    public static final u.b.h.a<BreakdownEntity> CURSOR_FACTORY = new BreakdownEntityCursor.BreakdownEntityCursorFactory();

    public static final BreakdownEntityBinder ID_BINDER = new BreakdownEntityBinder();

    /**
     * INSTANCE must stay above the property fields. Static fields initialise in textual order, so
     * a property built before it would receive null.
     */
    public static final BreakdownEntityInfo INSTANCE = new BreakdownEntityInfo();

    /**
     * Id unique property of breakdownEntity
     * id : dbId
     */
    public static final g<BreakdownEntity> DB_ID = new g<>(INSTANCE, 0, 1, long.class, "dbId", true, "dbId");
    /**
     * The second argument counts 0 to 11 in the same order as ALL_PROPERTIES.
     */
    public static final g<BreakdownEntity>  ID = new g<>(INSTANCE, 1, 11,String.class, "id");
    public static final g<BreakdownEntity> BREAKDOWN_ID = new g<>(INSTANCE, 2, 2, String.class, "breakdownId");
    public static final g<BreakdownEntity> BREAKDOWN_NAME = new g<>(INSTANCE, 3, 3, String.class, "breakdownName");
    public static final g<BreakdownEntity> BREAKDOWN_GROUP_ID = new g<>(INSTANCE, 4, 4, String.class, "breakdownGroupId");
    public static final g<BreakdownEntity> BREAKDOWN_GROUP_NAME = new g<>(INSTANCE, 5, 5, String.class, "breakdownGroupName");
    public static final g<BreakdownEntity> TASK_ID = new g<>(INSTANCE, 6, 6, String.class, "taskId");
    public static final g<BreakdownEntity> QUANTITY = new g<>(INSTANCE, 7, 7, int.class, "quantity");
    public static final g<BreakdownEntity> PICKED_QUANTITY = new g<>(INSTANCE, 8, 8, int.class, "pickedQuantity");
    public static final g<BreakdownEntity> IS_MARKED = new g<>(INSTANCE, 9, 9, boolean.class, "isMarked");
    public static final g<BreakdownEntity> IMAGE_URL = new g<>(INSTANCE, 10, 10, String.class, "imageUrl");
    /**
     * Declared with Integer.class, unlike the int.class quantities above.
     */
    public static final g<BreakdownEntity> RETURNED_QUANTITY = new g<>(INSTANCE, 11, 12, Integer.class, "returnedQuantity");

    /**
     * Generic arrays cannot be created directly, so a raw array is used under an unchecked
     * warning. It must come after every property it lists, or those slots hold null.
     */
    @SuppressWarnings("unchecked")
    public static final g<BreakdownEntity>[] ALL_PROPERTIES = new g[]{
        DB_ID, ID, BREAKDOWN_ID, BREAKDOWN_NAME, BREAKDOWN_GROUP_ID, BREAKDOWN_GROUP_NAME, TASK_ID, QUANTITY, PICKED_QUANTITY, IS_MARKED, IMAGE_URL, RETURNED_QUANTITY
    };

    @Override
    public String g() {
        return "BreakdownEntity";
    }

    @Override
    public u.b.h.a<BreakdownEntity> h() {
        return CURSOR_FACTORY;
    }

    @Override
    public u.b.h.b<BreakdownEntity> p() {
        return ID_BINDER;
    }

    /**
     * Returns the shared array itself, so writing into it changes what every caller sees.
     */
    @Override
    public g<BreakdownEntity>[] v() {
        return ALL_PROPERTIES;
    }

    @Override
    public Class<BreakdownEntity> x() {
        return BreakdownEntity.class;
    }

    public static final class BreakdownEntityBinder implements u.b.h.b<BreakdownEntity> {
    }
}
