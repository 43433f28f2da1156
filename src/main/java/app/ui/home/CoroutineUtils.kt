/*
 * The facade `app.ui.home.CoroutineUtilsKt` that the decompiled code calls: Kotlin's `$default`
 * helpers, the DI module bodies and the extensions imported from `app.ui.home`, each handing on to
 * the real library function. Only members that the code calls.
 */
package app.ui.home

// Data layer (issue 3); names written in full so the import block stays as it is.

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
