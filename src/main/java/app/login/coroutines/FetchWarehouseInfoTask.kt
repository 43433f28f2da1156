/*
 * Looks up the vehicle types and gate numbers of the current user's warehouse, turns each into a
 * ConfigEntity tagged with its ConfigType, saves them all in one call, and sets stateFlow to
 * Empty. Any exception is printed and sets a warehouse-information error state instead.
 */
package app.login.coroutines

import app.warehouse.state.ScreenState
import app.model.entity.ConfigType
import com.tech.bazaar.warehouse_operations.R
import com.tech.bazaar.warehouse_operations.common.model.db.ConfigEntity
import com.tech.bazaar.warehouse_operations.login.viewmodel.LoginViewModel

suspend fun LoginViewModel.fetchWarehouseInformation() {
    try {

        val currentUser = repoManager.getCurrentUser()


        val warehouseId =
            currentUser?.bazaarStaff?.warehouseId ?: ""
        // The keys end in the warehouse id, so id 12 gives vehicle_type_warehouse_12. With no user
        // or staff, the id is empty and the key ends at the underscore.
        val vehicleType = "vehicle_type_warehouse_" + warehouseId
        val warehouseGate = "warehouse_gate_number_" + warehouseId

        val warehouseInfo = repoManager.lookupVehicle(vehicleType, warehouseGate)

        val configList = mutableListOf<ConfigEntity>()

        warehouseInfo.vehicleList.forEach {
            configList.add(
                ConfigEntity(
                    0, it.toString(), ConfigType.VEHICLE_TYPE
                )
            )
        }

        warehouseInfo.gateList.forEach {
            configList.add(
                ConfigEntity(
                    0, it.toString(), ConfigType.GATE_NUMBER
                )
            )
        }

        repoManager.saveConfigs(configList)

        stateFlow.value = ScreenState.Empty.INSTANCE

    } catch (e: Exception) {
        e.printStackTrace()
        stateFlow.value =
            ScreenState.GetWareHouseInformationError(context.getString(R.string.network_failure_message))
    }
}
