/*
 * Gson-filled staff record holding ids, a name, a title, a warehouse and an assigned job, each
 * taken from its matching JSON key. It implements Serializable so instances can go through Java
 * serialization. Lombok supplies toString, equals and hashCode over all six fields.
 */
package app.login.model;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@ToString
@EqualsAndHashCode
public final class WarehouseStaffModel implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("userId")
    private String userId;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("title")
    private String title;

    @SerializedName("warehouseId")
    private String warehouseId;

    /**
     * Stored as the raw JSON string; a missing key leaves it null.
     */
    @SerializedName("assignedJob")
    private String assignedJob;

    public final String getAssignedJob() {
        return this.assignedJob;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getWarehouseId() {
        return this.warehouseId;
    }
}
