/*
 * Base class for bottom sheet rows, whose type selects the adapter's view type and bind branch.
 * Being Serializable, any subclass fields must also be serializable for the object to serialize.
 */
package app.ui.bottomsheet;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public class BottomSheetItem implements Serializable {

    /**
     * Item Type
     **/
    public enum ItemType {
        BOTTOM_SHEET_LIST
    }

    /**
     * Attributes
     **/
    public ItemType type;

    /**
     * Constructor
     **/
    public BottomSheetItem(ItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }
}
