/*
 * Mirrors BreakdownService through the same BreakdownService2 contract, but its fetch and update
 * wait via delayFor(400L) and return built-in successful responses without touching the API or the
 * event tracker. The local methods read and write the repository's breakdown box in the same way
 * as the networked service, so switching between the two changes only the network side.
 */
package app.breakdown.data

import app.analytics.events.ApiEventTracker
import app.model.request.BreakdownRequestModel
import app.model.response.BreakdownResponseModel
import app.network.api.WarehouseApi
import app.ui.home.delayFor
import app.warehouse.repository.WarehouseRepository
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity
import com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity
import retrofit2.Response

class MockBreakdownService(
    private val apiService: WarehouseApi,
    private val dbService: WarehouseRepository,
    appEvents: ApiEventTracker

) : BreakdownService2 {
    override fun saveBreakdowns(breakdowns: List<BreakdownEntity>) {
        dbService.breakdownBox.put(breakdowns)
    }

    override suspend fun fetchBreakdowns(
        taskId: String,
        groupId: String?
    ): Response<List<BreakdownResponseModel>> {
        // Waits before answering so callers see a delay like a real request before the data
        // arrives.
        delayFor(400L)
        // sample data: two groups of three rows, each row with three items
        val breakdowns = ArrayList<BreakdownResponseModel>()
        // Each of the 2 values of i and 3 values of j adds three models, for 18 in total; with
        // i=1, j=2 they share first field "1-2" and get second fields "1-1-2", "2-1-2" and
        // "3-1-2".
        for (i in 0..1) {
            for (j in 0..2) {
                breakdowns.add(
                    BreakdownResponseModel(
                        "$i-$j", "1-$i-$j", "$i-$j-Orange 1kg", "$i", "$i-Fruits-$taskId", taskId, 10, 10, "",
                        "https://media.istockphoto.com/photos/orange-fruit-isolated-on-a-white-background-picture-id494037460?k=6&m=494037460&s=612x612&w=0&h=9CJ0RvlNLk3BMJ4ud2JmyQR7t_fUY7bLw8wl4Tk__kY=",
                        "ITEM", 5
                    )
                )
                breakdowns.add(
                    BreakdownResponseModel(
                        "$i-$j", "2-$i-$j", "$i-$j-Makhi HouseFly 2kg", "$i", "$i-Fruits-$taskId", taskId, 10, 10, "",
                        "https://upload.wikimedia.org/wikipedia/commons/8/8f/Scatophaga_stercoraria_macro_Luc_Viatour.jpg",
                        "ITEM", 5
                    )
                )
                breakdowns.add(
                    BreakdownResponseModel(
                        "$i-$j", "3-$i-$j", "$i-$j-Apple Saib 10 dozen", "$i", "$i-Fruits-$taskId", taskId, 10, 10, "",
                        "https://media.istockphoto.com/photos/red-apple-with-leaf-picture-id683494078?k=6&m=683494078&s=612x612&w=0&h=aVyDhOiTwUZI0NeF_ysdLZkSvDD4JxaJMdWSx2p3pp4=",
                        "ITEM", 5
                    )
                )
            }
        }
        // The list is wrapped as a successful Response, so callers take the same isSuccessful path
        // as with a real fetch.
        return Response.success(breakdowns)

    }


    override suspend fun updateBreakdowns(
        task: TaskEntity,
        breakdowns: List<BreakdownRequestModel>,
        taskId: String?
    ): Response<Void> {
        delayFor(400L)
        // A successful empty response with a null body, so no request body or breakdown count
        // affects the result.
        return Response.success(null)
    }

    override fun insertBreakdown(breakdownEntity: BreakdownEntity) {
        dbService.breakdownBox.put(breakdownEntity)
    }

    override fun getAllBreakdowns(): List<BreakdownEntity> {
        return dbService.breakdownBox.query().build().find()
    }

    override fun getBreakdownsByTaskId(taskId: String): List<BreakdownEntity> {
        return dbService.findBreakdownsForTask(taskId)
    }

    override fun getTaskBreakdowns(taskId: String): List<BreakdownEntity> {
        return dbService.findActiveBreakdowns(taskId)
    }
}
