/*
 * Row model for a bottom sheet list: a name and a checked flag, tagged as a BOTTOM_SHEET_LIST item
 * through the superclass constructor, and serializable.
 */
package app.model.ui;

import java.io.Serializable;
import java.util.Objects;

import app.ui.bottomsheet.BottomSheetItem;

public final class BottomSheetListVhModel extends BottomSheetItem implements Serializable {

    /**
     * These fields are public and mutable yet used by equals and hashCode, so changing them while
     * the object sits in a hash-based collection makes it unfindable there.
     */
    public String name;
    public boolean isChecked;

    public BottomSheetListVhModel(String name, boolean isChecked) {
        super(ItemType.BOTTOM_SHEET_LIST);
        this.name = name;
        this.isChecked = isChecked;
    }

    public BottomSheetListVhModel() {
        this("", false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BottomSheetListVhModel)) {
            return false;
        }
        BottomSheetListVhModel other = (BottomSheetListVhModel) o;
        return Objects.equals(name, other.name) && isChecked == other.isChecked;
    }

    @Override
    public int hashCode() {
        // The hash is the name's hash times 31 plus 1 when checked; for example, a null name that
        // is checked gives 1.
        int result = (name != null ? name.hashCode() : 0) * 31;
        return result + (isChecked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "BottomSheetListVhModel(name=" + name + ", isChecked=" + isChecked + ")";
    }
}
