/*
 * Renders return tasks, breakdown products, search results and categories in one RecyclerView,
 * with one row layout per BreakdownListItem.ViewType. getItemViewType reports each item's type as
 * its enum ordinal. onCreateViewHolder maps that ordinal to a layout and wraps it in a
 * BreakdownViewHolder carrying host and mode. onBindViewHolder switches on the same ordinal, casts
 * the item to its concrete class and fills the row, and its literal ordinals 0 to 4 follow the
 * enum's declaration order. Callbacks are read from their fields at bind time, so a row bound
 * before a setter runs keeps the old callback until it is bound again.
 */
package app.returns.breakdown.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tech.bazaar.warehouse_operations.AppApplication;
import com.tech.bazaar.warehouse_operations.R;
import com.tech.bazaar.warehouse_operations.common.model.db.BreakdownEntity;

import app.helper.ImageSequentialLoader;
import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownItem;
import app.core.warehouse.operations.superapp.returns.breakdown.item.BreakdownSearchItem;
import app.core.warehouse.operations.superapp.returns.breakdown.item.ProductListItem;
import app.core.warehouse.operations.superapp.returns.breakdown.item.TaskListItem;
import app.returned.adapter.CategoryViewHolder;
import app.returned.adapter.BreakdownItemLongClickListener;
import app.returned.adapter.BreakdownSearchItemLongClickListener;
import app.returned.adapter.PlaceholderHolder;
import app.returned.adapter.ProductItemHolder;
import app.returned.adapter.ProductViewHolder;
import app.returned.adapter.TaskItemClickListener;
import app.returned.adapter.TaskItemLongClickListener;
import app.ui.UiHelpers;
import app.ui.home.CoroutineUtilsKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import unnamed.ReturnItemClickListener;
import unnamed.ReturnTaskItemClickListener;

public final class BreakdownAdapter extends RecyclerView.Adapter {

    /**
     * Handed to every holder at creation, where it becomes BreakdownViewHolder.callbacks and is
     * passed on to the product and category wrappers.
     */
    public final ImageSequentialLoader host;
    /**
     * Backing rows in display order; each adapter position indexes straight into this list, and
     * setItems swaps the reference rather than copying it.
     */
    public ArrayList<BreakdownListItem> items;
    /**
     * Null until setOnItemClickListener runs. Only product rows (ordinal 1) and category rows
     * (ordinals 2 and 4) receive it.
     */
    public Function4<? super View, ? super BreakdownListItem, ? super Integer, ? super Integer, Unit> onItemClick;
    /**
     * Null until setOnSelectClickListener runs; task, search and category rows receive it, and
     * search rows use it for both their select and differential controls.
     */
    public Function3<? super View, ? super BreakdownListItem, ? super Integer, Unit> onSelectClick;
    /**
     * Null until setOnItemLongPressListener runs; every row type gets it, tied to that row's item
     * and position.
     */
    public Function2<? super BreakdownListItem, ? super Integer, Unit> onItemLongPress;
    /**
     * Never assigned within this class, so it stays 0 unless outside code sets it; each holder
     * copies it at creation, so a later change reaches only holders created afterwards.
     */
    public int mode;

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    /**
     * Intrinsics throws on null before the field changes; the other two setters follow the same
     * rule.
     */
    public final void setOnItemClickListener(@NotNull Function4<? super View, ? super BreakdownListItem, ? super Integer, ? super Integer, Unit> onClick) {
       Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onItemClick = onClick;
    }

    public final void setOnSelectClickListener(@NotNull Function3<? super View, ? super BreakdownListItem, ? super Integer, Unit> onClick) {
       Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onSelectClick = onClick;
    }

    public final void setOnItemLongPressListener(@NotNull Function2<? super BreakdownListItem, ? super Integer, Unit> onLongPress) {
       Intrinsics.checkNotNullParameter(onLongPress, "onLongPress");
        this.onItemLongPress = onLongPress;
    }



    /**
     * Chooses the layout from the ordinal: 0 gives the task row, 2 and 4 the category row, and 1
     * and 3 the product row.
     */
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
       Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        int layoutId;
        if ((viewType) == 0) {
            layoutId = R.layout.vh_return_task_item;
        } else if (viewType == BreakdownListItem.ViewType.RETURN_TASK_SUMMARY_CATEGORY.ordinal()
                || (viewType) == BreakdownListItem.ViewType.RETURN_BREAKDOWN_CATEGORY_LIST.ordinal()) {
            layoutId = R.layout.vh_loader_breakdown_category_item;
        }  else {
            // Product-list and search rows share one layout, which is why onBindViewHolder looks
            // up the same view ids for both.
            layoutId = (viewType == BreakdownListItem.ViewType.RETURN_BREAKDOWN_PRODUCT_LIST.ordinal()
                    || viewType == BreakdownListItem.ViewType.RETURN_BREAKDOWN_SEARCH.ordinal()) ? R.layout.vh_return_breakdown_product_item : 0;
        }

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params are resolved against it.
        View view = inflater.inflate(layoutId, parent, false);
        return new BreakdownViewHolder(view, host, mode);
    }


    /**
     * Reads the item and the three callbacks once, then fills the row by the item's type ordinal.
     * Because rows are recycled, the product and search branches set both the shown and the hidden
     * state of the image, tick and returned-pieces views rather than relying on the layout's
     * defaults.
     */
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BreakdownViewHolder.
        BreakdownViewHolder breakdownHolder = (BreakdownViewHolder) holder;
       Intrinsics.checkNotNullParameter(breakdownHolder, "holder");
        BreakdownListItem item = this.items.get(position);
        Function3<? super View, ? super BreakdownListItem, ? super Integer, Unit> selectClick = this.onSelectClick;
        Function4<? super View, ? super BreakdownListItem, ? super Integer, ? super Integer, Unit> itemClick = this.onItemClick;
        Function2<? super BreakdownListItem, ? super Integer, Unit> longPressClick = this.onItemLongPress;
        int offset = BreakdownViewHolder.DEFAULT_OFFSET;
       // Throws NullPointerException for a null entry; getItemViewType returns 0 for such an
       // entry, but binding does not tolerate it.
       Intrinsics.checkNotNull(item);
        // Ordinals are 0 task, 1 product, 2 category, 3 search and 4 summary category; each case
        // casts to the item class its type must be built with, so a type paired with another class
        // fails with ClassCastException.
        switch(item.type.ordinal()) {
            case 0: {
                // A new wrapper is built around the recycled row view on every bind, and the
                // callbacks are copied onto it here.
                PlaceholderHolder taskHolder = new PlaceholderHolder(breakdownHolder.itemView);
                TaskListItem taskItem = (TaskListItem) item;
               Intrinsics.checkNotNullParameter(taskItem, "data");
                taskHolder.onItemClick = selectClick;
                taskHolder.onItemLongClick = longPressClick;

                ConstraintLayout tourList = (ConstraintLayout) taskHolder.itemView.findViewById(R.id.containerTourList);
                TextView tourNumber = (TextView) tourList.findViewById(R.id.tourNumber);
                tourNumber.setText(taskItem.task.getTourNumber());
                ConstraintLayout tourListReturned = (ConstraintLayout) taskHolder.itemView.findViewById(R.id.containerTourList);
                TextView tourItemsReturned = (TextView) tourListReturned.findViewById(R.id.tourItemsReturned);
                // The builder returned by UiHelpers.startBuilderWith is given the "Returned: "
                // text; the count is appended to it below.
                StringBuilder returnedText = UiHelpers.startBuilderWith(tourItemsReturned, "itemView.containerTourList.tourItemsReturned", "Returned: ");
                // count the breakdowns that have a returned quantity
                int returnedCount = 0;
                for (BreakdownEntity breakdown : taskItem.breakdowns) {
                    if (breakdown.hasReturnedQuantity()) {
                        ++returnedCount;
                    }
                }
                // Example: a task whose breakdowns are A, B and C, where only A and C have a
                // returned quantity, appends 2. The container then gets a click listener built
                // from the select callback and a long-click listener built from the long-press
                // callback, each holding this item and position.
                tourItemsReturned.setText(returnedText.append(returnedCount).toString());
                ((ConstraintLayout) taskHolder.itemView.findViewById(R.id.containerTourList))
                        .setOnClickListener(new TaskItemClickListener(selectClick, taskItem, position));
                ((ConstraintLayout) taskHolder.itemView.findViewById(R.id.containerTourList))
                        .setOnLongClickListener(new TaskItemLongClickListener(longPressClick, taskItem, position));
                break;
            }
            case 1: {
                // Product rows pass the holder's callbacks on to ProductViewHolder and copy its
                // mode into colorIndex.
                ProductViewHolder productHolder = new ProductViewHolder(breakdownHolder.itemView, breakdownHolder.callbacks);
                BreakdownItem breakdownItem = (BreakdownItem) item;
                int mode = breakdownHolder.mode;
               Intrinsics.checkNotNullParameter(breakdownItem, "data");
                productHolder.onItemClick = itemClick;
                productHolder.onItemLongClick = longPressClick;
                productHolder.colorIndex = mode;
                // Alternating background: even positions are light gray and odd ones white, so 0
                // is gray, 1 white and 2 gray; a breakdown with a returned quantity is orange
                // whatever its position.
                int color = position % 2 == 0 ? R.color.light_gray_bg : R.color.white;
                productHolder.applyColor(breakdownItem.breakdown.hasReturnedQuantity() ? R.color.item_background_orange : color);
                // Marked breakdowns skip the image load; every row then shows the tick or the image.
                if (!breakdownItem.breakdown.isMarked()) {
                    // With no image URL the shimmer is hidden, the image is shown, and the bundled
                    // product placeholder drawable is loaded through UiHelpers.applyImageView in
                    // place of a URL.
                    if (breakdownItem.breakdown.getImageUrl().length() == 0) {
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) productHolder.itemView.findViewById(R.id.shimmerViewContainer);
                        CoroutineUtilsKt.hide(shimmer);
                        ImageView productImage = (ImageView) productHolder.itemView.findViewById(R.id.productImage);
                        CoroutineUtilsKt.show(productImage);
                        ImageView target = (ImageView) productHolder.itemView.findViewById(R.id.productImage);
                        ImageLoader manager = UiHelpers.getRequestManagerFrom(target, "itemView.productImage", "context");
                        Integer file = R.drawable.product_placeholder;
                        Context context = target.getContext();
                        ImageRequest.Builder request = new ImageRequest.Builder(context);
                        request.data(file);
                        UiHelpers.applyImageView(request, target, manager);
                    } else {
                        ImageView productImage = (ImageView) productHolder.itemView.findViewById(R.id.productImage);
                        String file = breakdownItem.breakdown.getImageUrl();
                        ImageLoader manager = UiHelpers.getRequestManager(productImage, "context");
                        Context context = productImage.getContext();
                        ImageRequest.Builder request = new ImageRequest.Builder(context);
                        request.data(file);
                        request.target(productImage);
                        // All four corners are rounded by 10, which Coil reads as pixels.
                        request.transformations(new RoundedCornersTransformation(10.0F, 10.0F, 10.0F, 10.0F));
                        // The product placeholder drawable is passed for all three drawable
                        // arguments before the request goes to manager.
                        UiHelpers.applyBuilderFields(request, R.drawable.product_placeholder,

                                R.drawable.product_placeholder, R.drawable.product_placeholder, manager);
                    }
                }

                    if (breakdownItem.breakdown.isMarked()) {
                        ConstraintLayout productLayout = (ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout);
                        ImageView productImage = (ImageView) productLayout.findViewById(R.id.productImage);
                        // 4 is View.INVISIBLE, so the image is hidden but still takes its space in
                        // the layout.
                        productImage.setVisibility(4);
                        ConstraintLayout checkboxLayout = (ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout);
                        ImageView checkbox = (ImageView) checkboxLayout.findViewById(R.id.checkbox);
                        CoroutineUtilsKt.show(checkbox);
                    } else {
                        ConstraintLayout productLayout = (ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout);
                        ImageView productImage = (ImageView) productLayout.findViewById(R.id.productImage);
                        CoroutineUtilsKt.show(productImage);
                        ConstraintLayout checkboxLayout = (ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout);
                        ImageView checkbox = (ImageView) checkboxLayout.findViewById(R.id.checkbox);
                        checkbox.setVisibility(4);
                    }

                BreakdownEntity breakdown = breakdownItem.breakdown;
                ConstraintLayout titleLayout = (ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout);
                TextView itemTitle = (TextView) titleLayout.findViewById(R.id.itemTitle);
                itemTitle.setText(breakdown.getBreakdownName());
                // Rows with a returned quantity show that number in orange, with the colour
                // resolved from the application context; other rows hide the field, so a recycled
                // row does not keep an earlier number.
                if (breakdown.hasReturnedQuantity()) {
                    ConstraintLayout piecesLayout = (ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout);
                    TextView returnedPieces = (TextView) piecesLayout.findViewById(R.id.returnedPieces);
                    CoroutineUtilsKt.show(returnedPieces);
                    ConstraintLayout piecesTextLayout = (ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout);
                    TextView returnedPiecesText = (TextView) piecesTextLayout.findViewById(R.id.returnedPieces);
                    returnedPiecesText.setText(String.valueOf(breakdown.getReturnedQuantity()));
                    ConstraintLayout piecesColorLayout = (ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout);
                    ((TextView) piecesColorLayout.findViewById(R.id.returnedPieces))
                            .setTextColor(ContextCompat.getColor(AppApplication.Companion.getAppContext(), R.color.orange));
                } else {
                    ConstraintLayout piecesLayout = (ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout);
                    TextView returnedPieces = (TextView) piecesLayout.findViewById(R.id.returnedPieces);
                    CoroutineUtilsKt.hide(returnedPieces);
                }

                // Three click targets share productClick, this item and this position, and differ
                // only in their leading code: 0 for the whole productLayout, 1 for selectItemClick
                // and 2 for itemDifferential. A long press on productLayout goes to
                // BreakdownItemLongClickListener with the long-press callback.
                Function4 productClick = productHolder.onItemClick;
                ConstraintLayout productLayout = (ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout);
                productLayout.setOnClickListener(new ReturnTaskItemClickListener(0, position, productHolder, productClick, breakdownItem));
                ConstraintLayout selectLayout = (ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout);
                selectLayout.findViewById(R.id.selectItemClick).setOnClickListener(new ReturnTaskItemClickListener(1, position, productHolder, productClick, breakdownItem));
                ConstraintLayout differentialLayout = (ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout);
                differentialLayout.findViewById(R.id.itemDifferential).setOnClickListener(new ReturnTaskItemClickListener(2, position, productHolder, productClick, breakdownItem));
                ((ConstraintLayout) productHolder.itemView.findViewById(R.id.productLayout))
                        .setOnLongClickListener(new BreakdownItemLongClickListener(longPressClick, breakdownItem, position));
                break;
            }
            case 2:
            case 4: {
                // Category and summary-category rows share one holder and one layout; binding is
                // delegated to CategoryViewHolder.bind with all three callbacks, and the item must
                // be a ProductListItem.
                CategoryViewHolder categoryHolder = new CategoryViewHolder(breakdownHolder.itemView, breakdownHolder.callbacks);
                categoryHolder.bind((ProductListItem) item, position, selectClick, itemClick, longPressClick);
                break;
            }
            case 3: {
                // Search rows mirror product rows, but they take the select callback where product
                // rows take the item-click one, and they set no click on the row itself.
                ProductItemHolder searchHolder = new ProductItemHolder(breakdownHolder.itemView);
                BreakdownSearchItem data = (BreakdownSearchItem) item;
               Intrinsics.checkNotNullParameter(data, "data");
                searchHolder.onItemClick = selectClick;
                searchHolder.onItemLongClick = longPressClick;

                int color = position % 2 == 0 ? R.color.light_gray_bg : R.color.white;
                searchHolder.applyColor(data.breakdown.hasReturnedQuantity() ? R.color.item_background_orange : color);
                // The image load and the tick/image swap both sit under this not-marked check;
                // marked search rows get their tick from the block after the returned-pieces step.
                if (!data.breakdown.isMarked()) {
                    if (data.breakdown.getImageUrl().length() == 0) {
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) searchHolder.itemView.findViewById(R.id.shimmerViewContainer);
                        CoroutineUtilsKt.hide(shimmer);
                        ImageView productImage = (ImageView) searchHolder.itemView.findViewById(R.id.productImage);
                        CoroutineUtilsKt.show(productImage);
                        ImageView target = (ImageView) searchHolder.itemView.findViewById(R.id.productImage);
                        ImageLoader manager2 = UiHelpers.getRequestManagerFrom(target, "itemView.productImage", "context");
                        Integer file = R.drawable.product_placeholder;
                        Context context = target.getContext();
                        ImageRequest.Builder request = new ImageRequest.Builder(context);
                        request.data(file);
                        UiHelpers.applyImageView(request, target, manager2);
                    } else {
                        ImageView productImage = (ImageView) searchHolder.itemView.findViewById(R.id.productImage);
                        String file = data.breakdown.getImageUrl();
                        ImageLoader manager2 = UiHelpers.getRequestManager(productImage, "context");
                        Context context = productImage.getContext();
                        ImageRequest.Builder request = new ImageRequest.Builder(context);
                        request.data(file);
                        request.target(productImage);
                        request.transformations(new RoundedCornersTransformation(10.0F, 10.0F, 10.0F, 10.0F));
                        UiHelpers.applyBuilderFields(request, R.drawable.product_placeholder, R.drawable.product_placeholder, R.drawable.product_placeholder, manager2);
                    }

                    if (data.breakdown.isMarked()) {
                        ConstraintLayout productLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                        ImageView productImage = (ImageView) productLayout.findViewById(R.id.productImage);
                        productImage.setVisibility(4);
                        ConstraintLayout checkboxLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                        ImageView checkbox = (ImageView) checkboxLayout.findViewById(R.id.checkbox);
                        CoroutineUtilsKt.show(checkbox);
                    } else {
                        ConstraintLayout productLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                        ImageView productImage = (ImageView) productLayout.findViewById(R.id.productImage);
                        CoroutineUtilsKt.show(productImage);
                        ConstraintLayout checkboxLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                        ImageView checkbox = (ImageView) checkboxLayout.findViewById(R.id.checkbox);
                        checkbox.setVisibility(4);
                    }
                }

                BreakdownEntity breakdown = data.breakdown;
                ConstraintLayout titleLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                TextView itemTitle = (TextView) titleLayout.findViewById(R.id.itemTitle);
                itemTitle.setText(breakdown.getBreakdownName());
                if (breakdown.hasReturnedQuantity()) {
                    ConstraintLayout piecesLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                    TextView returnedPieces = (TextView) piecesLayout.findViewById(R.id.returnedPieces);
                    CoroutineUtilsKt.show(returnedPieces);
                    ConstraintLayout piecesTextLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                    TextView returnedPiecesText = (TextView) piecesTextLayout.findViewById(R.id.returnedPieces);
                    returnedPiecesText.setText(String.valueOf(breakdown.getReturnedQuantity()));
                    ConstraintLayout piecesColorLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                    ((TextView) piecesColorLayout.findViewById(R.id.returnedPieces))
                            .setTextColor(ContextCompat.getColor(AppApplication.Companion.getAppContext(), R.color.orange));
                } else {
                    ConstraintLayout piecesLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                    TextView returnedPieces = (TextView) piecesLayout.findViewById(R.id.returnedPieces);
                    CoroutineUtilsKt.hide(returnedPieces);
                }

                // Sets the tick or the image for every search row, marked or not, after the title
                // and pieces are filled.
                if (data.breakdown.isMarked()) {
                    ConstraintLayout productLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                    ImageView productImage = (ImageView) productLayout.findViewById(R.id.productImage);
                    productImage.setVisibility(4);
                    ConstraintLayout checkboxLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                    ImageView checkbox = (ImageView) checkboxLayout.findViewById(R.id.checkbox);
                    CoroutineUtilsKt.show(checkbox);
                } else {
                    ConstraintLayout productLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                    ImageView productImage = (ImageView) productLayout.findViewById(R.id.productImage);
                    CoroutineUtilsKt.show(productImage);
                    ConstraintLayout checkboxLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                    ImageView checkbox = (ImageView) checkboxLayout.findViewById(R.id.checkbox);
                    checkbox.setVisibility(4);
                }

                // Only the differential (code 0) and select (code 1) controls get click listeners,
                // both using the select callback; the long press on productLayout is set below.
                ConstraintLayout differentialLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                differentialLayout.findViewById(R.id.itemDifferential).setOnClickListener(new ReturnItemClickListener(0, position, selectClick, data));
                ConstraintLayout selectLayout = (ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout);
                selectLayout.findViewById(R.id.selectItemClick).setOnClickListener(new ReturnItemClickListener(1, position, selectClick, data));
                ((ConstraintLayout) searchHolder.itemView.findViewById(R.id.productLayout))
                        .setOnLongClickListener(new BreakdownSearchItemLongClickListener(longPressClick, data, position));
                break;
            }
            default:
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the enum ordinal so the value matches the case numbers in onCreateViewHolder and
        // onBindViewHolder; a null item or type falls back to 0, the task-row layout.
        BreakdownListItem item = this.items.get(position);
        if (item != null) {
            BreakdownListItem.ViewType type = item.type;
            if (type != null) {
                return type.ordinal();
            }
        }
        return 0;
    }

    /**
     * Starts with an empty list, so getItemCount is 0 until setItems supplies rows; mode keeps its
     * default of 0.
     */
    public BreakdownAdapter(ImageSequentialLoader host) {
        this.host = host;
        this.items = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so later edits the caller makes to it change what the
     * adapter reports; this method does not notify RecyclerView of the change.
     */
    public final void setItems(@NotNull ArrayList<BreakdownListItem> viewTypeList) {
       Intrinsics.checkNotNullParameter(viewTypeList, "viewTypeList");
        this.items = viewTypeList;
        
    }
}
