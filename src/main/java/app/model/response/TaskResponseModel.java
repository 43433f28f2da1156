/*
 * Carries one task record read from JSON: its id, assigned staff id, tour number and status, all
 * as strings. The constructor rejects null for each of the four, though Gson can populate the
 * fields without running it, so equals and hashCode stay null-tolerant. Equality, hashing and
 * toString use all four fields in the same order.
 */
package app.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class TaskResponseModel {

    /**
     * Attributes
     **/
    @com.google.gson.annotations.SerializedName("id")
    private final String recordId;
    @com.google.gson.annotations.SerializedName("assignedStaffId")
    private final String assignedStaffId;
    @com.google.gson.annotations.SerializedName("tourNumber")
    private final String tourNumber;
    @com.google.gson.annotations.SerializedName("taskStatus")
    private final String taskStatus;

    /**
     * Getters
     **/
    public final String getRecordId() {
        return this.recordId;
    }

    public final String getAssignedStaffId() {
        return this.assignedStaffId;
    }

    public final String getTourNumber() {
        return this.tourNumber;
    }

    public final String getTaskStatus() {
        return this.taskStatus;
    }

    /**
     * Constructor
     **/
    public TaskResponseModel(String recordId, String assignedStaffId, String tourNumber, String taskStatus) {
        // Each check throws NullPointerException naming the parameter; recordId is reported as
        // "id".
        Intrinsics.checkNotNullParameter(recordId, "id");
        Intrinsics.checkNotNullParameter(assignedStaffId, "assignedStaffId");
        Intrinsics.checkNotNullParameter(tourNumber, "tourNumber");
        Intrinsics.checkNotNullParameter(taskStatus, "taskStatus");
        this.recordId = recordId;
        this.assignedStaffId = assignedStaffId;
        this.tourNumber = tourNumber;
        this.taskStatus = taskStatus;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TaskResponseModel(id=");
        stringBuilder.append(this.recordId);
        stringBuilder.append(", assignedStaffId=");
        stringBuilder.append(this.assignedStaffId);
        stringBuilder.append(", tourNumber=");
        stringBuilder.append(this.tourNumber);
        stringBuilder.append(", taskStatus=");
        stringBuilder.append(this.taskStatus);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Computes ((id*31 + staff)*31 + tour)*31 + status from the string hashes, with null
        // counting as 0. For example, if only taskStatus is non-null, the result is just that
        // string's hash.
        String recordId = this.recordId;
        int i = 0;
        int hashCode = (recordId != null ? recordId.hashCode() : 0) * 31;
        String assignedStaffId = this.assignedStaffId;
        hashCode = (hashCode + (assignedStaffId != null ? assignedStaffId.hashCode() : 0)) * 31;
        String tourNumber = this.tourNumber;
        hashCode = (hashCode + (tourNumber != null ? tourNumber.hashCode() : 0)) * 31;
        String taskStatus = this.taskStatus;
        if (taskStatus != null) {
            i = taskStatus.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal; otherwise all four fields must match, and two nulls count as
        // equal.
        if (this != other) {
            if (other instanceof TaskResponseModel) {
                TaskResponseModel taskResponseModel = (TaskResponseModel) other;
                if (Intrinsics.areEqual(this.recordId, taskResponseModel.recordId) && Intrinsics.areEqual(this.assignedStaffId, taskResponseModel.assignedStaffId) && Intrinsics.areEqual(this.tourNumber, taskResponseModel.tourNumber) && Intrinsics.areEqual(this.taskStatus, taskResponseModel.taskStatus)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
