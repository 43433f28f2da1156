/*
 * Binds one category row of a returns breakdown: a card with the category name, returned and
 * marked counts, an expand arrow, a completion tick and a nested list of the category's products.
 * Each bind stores the callbacks it is given, builds a new nested adapter and wires the card's
 * click and long-click listeners. The data's expanded flag decides both which arrow shows and
 * whether the nested list is visible.
 */
package app.returned.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.ImageSequentialLoader
import app.returns.breakdown.list.BreakdownAdapter
import app.returns.breakdown.list.BreakdownListItem
import app.core.warehouse.operations.superapp.returns.breakdown.item.ProductListItem
import app.ui.home.hideView
import app.ui.home.showView
import com.tech.bazaar.warehouse_operations.AppApplication
import com.tech.bazaar.warehouse_operations.R

/**
 * Every view is looked up again through the card on each bind rather than cached in fields.
 */
class CategoryViewHolder(
    itemView: View,
    private val dataSource: ImageSequentialLoader?
) : RecyclerView.ViewHolder(itemView) {
    private val root: View = itemView
    /**
     * Replaced with a new instance on every bind, so the nested list never keeps items from the
     * row's previous data.
     */
    private lateinit var normalRecyclerAdapter: BreakdownAdapter
    private var onCategoryClick: ((view: View, data: BreakdownListItem, position: Int) -> Unit)? = null
    /**
     * Unlike the other two callbacks, this one is public and exposed as a plain Java field; bind
     * overwrites it each time.
     */
    @JvmField var onChildClick: ((view: View, data: BreakdownListItem, position: Int, i: Int) -> Unit)? = null
    private var onCategoryLongClick: ((data: BreakdownListItem, position: Int) -> Unit)? = null

    fun bind(
        data: ProductListItem,
        position: Int,
        onCategoryClick: ((view: View, data: BreakdownListItem, position: Int) -> Unit)?,
        onChildClick: ((view: View, data: BreakdownListItem, position: Int, i: Int) -> Unit)?,
        onCategoryLongClick: ((data: BreakdownListItem, position: Int) -> Unit)?) {
        this.onCategoryClick = onCategoryClick
        this.onChildClick = onChildClick
        this.onCategoryLongClick = onCategoryLongClick


        // Arrow up means the category is expanded, down means collapsed.
        if (data.expanded) {
            root.findViewById<CardView>(R.id.contCategory)!!.findViewById<ImageView>(R.id.arrow)!!.setImageResource(R.drawable.ic_arrow_up)
        } else {
            root.findViewById<CardView>(R.id.contCategory)!!.findViewById<ImageView>(R.id.arrow)!!.setImageResource(R.drawable.ic_arrow_down)
        }

        val returnedCount = data.products.count { it.breakdown.hasReturnedQuantity() }
        val markedCount = data.products.count { it.breakdown.isMarked() }

        // The tick shows when the two counts are equal, e.g. 2 returned and 2 marked out of 3
        // products; an empty product list gives 0 == 0 and also shows it.
        if (returnedCount == markedCount) {
            showView(root.findViewById<CardView>(R.id.contCategory)!!.findViewById(R.id.completedTick))
        } else {
            hideView(root.findViewById<CardView>(R.id.contCategory)!!.findViewById(R.id.completedTick))
        }

        root.findViewById<CardView>(R.id.contCategory)!!.findViewById<TextView>(R.id.categoryName)!!.text = data.categoryName
        root.findViewById<CardView>(R.id.contCategory)!!.findViewById<TextView>(R.id.totalItem)!!.text =
            "Returned: " + returnedCount.toString()
        root.findViewById<CardView>(R.id.contCategory)!!.findViewById<TextView>(R.id.totalMarkedItems)!!.text =
            "Marked: " + markedCount.toString()

        // Summary categories show only the returned count, so the marked count is hidden for them
        // and shown for every other type.
        if (data.type == BreakdownListItem.ViewType.RETURN_TASK_SUMMARY_CATEGORY) {
            hideView(root.findViewById<TextView>(R.id.totalMarkedItems))
        }else{
            showView(root.findViewById<TextView>(R.id.totalMarkedItems))
        }

        root.findViewById<CardView>(R.id.contCategory)!!.setOnClickListener(ItemClickListener(onCategoryClick, data, position))
        root.findViewById<CardView>(R.id.contCategory)!!.setOnLongClickListener(
            ItemLongClickListener(
                onCategoryLongClick,
                data,
                position
            ))

        // With nested scrolling off, the inner list does not take part in nested scrolling with
        // the outer list.
        root.findViewById<CardView>(R.id.contCategory)!!.findViewById<RecyclerView>(R.id.itemList)!!.isNestedScrollingEnabled =
            false
        root.findViewById<CardView>(R.id.contCategory)!!.findViewById<RecyclerView>(R.id.itemList)!!.layoutManager =
            LinearLayoutManager(AppApplication.appContext)
        normalRecyclerAdapter = BreakdownAdapter(dataSource)
        // The nested adapter's mode is set to this row's position.
        normalRecyclerAdapter.mode = position

        // Only when a child callback is given does the nested adapter get an item listener from
        // here; the holder itself is passed to it.
        if (onChildClick != null)
            normalRecyclerAdapter.setOnItemClickListener(ItemClickBridge(this))
        root.findViewById<CardView>(R.id.contCategory)!!.findViewById<RecyclerView>(R.id.itemList)!!.adapter = normalRecyclerAdapter
        normalRecyclerAdapter.setItems(data.products as ArrayList<BreakdownListItem>)
        normalRecyclerAdapter.notifyDataSetChanged()

        // The nested list is filled on every bind even when collapsed; only its visibility follows
        // the flag.
        if (data.expanded) {
            showView(root.findViewById<CardView>(R.id.contCategory)!!.findViewById(R.id.itemList))
        } else {
            hideView(root.findViewById<CardView>(R.id.contCategory)!!.findViewById(R.id.itemList))
        }
    }
}
