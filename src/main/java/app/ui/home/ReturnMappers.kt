/*
 * Extensions imported from `app.ui.home` by the return screens: stored breakdowns
 * as the return lists' rows.
 */
package app.ui.home

import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownItem
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity

/** One product row per breakdown, in the same order. */
fun List<BreakdownEntity>.toBreakdownItems(): List<BreakdownItem> = map { BreakdownItem(it) }
