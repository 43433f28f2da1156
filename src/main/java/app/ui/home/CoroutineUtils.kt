/*
 * The facade `app.ui.home.CoroutineUtilsKt` that the decompiled code calls: Kotlin's `$default`
 * helpers, the DI module bodies and the extensions imported from `app.ui.home`, each handing on to
 * the real library function. Only members that the code calls.
 */
package app.ui.home
