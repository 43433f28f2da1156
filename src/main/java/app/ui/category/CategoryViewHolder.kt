/*
 * Fills one category card from a LoaderBreakdownProductList: the arrow and the nested product list
 * follow item.expanded, and the counts and completion tick come from the marked products. Each
 * bind stores the three callbacks on the holder, wraps them in click listeners for the card, and
 * builds a new BreakdownAdapter for the nested list. The sub-item callback reaches that adapter
 * through ItemCallbackAdapter, which is given the holder itself.
 */
package app.ui.category

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tech.bazaar.warehouse_operations.AppApplication
import com.tech.bazaar.warehouse_operations.R
import app.helper.ImageSequentialLoader
import app.loader.model.LoaderBreakdownProductList
import app.ui.breakdown.BreakdownAdapter
import app.ui.breakdown.LoaderListItem
import app.ui.home.hideView
import app.ui.home.showView

class CategoryViewHolder(
    itemView: View, val sharedPool: ImageSequentialLoader
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Overwritten on every bind, so a recycled holder only keeps the callbacks from its latest
     * item.
     */
    var onItemClick: ((View, LoaderListItem, Int) -> Unit)? = null
    @JvmField var onSubItemClick: ((View, LoaderListItem, Int, Int) -> Unit)? = null
    var onItemLongClick: ((LoaderListItem, Int) -> Unit)? = null

    val rootView: View = itemView
    /**
     * Replaced on every bind; reading it before the first bind throws.
     */
    lateinit var normalRecyclerAdapter: BreakdownAdapter

    @SuppressLint("SetTextI18n")
    fun bind(
        item: LoaderBreakdownProductList,
        layoutType: Int,
        onItemClick: ((View, LoaderListItem, Int) -> Unit)?,
        onSubItemClick: ((View, LoaderListItem, Int, Int) -> Unit)?,
        onItemLongClick: ((LoaderListItem, Int) -> Unit)?,
    ) {
        this.onItemClick = onItemClick
        this.onSubItemClick = onSubItemClick
        this.onItemLongClick = onItemLongClick

        // The !! makes a layout without any of these ids fail at bind time.
        val cardView = rootView.findViewById<CardView>(R.id.contCategory)!!
        val imageView = cardView.findViewById<ImageView>(R.id.arrow)!!

        if (item.expanded) {
            imageView.setImageResource(R.drawable.ic_arrow_up)
        } else {
            imageView.setImageResource(R.drawable.ic_arrow_down)
        }

        val totalItems = item.breakdownProducts.size
        // For example, 3 products with 3 marked shows the tick, and 2 marked hides it. An empty
        // list gives 0 == 0, so the tick is shown.
        val markedItems = item.breakdownProducts.filter {
            it.breakdownEntity.isMarked()
        }

        val completedTick = cardView.findViewById<ImageView>(R.id.completedTick)!!
        if (totalItems != markedItems.size) {
            hideView(completedTick)
        } else {
            showView(completedTick)
        }

        cardView.findViewById<TextView>(R.id.categoryName)!!.text = item.categoryName

        cardView.findViewById<TextView>(R.id.totalItem)!!.text = "Items: $totalItems"
        cardView.findViewById<TextView>(R.id.totalMarkedItems)!!.text = "Marked: ${markedItems.size}"

        // This is the same view whose text was set above through cardView. The text is always set,
        // but it is only visible on summary category cards.
        val totalmarkedItems = rootView.findViewById<TextView>(R.id.totalMarkedItems)!!
        if (item.viewType == LoaderListItem.LoaderViewType.LOADER_TASK_SUMMARY_CATEGORY) {
            showView(totalmarkedItems)
        } else {
            hideView(totalmarkedItems)
        }

        cardView.setOnClickListener(
            ProductClickListener(onItemClick, item, layoutType)
        )
        cardView.setOnLongClickListener(
            ProductLongClickListener(onItemLongClick, item, layoutType)
        )

        val subRecyclerView = cardView.findViewById<RecyclerView>(R.id.itemList)!!
        subRecyclerView.isNestedScrollingEnabled = false
        subRecyclerView.layoutManager = LinearLayoutManager(AppApplication.appContext)

        normalRecyclerAdapter = BreakdownAdapter(sharedPool)
        normalRecyclerAdapter.layoutMode = layoutType
        // This reads the field assigned at the top of bind, so those assignments must come first.
        // With no callback, the new adapter has no item listener.
        if (this.onSubItemClick != null) {
            normalRecyclerAdapter.setOnItemClickListener(ItemCallbackAdapter(this) as (View, LoaderListItem, Int, Int) -> Unit)
        }

        subRecyclerView.adapter = normalRecyclerAdapter
        // The cast only works if breakdownProducts is an ArrayList at runtime.
        normalRecyclerAdapter.setItems(item.breakdownProducts as ArrayList<LoaderListItem>)
        normalRecyclerAdapter.notifyDataSetChanged()

        // A collapsed card still fills its adapter and only hides the list.
        if (item.expanded) {
            showView(subRecyclerView)
        } else {
            hideView(subRecyclerView)
        }
    }
}
