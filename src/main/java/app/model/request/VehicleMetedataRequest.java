/*
 * Immutable request body linking vehicle details to a task: six strings sent by Gson under the
 * annotated JSON keys, each with a getter, plus equality and hashing over all six. Unlike the
 * stored vehicle metadata entity, it has no tour number field.
 */
package app.model.request;

import java.util.Objects;

public final class VehicleMetedataRequest {

    @com.google.gson.annotations.SerializedName("taskId")
    private final String taskId;

    /**
     * These JSON keys differ from VehicleMetadataEntityInfo's property names (vehicleNumberPlate,
     * numberOfTots, numberOfTarpals), so values do not line up by name between the stored entity
     * and this request.
     */
    @com.google.gson.annotations.SerializedName("vehicleNumber")
    private final String vehicleNumber;

    @com.google.gson.annotations.SerializedName("vehicleType")
    private final String vehicleType;

    @com.google.gson.annotations.SerializedName("dockNumber")
    private final String dockNumber;

    @com.google.gson.annotations.SerializedName("numberOfTotes")
    private final String numberOfTotes;

    /**
     * The wire key is the annotation string exactly as spelled, so changing the annotation changes
     * the JSON while renaming the field does not.
     */
    @com.google.gson.annotations.SerializedName("numberOfTarpaal")
    private final String numberOfTarpaal;

    public VehicleMetedataRequest(String taskId, String vehicleNumber, String vehicleType, String dockNumber,
        String numberOfTotes, String numberOfTarpaal) {
        this.taskId = taskId;
        this.vehicleNumber = vehicleNumber;
        this.vehicleType = vehicleType;
        this.dockNumber = dockNumber;
        this.numberOfTotes = numberOfTotes;
        this.numberOfTarpaal = numberOfTarpaal;
    }

    public final String getDockNumber() {
        return dockNumber;
    }

    public final String getNumberOfTarpaal() {
        return numberOfTarpaal;
    }

    public final String getNumberOfTotes() {
        return numberOfTotes;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final String getVehicleNumber() {
        return vehicleNumber;
    }

    /**
     * Compares all six fields with null-safe Objects.equals, and because the class is final,
     * instanceof cannot admit a subclass.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VehicleMetedataRequest)) {
            return false;
        }
        VehicleMetedataRequest other = (VehicleMetedataRequest) o;
        return Objects.equals(taskId, other.taskId) && Objects.equals(vehicleNumber, other.vehicleNumber)
            && Objects.equals(vehicleType, other.vehicleType) && Objects.equals(dockNumber, other.dockNumber)
            && Objects.equals(numberOfTotes, other.numberOfTotes)
            && Objects.equals(numberOfTarpaal, other.numberOfTarpaal);
    }

    public final String getVehicleType() {
        return vehicleType;
    }

    @Override
    public int hashCode() {
        // The six fields are folded in declaration order with multiplier 31 and nulls as 0, and
        // this must cover the same fields as equals.
        int result = Objects.hashCode(taskId);
        result = result * 31 + Objects.hashCode(vehicleNumber);
        result = result * 31 + Objects.hashCode(vehicleType);
        result = result * 31 + Objects.hashCode(dockNumber);
        result = result * 31 + Objects.hashCode(numberOfTotes);
        return result * 31 + Objects.hashCode(numberOfTarpaal);
    }

    @Override
    public String toString() {
        return "VehicleMetedataRequest(taskId=" + taskId + ", vehicleNumber=" + vehicleNumber + ", vehicleType="
            + vehicleType + ", dockNumber=" + dockNumber + ", numberOfTotes=" + numberOfTotes
            + ", numberOfTarpaal=" + numberOfTarpaal + ")";
    }
}
