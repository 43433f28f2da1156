/*
 * The facade `app.ui.home.CoroutineUtilsKt` that the decompiled code calls: Kotlin's `$default`
 * helpers, the DI module bodies and the extensions imported from `app.ui.home`, each handing on to
 * the real library function. Only members that the code calls.
 */
package app.ui.home

import kotlinx.coroutines.launch

// Data layer; names written in full so the import block stays as it is.

/** The `collectionSizeOrDefault` of the Kotlin library, which it keeps internal. */
fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
    if (iterable is Collection<*>) iterable.size else default

/** The app's one BoxStore, in its files directory (DI keeps it as a singleton). */
fun provideBoxStore(context: android.content.Context): io.objectbox.BoxStore =
    com.tech.bazaar.warehouse_operations.common.model.db.MyObjectBox.builder()
        .androidContext(context.applicationContext).build()

/** The app's preferences: its config flags (AppApplication writes them) and the stored user. */
fun android.content.Context.appConfigPreferences(): android.content.SharedPreferences =
    getSharedPreferences(packageName + "_preferences", android.content.Context.MODE_PRIVATE)
// UI
// android-all marks findViewById @Nullable, so the view helpers take a nullable receiver and a null
// view still throws, as the platform-typed calls they were compiled from did.

fun android.view.View?.show() {
    this!!.visibility = android.view.View.VISIBLE
}

fun android.view.View?.showView() {
    this!!.visibility = android.view.View.VISIBLE
}

fun android.view.View?.makeVisible() {
    this!!.visibility = android.view.View.VISIBLE
}

fun android.view.View?.hide() {
    this!!.visibility = android.view.View.GONE
}

fun android.view.View?.hideView() {
    this!!.visibility = android.view.View.GONE
}

// hideView and showView are also called as plain functions of the view (the Java callers reach the
// extensions above)
@JvmName("hideViewOf")
fun hideView(view: android.view.View?) = view.hideView()

@JvmName("showViewOf")
fun showView(view: android.view.View?) = view.showView()

fun android.view.View.hideKeyboard() {
    val manager = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

/** Shows the dialog unless it is already added, so a second tap does not stack a second copy. */
fun androidx.fragment.app.DialogFragment.showDialog(fragmentManager: androidx.fragment.app.FragmentManager, tag: String) {
    if (!isAdded) {
        show(fragmentManager, tag)
    }
}

/** Shows [uiError] as a toast; the returned manager can cancel it. */
fun android.view.ViewGroup.showSnackbar(hiltContext: android.content.Context, uiError: String, duration: Int = android.widget.Toast.LENGTH_SHORT): app.dialog.ToastManager {
    val manager = app.dialog.ToastManager(hiltContext, this)
    manager.toast = android.widget.Toast.makeText(hiltContext, uiError, duration).apply { show() }
    return manager
}

/**
 * The `$default` form of [showSnackbar] that HomeActivity calls: bit 4 of [mask] leaves the duration
 * at its default. The two trailing arguments come only as their defaults (null) and are not used.
 */
fun showToast(root: android.view.ViewGroup, context: android.content.Context, message: String, duration: Int, unused1: Any?, unused2: Any?, mask: Int): app.dialog.ToastManager =
    root.showSnackbar(context, message, if (mask and 4 != 0) android.widget.Toast.LENGTH_SHORT else duration)

/** After an image load: a view left without a drawable shows the product placeholder. */
fun handleLoadError(imageView: android.widget.ImageView) {
    if (imageView.drawable == null) {
        imageView.setImageResource(com.tech.bazaar.warehouse_operations.R.drawable.product_placeholder)
    }
}

/** After an image load: the shimmer that covers the row's image while it loads is hidden. */
fun cleanUp(imageView: android.widget.ImageView) {
    (imageView.parent as? android.view.View)?.findViewById<android.view.View>(com.tech.bazaar.warehouse_operations.R.id.shimmerViewContainer)?.visibility = android.view.View.GONE
}
// Start: DI module bodies, Hilt glue, coroutine $default forms

fun provideContext(module: dagger.hilt.android.internal.modules.ApplicationContextModule): android.content.Context =
    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(module)

fun provideApplication(module: dagger.hilt.android.internal.modules.ApplicationContextModule): android.app.Application =
    dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(module)

fun <T> checkBuilderRequirement(requirement: T?, clazz: Class<T>) =
    dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz)

/** The bus every screen, tracker and the analytics subscriber share. */
fun provideEventBus(module: app.di.module.EventModule): org.greenrobot.eventbus.EventBus =
    org.greenrobot.eventbus.EventBus.getDefault()

fun provideAnalyticsInitializer(
    module: app.di.module.EventModule, context: android.content.Context, eventBus: org.greenrobot.eventbus.EventBus,
    label: app.source.EmptyLabel, userRepository: app.config.UserStorage, mixPanel: com.mixpanel.android.mpmetrics.MixpanelAPI,
    calendar: app.counter.CalendarHolder, sharedHelper: app.config.ConfigPreferences
): app.analytics.events.AnalyticsInitializer =
    app.analytics.events.AnalyticsInitializer(context, eventBus, label, userRepository, mixPanel, calendar, sharedHelper)

/** The live service, or the sample-data one in [app.source.Mode.MOCK]. */
fun provideTaskService(
    apiService: app.network.api.WarehouseApi, dbService: app.warehouse.repository.WarehouseRepository,
    appEvents: app.analytics.events.ApiEventTracker, mode: app.source.Mode
): app.task.data.TaskSyncStore =
    if (mode == app.source.Mode.MOCK) app.task.data.MockTaskService(apiService, dbService, appEvents)
    else app.task.data.TaskService(apiService, dbService, appEvents)

fun provideBreakdownService(
    apiService: app.network.api.WarehouseApi, dbService: app.warehouse.repository.WarehouseRepository,
    appEvents: app.analytics.events.ApiEventTracker, mode: app.source.Mode
): app.breakdown.data.BreakdownService2 =
    if (mode == app.source.Mode.MOCK) app.breakdown.data.MockBreakdownService(apiService, dbService, appEvents)
    else app.breakdown.data.BreakdownService(apiService, dbService, appEvents)

fun provideTaskHelper(module: app.di.module.NetworkModule): app.helper.ImageSequentialLoader = app.helper.ImageSequentialLoader()

/** `launch$default`: bits 1 and 2 of [mask] leave the context and the start at their defaults. */
fun launch(
    scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask: Int, marker: Any?
): kotlinx.coroutines.Job = scope.launch(
    if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
    if (mask and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start, block)

/** `Channel$default`: only the capacity is passed. */
fun <E> createChannel(capacity: Int, onBufferOverflow: Any?, onUndeliveredElement: Any?, mask: Int): kotlinx.coroutines.channels.Channel<E> =
    kotlinx.coroutines.channels.Channel(capacity)

fun mainScope(): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.MainScope()

fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

fun <T> getEntryPoint(component: Any, entryPoint: Class<T>): T = dagger.hilt.EntryPoints.get(component, entryPoint)

fun checkState(condition: Boolean, message: String) = dagger.hilt.internal.Preconditions.checkState(condition, message)

/** The one factory a component offers for its view models, or null when it offers none. */
fun createViewModelFactory(factories: Set<androidx.lifecycle.ViewModelProvider.Factory>): androidx.lifecycle.ViewModelProvider.Factory? {
    check(factories.size <= 1) { "At most one default view model factory is expected: $factories" }
    return factories.firstOrNull()
}

/** A Hilt fragment's default view model factory, from its fragment component. */
fun getViewModelFactory(fragment: androidx.fragment.app.Fragment): androidx.lifecycle.ViewModelProvider.Factory? =
    createViewModelFactory(getEntryPoint(fragment, app.di.ViewModelFactoryEntryPoint::class.java).viewModelFactory())

fun createHiltViewModelFactory(fragment: androidx.fragment.app.Fragment): androidx.lifecycle.ViewModelProvider.Factory? =
    getViewModelFactory(fragment)
// Return flow

/** The return item search's rows: one search row per breakdown, in the same order. */
fun toMutableList(breakdowns: List<com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity>): ArrayList<app.returns.breakdown.list.BreakdownListItem> =
    breakdowns.mapTo(ArrayList()) { app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownSearchItem(it) }
// Loader flow: the list rows and category groups the loader screens show

/** A tour row of the loader list: the task with its own breakdowns, taken from [breakdowns]. */
fun createLoaderItem(
    task: com.tech.bazaar.warehouse_operations.common.model.db.TaskEntity,
    breakdowns: List<com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity>
): app.loader.model.LoaderTaskList =
    app.loader.model.LoaderTaskList(task, breakdowns.filter { it.taskId == task.taskId })

/** Item-search rows, one per breakdown, in the order given. */
fun toLoaderListItems(
    breakdowns: List<com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity>
): List<app.ui.breakdown.LoaderListItem> = breakdowns.map { app.loader.model.LoaderBreakdownSearch(it) }

/** The product rows of one category, in the order given. */
fun List<com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity>.toLoaderBreakdownProducts(): List<app.loader.model.LoaderBreakdownProduct> =
    map { app.loader.model.LoaderBreakdownProduct(it) }

/** Categories are ordered by name; a missing name comes first. */
fun compareCategoryNames(first: String?, second: String?): Int = compareValues(first, second)

fun <T> MutableList<T>.sortWithComparator(comparator: Comparator<in T>) = sortWith(comparator)
