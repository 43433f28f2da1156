/*
 * Extensions imported from `app.ui.home` by the task chain (network layer): server models
 * to ObjectBox entities and back, and the mock services' pause.
 */
package app.ui.home

import app.model.entity.TaskStatus
import app.model.request.BreakdownRequestModel
import app.model.response.BreakdownResponseModel
import app.model.response.TaskResponseModel
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity
import kotlinx.coroutines.delay

/** A searched tour as a local task, in the status the server reports. */
fun TaskResponseModel.toTaskEntity(): TaskEntity =
    TaskEntity(0, recordId, tourNumber, TaskStatus.valueOf(taskStatus), false)

/** The tour's breakdown rows as local entities, picked as the server has them, nothing marked yet. */
fun toBreakdownEntities(breakdowns: List<BreakdownResponseModel>): List<BreakdownEntity> =
    breakdowns.map {
        BreakdownEntity(
            0, it.recordId, it.breakdownId, it.breakdownName, it.breakdownGroupId,
            it.breakdownGroupName, it.taskId, it.quantity, it.quantityFulfilled, false, it.imageUrl, 0
        )
    }

/** A loaded tour's rows for the server: the quantity picked onto the vehicle. */
fun toLoadingBreakdownRequests(breakdowns: List<BreakdownEntity>): List<BreakdownRequestModel> =
    breakdowns.map { BreakdownRequestModel(it.id, it.breakdownName, it.pickedQuantity, "", 0) }

/** A returned tour's rows for the server: the quantity picked and the quantity returned. */
fun toUnloadingBreakdownRequests(breakdowns: List<BreakdownEntity>): List<BreakdownRequestModel> =
    breakdowns.map {
        BreakdownRequestModel(it.id, it.breakdownName, it.pickedQuantity, "", it.returnedQuantity ?: 0)
    }

suspend fun delayFor(millis: Long) = delay(millis)
