package app.loader.listeners

import app.loader.state.LoaderTaskDetailsState.LoaderTaskDetailsLoading
import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskDetailFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.CoroutineScope

class TaskDetailStateCoroutine(
    private val fragment: LoaderTaskDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        // Only the Loading state is acted on, by hiding progress. Every other state is ignored here.
        fragment.taskViewModel.stateFlow.collect { state ->
            when (state) {
                is LoaderTaskDetailsLoading -> fragment.hideProgress()
            }
        }
    }

}
