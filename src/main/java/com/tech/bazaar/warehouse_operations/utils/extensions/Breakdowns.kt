package com.tech.bazaar.warehouse_operations.utils.extensions

import app.loader.model.LoaderBreakdownProductList
import app.ui.breakdown.LoaderListItem
import app.ui.home.toLoaderBreakdownProducts
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity

/**
 * A tour's breakdowns as the loading screen's category rows: one collapsed row per breakdown group,
 * in the order the groups first appear, holding that group's products.
 */
fun List<BreakdownEntity>.toLoaderBreakdownCategoryVHModel(): List<LoaderBreakdownProductList> =
    groupBy { it.breakdownGroupId }.map { (groupId, group) ->
        LoaderBreakdownProductList(
            group.toLoaderBreakdownProducts(), false, group.first().breakdownGroupName, groupId,
            LoaderListItem.LoaderViewType.LOADER_BREAKDOWN_CATEGORY_LIST
        )
    }
