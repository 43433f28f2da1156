/*
 * Holds one breakdown entry of a task, read from JSON with Gson, where each field is bound to its
 * wire key by SerializedName. All fields are final and set once by the constructor, which rejects
 * null for eight of its string arguments but lets comments through as null. Gson can fill the
 * fields without calling this constructor, so equals and hashCode still treat any string as
 * possibly null. Those two methods and toString cover all twelve fields in declaration order,
 * which keeps equal instances in the same hash bucket. Getters exist for only part of the fields.
 */
package app.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class BreakdownResponseModel {

    /**
     * The field is read from the JSON key "id", not "recordId", so the field can be renamed freely
     * but changing the annotation value breaks parsing.
     */
    @com.google.gson.annotations.SerializedName("id")
    private final String recordId;
    @com.google.gson.annotations.SerializedName("breakdownId")
    private final String breakdownId;
    @com.google.gson.annotations.SerializedName("breakdownName")
    private final String breakdownName;
    @com.google.gson.annotations.SerializedName("breakdownGroupId")
    private final String breakdownGroupId;
    @com.google.gson.annotations.SerializedName("breakdownGroupName")
    private final String breakdownGroupName;
    @com.google.gson.annotations.SerializedName("taskId")
    private final String taskId;
    /**
     * The three quantities are primitive ints, so they can never be null and equals compares them
     * with ==.
     */
    @com.google.gson.annotations.SerializedName("quantity")
    private final int quantity;
    @com.google.gson.annotations.SerializedName("quantityFulfilled")
    private final int quantityFulfilled;
    /**
     * comments is the only string the constructor does not null-check, so it can legitimately hold
     * null.
     */
    @com.google.gson.annotations.SerializedName("comments")
    private final String comments;
    @com.google.gson.annotations.SerializedName("imageUrl")
    private final String imageUrl;
    @com.google.gson.annotations.SerializedName("type")
    private final String type;
    @com.google.gson.annotations.SerializedName("quantityReturned")
    private final int quantityReturned;

    /**
     * Getters
     **/
    public final String getRecordId() {
        return this.recordId;
    }

    public final String getBreakdownId() {
        return this.breakdownId;
    }

    public final String getBreakdownName() {
        return this.breakdownName;
    }

    /**
     * Constructor
     **/
    public BreakdownResponseModel(String recordId, String breakdownId, String breakdownName, String breakdownGroupId, String breakdownGroupName, String taskId, int quantity, int quantityFulfilled, String comments, String imageUrl, String type, int quantityReturned) {
        // checkNotNullParameter throws NullPointerException on null, and the second argument is
        // only the name shown in that message, which is why recordId reports as "id".
        Intrinsics.checkNotNullParameter(recordId, "id");
        Intrinsics.checkNotNullParameter(breakdownId, "breakdownId");
        Intrinsics.checkNotNullParameter(breakdownName, "breakdownName");
        Intrinsics.checkNotNullParameter(breakdownGroupId, "breakdownGroupId");
        Intrinsics.checkNotNullParameter(breakdownGroupName, "breakdownGroupName");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(type, "type");
        this.recordId = recordId;
        this.breakdownId = breakdownId;
        this.breakdownName = breakdownName;
        this.breakdownGroupId = breakdownGroupId;
        this.breakdownGroupName = breakdownGroupName;
        this.taskId = taskId;
        this.quantity = quantity;
        this.quantityFulfilled = quantityFulfilled;
        this.comments = comments;
        this.imageUrl = imageUrl;
        this.type = type;
        this.quantityReturned = quantityReturned;
    }

    public final String getBreakdownGroupId() {
        return this.breakdownGroupId;
    }

    public final String getBreakdownGroupName() {
        return this.breakdownGroupName;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getQuantity() {
        return this.quantity;
    }

    public final int getQuantityFulfilled() {
        return this.quantityFulfilled;
    }

    @Override
    public String toString() {
        // Labels recordId as "id" to match the JSON key; a null string field prints as "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BreakdownResponseModel(id=");
        stringBuilder.append(this.recordId);
        stringBuilder.append(", breakdownId=");
        stringBuilder.append(this.breakdownId);
        stringBuilder.append(", breakdownName=");
        stringBuilder.append(this.breakdownName);
        stringBuilder.append(", breakdownGroupId=");
        stringBuilder.append(this.breakdownGroupId);
        stringBuilder.append(", breakdownGroupName=");
        stringBuilder.append(this.breakdownGroupName);
        stringBuilder.append(", taskId=");
        stringBuilder.append(this.taskId);
        stringBuilder.append(", quantity=");
        stringBuilder.append(this.quantity);
        stringBuilder.append(", quantityFulfilled=");
        stringBuilder.append(this.quantityFulfilled);
        stringBuilder.append(", comments=");
        stringBuilder.append(this.comments);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", quantityReturned=");
        stringBuilder.append(this.quantityReturned);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 before each next field is added
        // and counting a null string as 0; int overflow simply wraps. For example, with every
        // string null and every int 0 except quantityReturned = 5, the result is 5.
        String recordId = this.recordId;
        int i = 0;
        int hashCode = recordId != null ? recordId.hashCode() : 0;
        int i2 = hashCode * 31;
        String breakdownId = this.breakdownId;
        hashCode = (i2 + (breakdownId != null ? breakdownId.hashCode() : 0)) * 31;
        String breakdownName = this.breakdownName;
        hashCode = (hashCode + (breakdownName != null ? breakdownName.hashCode() : 0)) * 31;
        String breakdownGroupId = this.breakdownGroupId;
        hashCode = (hashCode + (breakdownGroupId != null ? breakdownGroupId.hashCode() : 0)) * 31;
        String breakdownGroupName = this.breakdownGroupName;
        hashCode = (hashCode + (breakdownGroupName != null ? breakdownGroupName.hashCode() : 0)) * 31;
        String taskId = this.taskId;
        // After taskId, quantity and quantityFulfilled are added raw, each followed by another
        // multiplication by 31.
        hashCode = (((((hashCode + (taskId != null ? taskId.hashCode() : 0)) * 31) + this.quantity) * 31) + this.quantityFulfilled) * 31;
        String comments = this.comments;
        hashCode = (hashCode + (comments != null ? comments.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        hashCode = (hashCode + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String type = this.type;
        // i stays 0 when type is null, so a null type contributes nothing, as in the other
        // branches.
        if (type != null) {
            i = type.hashCode();
        }
        return ((hashCode + i) * 31) + this.quantityReturned;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference comparison returns true at once; otherwise the other object must be a
        // BreakdownResponseModel and every field must match, with areEqual treating two nulls as
        // equal.
        if (this != other) {
            if (other instanceof BreakdownResponseModel) {
                BreakdownResponseModel breakdownResponseModel = (BreakdownResponseModel) other;
                if (Intrinsics.areEqual(this.recordId, breakdownResponseModel.recordId) && Intrinsics.areEqual(this.breakdownId, breakdownResponseModel.breakdownId) && Intrinsics.areEqual(this.breakdownName, breakdownResponseModel.breakdownName) && Intrinsics.areEqual(this.breakdownGroupId, breakdownResponseModel.breakdownGroupId) && Intrinsics.areEqual(this.breakdownGroupName, breakdownResponseModel.breakdownGroupName) && Intrinsics.areEqual(this.taskId, breakdownResponseModel.taskId)) {
                    if (this.quantity == breakdownResponseModel.quantity && this.quantityFulfilled == breakdownResponseModel.quantityFulfilled && Intrinsics.areEqual(this.comments, breakdownResponseModel.comments) && Intrinsics.areEqual(this.imageUrl, breakdownResponseModel.imageUrl) && Intrinsics.areEqual(this.type, breakdownResponseModel.type)) {
                        // The ternary reduces to a plain equality test on quantityReturned, the
                        // last field checked.
                        if ((this.quantityReturned == breakdownResponseModel.quantityReturned ? 1 : 0) != 0) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
}
