package app.login.model;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import s.f.f.v.b;

@ToString
@EqualsAndHashCode
public final class WarehouseStaffModel implements Serializable {
    @b("id")
    private String id;

    @b("userId")
    private String userId;

    @b("fullName")
    private String fullName;

    @b("title")
    private String title;

    @b("warehouseId")
    private String warehouseId;

    /**
     * assignedJob stays a plain string. Nothing here converts it to WarehouseTaskType.
     */
    @b("assignedJob")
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
