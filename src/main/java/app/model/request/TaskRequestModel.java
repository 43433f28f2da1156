/*
 * Immutable request body carrying a staff id and a task status as Gson-serialized strings, with
 * value equality on both fields.
 */
package app.model.request;

import java.util.Objects;

public final class TaskRequestModel {

    @com.google.gson.annotations.SerializedName("staffId")
    private final String staffId;

    /**
     * The status travels as a plain String rather than the TaskStatus enum, so any text is
     * accepted here unchecked.
     */
    @com.google.gson.annotations.SerializedName("taskStatus")
    private final String taskStatus;

    public TaskRequestModel(String staffId, String taskStatus) {
        this.staffId = staffId;
        this.taskStatus = taskStatus;
    }

    public final String getStaffId() {
        return staffId;
    }

    public final String getTaskStatus() {
        return taskStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaskRequestModel)) {
            return false;
        }
        TaskRequestModel other = (TaskRequestModel) o;
        return Objects.equals(staffId, other.staffId) && Objects.equals(taskStatus, other.taskStatus);
    }

    @Override
    public int hashCode() {
        // The result is staffId's hash times 31 plus taskStatus's hash, with nulls counting as 0,
        // so when both are null it is 0.
        int result = Objects.hashCode(staffId) * 31;
        return result + Objects.hashCode(taskStatus);
    }

    @Override
    public String toString() {
        return "TaskRequestModel(staffId=" + staffId + ", taskStatus=" + taskStatus + ")";
    }
}
