/*
 * Pairs a list of vehicle strings with a list of gate strings. Both fields are public and mutable,
 * so equality and hashing follow the lists' current contents: changing a list after storing the
 * object in a hash-based collection changes its hash.
 */
package app.model.response;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WarehouseInformationResponseModel {

    /**
     * Attributes
     **/
    public List<String> vehicleList;
    /**
     * Assigned directly by callers, this field can be replaced with null later despite the
     * constructor check.
     */
    public List<String> gateList;

    /**
     * Constructor
     **/
    public WarehouseInformationResponseModel(List<String> vehicleList, List<String> gateList) {
        Intrinsics.checkNotNullParameter(vehicleList, "vehicleList");
        Intrinsics.checkNotNullParameter(gateList, "gateList");
        this.vehicleList = vehicleList;
        this.gateList = gateList;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WarehouseInformationResponseModel(vehicleList=");
        stringBuilder.append(this.vehicleList);
        stringBuilder.append(", gateList=");
        stringBuilder.append(this.gateList);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Result is vehicleList.hashCode() * 31 + gateList.hashCode(), with a null list counting
        // as 0.
        List list = this.vehicleList;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        list = this.gateList;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WarehouseInformationResponseModel) {
                WarehouseInformationResponseModel warehouseInformationResponseModel = (WarehouseInformationResponseModel) other;
                // List equality compares elements pairwise in order, so the same names in a
                // different order are not equal.
                if (Intrinsics.areEqual(this.vehicleList, warehouseInformationResponseModel.vehicleList) && Intrinsics.areEqual(this.gateList, warehouseInformationResponseModel.gateList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
