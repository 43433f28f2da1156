/*
 * Sends a NoneAction into the return task view model's item channel, suspending until the channel
 * accepts it.
 */
package app.returned.ui

import app.core.warehouse.operations.superapp.returns.action.ReturnTaskAction
import com.tech.bazaar.warehouse_operations.super_app.returned.view.ReturnTaskDetailFragment

internal suspend fun ReturnTaskDetailFragment.initTaskDetail() {
    returnTaskViewModel.itemChannel.send(ReturnTaskAction.NoneAction.INSTANCE)
}
