/*
 * Feeds a RecyclerView with a mixed list of loader entries: task headers, breakdown product rows,
 * breakdown search rows and category groups. getItemViewType turns each entry's view type into its
 * enum ordinal. onCreateViewHolder picks a layout from that ordinal and wraps it in a
 * LoaderViewHolder that carries the shared image loader and the layout mode. onBindViewHolder then
 * wraps the holder's view again in a type-specific holder and fills it. The item list and the
 * three click callbacks are set from outside through the setters and read at bind time, so a
 * change reaches only rows bound afterwards.
 */
package app.ui.breakdown;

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

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;

import app.ui.UiHelpers;
import app.ui.home.CoroutineUtilsKt;
import app.helper.ImageSequentialLoader;
import app.loader.model.LoaderBreakdownProduct;
import app.loader.model.LoaderBreakdownProductList;
import app.loader.model.LoaderBreakdownSearch;
import app.loader.model.LoaderTaskList;
import app.ui.category.BreakdownLongClickListener;
import app.ui.category.BreakdownSearchLongClickListener;
import app.ui.category.CategoryViewHolder;
import app.ui.category.ItemViewHolder;
import app.ui.category.ProductHeaderViewHolder;
import app.ui.category.ProductViewHolder;
import app.ui.category.TaskClickListener;
import app.ui.category.TaskLongClickListener;

import unnamed.TaskItemClickListener;
import unnamed.VehicleTaskItemClickListener;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive untyped and onBindViewHolder casts each
 * one to LoaderViewHolder before use.
 */
public final class BreakdownAdapter extends RecyclerView.Adapter {

    /**
     * Entries in display order; every override indexes this list directly by adapter position. It
     * starts empty and setItems replaces it by reference.
     */
    public ArrayList<LoaderListItem> items;
    /**
     * Click callback for product rows and category groups, taking the tapped view, the entry and
     * two integers; product rows reach it through VehicleTaskItemClickListener, which is given a
     * tap-area index and the row position.
     */
    public Function4<? super View, ? super LoaderListItem, ? super Integer, ? super Integer, Unit> onItemClick;
    /**
     * Click callback used by task headers, search rows and category groups, taking the view, the
     * entry and the row position.
     */
    public Function3<? super View, ? super LoaderListItem, ? super Integer, Unit> onCheckClick;
    /**
     * Long-press callback taking the entry and its position; every bound type wires it to a
     * long-click listener.
     */
    public Function2<? super LoaderListItem, ? super Integer, Unit> onItemLongPress;
    /**
     * Handed to each LoaderViewHolder when it is created, so a change here reaches only holders
     * created after it, not recycled ones.
     */
    public int layoutMode;
    /**
     * One loader instance shared by every holder this adapter creates.
     */
    public final ImageSequentialLoader state;

    /**
     * The list starts empty, so getItemCount returns 0 until setItems supplies entries.
     */
    public BreakdownAdapter(ImageSequentialLoader imageSequentialLoader) {
        this.state = imageSequentialLoader;
        this.items = new ArrayList<>();
    }

    // 获取 RecyclerView Item 的总数
    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // 获取 RecyclerView Item 的类型
    @Override
    public int getItemViewType(int position) {
        // A null entry, or one without a view type, falls back to 0, which is the ordinal of the
        // first LoaderViewType constant.
        LoaderListItem loaderListItem = this.items.get(position);
        if (loaderListItem != null) {
            LoaderListItem.LoaderViewType loaderViewType = loaderListItem.viewType;
            if (loaderViewType != null) {
                // The ordinal follows the declaration order of LoaderViewType, and
                // onBindViewHolder compares raw numbers 0 to 4, so reordering the enum changes
                // which binding branch runs for each entry.
                return loaderViewType.ordinal();
            }
        }
        return 0;
    }

    // 根据 RecyclerView Item 类型, 让 ViewHolder 加载不同的 布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Default layout, kept for the product list and search types.
        int layoutRes = R.layout.vh_loader_breakdown_product_item;

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The task list type gets its own task item layout.
        LoaderListItem.LoaderViewType taskListType = LoaderListItem.LoaderViewType.LOADER_TASK_LIST;
        if (viewType == taskListType.ordinal()) {
            layoutRes = R.layout.vh_loader_task_item;
        } else {
            // The task summary and category list types share the category layout.
            LoaderListItem.LoaderViewType taskSummaryType = LoaderListItem.LoaderViewType.LOADER_TASK_SUMMARY_CATEGORY;
            if (viewType == taskSummaryType.ordinal()) {
                layoutRes = R.layout.vh_loader_breakdown_category_item;
            } else {
                LoaderListItem.LoaderViewType categoryListType = LoaderListItem.LoaderViewType.LOADER_BREAKDOWN_CATEGORY_LIST;
                if (viewType == categoryListType.ordinal()) {
                    layoutRes = R.layout.vh_loader_breakdown_category_item;
                } else {
                    // The product list and search types keep the default product layout; only
                    // types outside the listed ones replace it.
                    LoaderListItem.LoaderViewType productListType = LoaderListItem.LoaderViewType.LOADER_BREAKDOWN_PRODUCT_LIST;
                    if (viewType != productListType.ordinal()) {
                        LoaderListItem.LoaderViewType searchType = LoaderListItem.LoaderViewType.LOADER_BREAKDOWN_SEARCH;
                        if (viewType != searchType.ordinal()) {
                            layoutRes = 0;
                        }
                    }
                }
            }
        }
        // The parent is passed so the view gets its layout params, and attachToRoot is false
        // because the RecyclerView attaches the view itself.
        View view = inflater.inflate(layoutRes, viewGroup, false);
        // Every view type gets the same holder class; the type-specific holders are built over
        // this view at bind time.
        return new LoaderViewHolder(view, this.state, this.layoutMode);
    }

    // 设置 RecyclerView Item
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns LoaderViewHolder.
        LoaderViewHolder loaderViewHolder = (LoaderViewHolder) holder;
        LoaderListItem loaderListItem = this.items.get(position);
        // The callbacks are copied into locals so each listener built below captures the value
        // current at this bind; a later setter call does not reach rows that are already bound.
        Function3<? super View, ? super LoaderListItem, ? super Integer, Unit> checkClick = this.onCheckClick;
        Function4<? super View, ? super LoaderListItem, ? super Integer, ? super Integer, Unit> itemClick = this.onItemClick;
        Function2<? super LoaderListItem, ? super Integer, Unit> longPress = this.onItemLongPress;
        int holderFlag = LoaderViewHolder.TYPE_DEFAULT;
        // Numbers the entry's type by ordinal to match the branches below.
        int type = loaderListItem.viewType.ordinal();
        // Task header: tour number, breakdown count, loaded count, and click and long-press on the
        // tour container.
        if (type == 0) {
            View view = loaderViewHolder.itemView;
            // A new wrapper holder is made on every bind over the recycled view; the adapter keeps
            // no reference to it.
            ProductHeaderViewHolder productHeaderViewHolder = new ProductHeaderViewHolder(view);
            LoaderTaskList loaderTaskList = (LoaderTaskList) loaderListItem;
            productHeaderViewHolder.onItemClick = checkClick;
            productHeaderViewHolder.onItemLongClick = longPress;
            TextView tourNumber = (TextView) productHeaderViewHolder.itemView.findViewById(R.id.containerTourList).findViewById(R.id.tourNumber);
            // Each text view is looked up inside containerTourList on every bind.
            tourNumber.setText(loaderTaskList.taskEntity.getTourNumber());
            TextView tourItemsTotal = (TextView) productHeaderViewHolder.itemView.findViewById(R.id.containerTourList).findViewById(R.id.tourItemsTotal);
            // The builder from UiHelpers.startBuilderWith gets the breakdown count appended, so a
            // task with three breakdowns appends 3.
            tourItemsTotal.setText(UiHelpers.startBuilderWith(tourItemsTotal, "itemView.containerTourList.tourItemsTotal", "Items: ").append(loaderTaskList.breakdowns.size()).toString());

            TextView tourItemsLoadedTotal = (TextView) productHeaderViewHolder.itemView.findViewById(R.id.containerTourList).findViewById(R.id.tourItemsLoadedTotal);
            StringBuilder builder = UiHelpers.startBuilderWith(tourItemsLoadedTotal, "itemView.containerTourList.tourItemsLoadedTotal", "Loaded: ");
            // number of breakdowns already marked as loaded
            List<BreakdownEntity> list = loaderTaskList.breakdowns;
            // Counted again on every bind; for breakdowns marked, unmarked and marked the count is
            // 2, and an empty list gives 0.
            int markedCount = 0;
            for (BreakdownEntity breakdownEntity : list) {
                if (breakdownEntity.isMarked()) {
                    markedCount++;
                }
            }
            tourItemsLoadedTotal.setText(builder.append(markedCount).toString());
            ((ConstraintLayout) productHeaderViewHolder.itemView.findViewById(R.id.containerTourList)).setOnClickListener(new TaskClickListener(checkClick, loaderTaskList, position));
            ((ConstraintLayout) productHeaderViewHolder.itemView.findViewById(R.id.containerTourList)).setOnLongClickListener(new TaskLongClickListener(longPress, loaderTaskList, position));
        } else if (type == 1) {
            // Breakdown product row: highlight, image or checkbox, title, quantity text and three
            // tap areas.
            View view = loaderViewHolder.itemView;
            // The row holder shares the listener already held by the LoaderViewHolder.
            ProductViewHolder productViewHolder = new ProductViewHolder(view, loaderViewHolder.listener);
            LoaderBreakdownProduct loaderBreakdownProduct = (LoaderBreakdownProduct) loaderListItem;
            // The LoaderViewHolder's own position field is copied over; the listeners below use
            // the adapter position passed to this method instead.
            int holderPosition = loaderViewHolder.position;
            productViewHolder.onItemClick = itemClick;
            productViewHolder.onItemLongClick = longPress;
            // The highlight below picks orange when quantity remains; otherwise position 4 gives
            // light_gray_bg and position 5 gives white.
            productViewHolder.position = holderPosition;

            // items with remaining quantity are orange, the rest alternate row colors
            productViewHolder.highlight(loaderBreakdownProduct.breakdownEntity.hasRemainingQuantity() ? R.color.item_background_orange : (position % 2 == 0 ? 1 : 0) != 0 ? R.color.light_gray_bg : R.color.white);

            // Images are requested only for unmarked rows, because a marked row hides the image
            // behind the checkbox.
            if (!loaderBreakdownProduct.breakdownEntity.isMarked()) {
                // An empty URL loads the local placeholder drawable rather than a remote image.
                if (loaderBreakdownProduct.breakdownEntity.getImageUrl().length() == 0) {
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) productViewHolder.itemView.findViewById(R.id.shimmerViewContainer);
                    // The shimmer is hidden because no network load will follow for this row.
                    CoroutineUtilsKt.hide(shimmerFrameLayout);
                    ImageView imageView = (ImageView) productViewHolder.itemView.findViewById(R.id.productImage);
                    CoroutineUtilsKt.show(imageView);
                    ImageView placeholderView = (ImageView) productViewHolder.itemView.findViewById(R.id.productImage);
                    ImageLoader imageLoader = UiHelpers.getRequestManagerFrom(placeholderView, "itemView.productImage", "context");
                    Integer placeholder = R.drawable.product_placeholder;
                    Context context = placeholderView.getContext();
                    ImageRequest.Builder request = new ImageRequest.Builder(context);
                    // The request data is the drawable resource id, not a URL.
                    request.data(placeholder);
                    // The request, the target view and the loader go to UiHelpers.applyImageView,
                    // which handles the placeholder request from here.
                    UiHelpers.applyImageView(request, placeholderView, imageLoader);
                } else {
                    // A non-empty URL is loaded remotely with rounded corners.
                    ImageView imageView = (ImageView) productViewHolder.itemView.findViewById(R.id.productImage);
                    String imageUrl = loaderBreakdownProduct.breakdownEntity.getImageUrl();
                    ImageLoader imageLoader = UiHelpers.getRequestManager(imageView, "context");
                    Context context = imageView.getContext();
                    ImageRequest.Builder request = new ImageRequest.Builder(context);
                    request.data(imageUrl);
                    request.target(imageView);
                    // Applies the same radius to all four corners.
                    request.transformations(new RoundedCornersTransformation(10.0f, 10.0f, 10.0f, 10.0f));
                    // The placeholder drawable is passed three times, so each of those three slots
                    // falls back to the same image.
                    UiHelpers.applyBuilderFields(request, R.drawable.product_placeholder, R.drawable.product_placeholder, R.drawable.product_placeholder, imageLoader);
                }
            }
                // Visibility 4 is View.INVISIBLE, which hides the view but keeps its space, so
                // swapping image and checkbox does not shift the row layout.
                if (loaderBreakdownProduct.breakdownEntity.isMarked()) {
                    ImageView productImage = (ImageView) productViewHolder.itemView.findViewById(R.id.productLayout).findViewById(R.id.productImage);
                    productImage.setVisibility(4);

                    ImageView checkbox = (ImageView) productViewHolder.itemView.findViewById(R.id.productLayout).findViewById(R.id.checkbox);
                    CoroutineUtilsKt.show(checkbox);
                } else {
                    ImageView productImage = (ImageView) productViewHolder.itemView.findViewById(R.id.productLayout).findViewById(R.id.productImage);
                    CoroutineUtilsKt.show(productImage);
                    ImageView checkbox = (ImageView) productViewHolder.itemView.findViewById(R.id.productLayout).findViewById(R.id.checkbox);
                    checkbox.setVisibility(4);
                }

            // The text rules below have three cases. Unpicked shows the out-of-stock string in
            // orange with the total hidden. No remaining quantity shows the picked text in black
            // with the total hidden. Otherwise the total is shown and the picked text is orange.
            BreakdownEntity breakdownEntity = loaderBreakdownProduct.breakdownEntity;
            View titleLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
            TextView itemTitle = (TextView) titleLayout.findViewById(R.id.itemTitle);
            itemTitle.setText(breakdownEntity.getBreakdownName());

            int colorRes;
            if (breakdownEntity.isUnpicked()) {
                View totalLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
                TextView totalPieces = (TextView) totalLayout.findViewById(R.id.totalPieces);
                CoroutineUtilsKt.hide(totalPieces);

                View pickedLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
                TextView pickedPieces = (TextView) pickedLayout.findViewById(R.id.pickedPieces);
                // The string is read through the application context rather than the view's
                // context.
                pickedPieces.setText(AppApplication.Companion.getAppContext().getString(R.string.out_of_stock));

                View colorLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
                TextView coloredPieces = (TextView) colorLayout.findViewById(R.id.pickedPieces);
                colorRes = R.color.orange;
                coloredPieces.setTextColor(ContextCompat.getColor(AppApplication.Companion.getAppContext(), colorRes));
            } else if (!breakdownEntity.hasRemainingQuantity()) {
                View totalLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
                TextView totalPieces = (TextView) totalLayout.findViewById(R.id.totalPieces);
                CoroutineUtilsKt.hide(totalPieces);

                View pickedLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
                // The picked-pieces text is built by UiHelpers.setBreakdownText from the entity.
                UiHelpers.setBreakdownText((TextView) pickedLayout.findViewById(R.id.pickedPieces), "itemView.productLayout.pickedPieces", breakdownEntity);

                View colorLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
                TextView coloredPieces = (TextView) colorLayout.findViewById(R.id.pickedPieces);
                colorRes = R.color.black;
                coloredPieces.setTextColor(ContextCompat.getColor(AppApplication.Companion.getAppContext(), colorRes));
            } else {
                View totalLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
                TextView totalPieces = (TextView) totalLayout.findViewById(R.id.totalPieces);
                CoroutineUtilsKt.show(totalPieces);

                View quantityLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
                TextView quantityPieces = (TextView) quantityLayout.findViewById(R.id.totalPieces);
                // String.valueOf is needed because TextView.setText(int) would treat the number as
                // a string resource id.
                quantityPieces.setText(String.valueOf(breakdownEntity.getQuantity()));

                View pickedLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
                UiHelpers.setBreakdownText((TextView) pickedLayout.findViewById(R.id.pickedPieces), "itemView.productLayout.pickedPieces", breakdownEntity);

                View colorLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
                TextView coloredPieces = (TextView) colorLayout.findViewById(R.id.pickedPieces);
                colorRes = R.color.orange;
                coloredPieces.setTextColor(ContextCompat.getColor(AppApplication.Companion.getAppContext(), colorRes));
            }

            // This is the itemClick assigned to the holder above, taken back as a raw Function4.
            Function4 clickHandler = productViewHolder.onItemClick;
            ViewGroup productLayout = (ConstraintLayout) productViewHolder.itemView.findViewById(R.id.productLayout);
            // Each tap area gets its own index: 0 for the whole row, 1 for the select area and 2
            // for the differential button, all with the same position and entry.
            productLayout.setOnClickListener(new VehicleTaskItemClickListener(0, position, productViewHolder, clickHandler, loaderBreakdownProduct));

            View selectLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
            selectLayout.findViewById(R.id.selectItemClick).setOnClickListener(new VehicleTaskItemClickListener(1, position, productViewHolder, clickHandler, loaderBreakdownProduct));

            View differentialLayout = productViewHolder.itemView.findViewById(R.id.productLayout);
            differentialLayout.findViewById(R.id.itemDifferential).setOnClickListener(new VehicleTaskItemClickListener(2, position, productViewHolder, clickHandler, loaderBreakdownProduct));

            ((ConstraintLayout) productViewHolder.itemView.findViewById(R.id.productLayout)).setOnLongClickListener(new BreakdownLongClickListener(longPress, loaderBreakdownProduct, position));
        } else if (type == 2) {
            // Category group: all of the binding is delegated to CategoryViewHolder.bind, together
            // with all three callbacks.
            View view = loaderViewHolder.itemView;
            CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view, loaderViewHolder.listener);
            categoryViewHolder.bind((LoaderBreakdownProductList) loaderListItem, position, checkClick, itemClick, longPress);
        } else if (type == 3) {
            // Search row: the same visuals as a product row, but clicks go to the check callback.
            View view = loaderViewHolder.itemView;
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            LoaderBreakdownSearch loaderBreakdownSearch = (LoaderBreakdownSearch) loaderListItem;
            // Search rows route taps through onCheckClick, not onItemClick, so only the check
            // callback sees them.
            itemViewHolder.onItemClick = checkClick;
            itemViewHolder.onItemLongClick = longPress;
            // Uses the same highlight rule as product rows; position 2 without remaining quantity
            // gives light_gray_bg.
            itemViewHolder.highlight(loaderBreakdownSearch.breakdownEntity.hasRemainingQuantity() ? R.color.item_background_orange : (position % 2 == 0 ? 1 : 0) != 0 ? R.color.light_gray_bg : R.color.white);

            if (!loaderBreakdownSearch.breakdownEntity.isMarked()) {
                ImageLoader imageLoader;
                ImageRequest.Builder request;
                // Unlike product rows, both branches here only build the request, and the shared
                // enqueue call below sends it.
                if (loaderBreakdownSearch.breakdownEntity.getImageUrl().length() == 0) {
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) itemViewHolder.itemView.findViewById(R.id.shimmerViewContainer);
                    // The shimmer is hidden because only the local placeholder is loaded.
                    CoroutineUtilsKt.hide(shimmerFrameLayout);
                    ImageView imageView = (ImageView) itemViewHolder.itemView.findViewById(R.id.productImage);
                    CoroutineUtilsKt.show(imageView);
                    ImageView placeholderView = (ImageView) itemViewHolder.itemView.findViewById(R.id.productImage);
                    imageLoader = UiHelpers.getRequestManagerFrom(placeholderView, "itemView.productImage", "context");
                    Integer placeholder = R.drawable.product_placeholder;
                    Context context = placeholderView.getContext();
                    request = new ImageRequest.Builder(context);
                    request.data(placeholder);
                    // The placeholder view is set as the request target, so the drawable lands in
                    // productImage.
                    request.target(placeholderView);
                } else {
                    ImageView imageView = (ImageView) itemViewHolder.itemView.findViewById(R.id.productImage);
                    String imageUrl = loaderBreakdownSearch.breakdownEntity.getImageUrl();
                    imageLoader = UiHelpers.getRequestManager(imageView, "context");
                    Context context = imageView.getContext();
                    request = new ImageRequest.Builder(context);
                    request.data(imageUrl);
                    request.target(imageView);
                    request.transformations(new RoundedCornersTransformation(10.0f, 10.0f, 10.0f, 10.0f));
                    // Error, fallback and in-progress states all show the same placeholder
                    // drawable.
                    request.error(R.drawable.product_placeholder);
                    request.fallback(R.drawable.product_placeholder);
                    request.placeholder(R.drawable.product_placeholder);
                }
                // Coil's enqueue is asynchronous, so the image reaches the target view after this
                // method returns.
                imageLoader.enqueue(request.build());
                if (loaderBreakdownSearch.breakdownEntity.isMarked()) {
                    ImageView productImage = (ImageView) itemViewHolder.itemView.findViewById(R.id.productLayout).findViewById(R.id.productImage);
                    productImage.setVisibility(4);
                    ImageView checkbox = (ImageView) itemViewHolder.itemView.findViewById(R.id.productLayout).findViewById(R.id.checkbox);
                    CoroutineUtilsKt.show(checkbox);
                } else {
                    ImageView productImage = (ImageView) itemViewHolder.itemView.findViewById(R.id.productLayout).findViewById(R.id.productImage);
                    CoroutineUtilsKt.show(productImage);
                    ImageView checkbox = (ImageView) itemViewHolder.itemView.findViewById(R.id.productLayout).findViewById(R.id.checkbox);
                    checkbox.setVisibility(4);
                }
            }
            // The text rules match product rows: unpicked shows out of stock in orange, no
            // remaining quantity shows black text with the total hidden, and otherwise the total
            // is shown with orange text.
            BreakdownEntity breakdownEntity = loaderBreakdownSearch.breakdownEntity;
            View titleLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
            TextView itemTitle = (TextView) titleLayout.findViewById(R.id.itemTitle);
            itemTitle.setText(breakdownEntity.getBreakdownName());
            if (breakdownEntity.isUnpicked()) {
                View totalLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
                TextView totalPieces = (TextView) totalLayout.findViewById(R.id.totalPieces);
                CoroutineUtilsKt.hide(totalPieces);
                View pickedLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
                TextView pickedPieces = (TextView) pickedLayout.findViewById(R.id.pickedPieces);
                // The string is read through the application context, as in product rows.
                pickedPieces.setText(AppApplication.Companion.getAppContext().getString(R.string.out_of_stock));
                View colorLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
                ((TextView) colorLayout.findViewById(R.id.pickedPieces)).setTextColor(ContextCompat.getColor(AppApplication.Companion.getAppContext(), R.color.orange));
            } else if (!breakdownEntity.hasRemainingQuantity()) {
                View totalLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
                TextView totalPieces = (TextView) totalLayout.findViewById(R.id.totalPieces);
                CoroutineUtilsKt.hide(totalPieces);
                View pickedLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
                UiHelpers.setBreakdownText((TextView) pickedLayout.findViewById(R.id.pickedPieces), "itemView.productLayout.pickedPieces", breakdownEntity);
                View colorLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
                ((TextView) colorLayout.findViewById(R.id.pickedPieces)).setTextColor(ContextCompat.getColor(AppApplication.Companion.getAppContext(), R.color.black));
            } else {
                View totalLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
                TextView totalPieces = (TextView) totalLayout.findViewById(R.id.totalPieces);
                CoroutineUtilsKt.show(totalPieces);
                View quantityLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
                TextView quantityPieces = (TextView) quantityLayout.findViewById(R.id.totalPieces);
                // String.valueOf prevents setText(int) from reading the quantity as a resource id.
                quantityPieces.setText(String.valueOf(breakdownEntity.getQuantity()));
                View pickedLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
                UiHelpers.setBreakdownText((TextView) pickedLayout.findViewById(R.id.pickedPieces), "itemView.productLayout.pickedPieces", breakdownEntity);
                View colorLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
                ((TextView) colorLayout.findViewById(R.id.pickedPieces)).setTextColor(ContextCompat.getColor(AppApplication.Companion.getAppContext(), R.color.orange));
            }
            // marked items show the checkbox instead of the product image
            if (loaderBreakdownSearch.breakdownEntity.isMarked()) {
                // Runs for every search row, marked or not, and sets which of the image and the
                // checkbox is visible.
                ImageView productImage = (ImageView) itemViewHolder.itemView.findViewById(R.id.productLayout).findViewById(R.id.productImage);
                productImage.setVisibility(4);
                ImageView checkbox = (ImageView) itemViewHolder.itemView.findViewById(R.id.productLayout).findViewById(R.id.checkbox);
                CoroutineUtilsKt.show(checkbox);
            } else {
                ImageView productImage = (ImageView) itemViewHolder.itemView.findViewById(R.id.productLayout).findViewById(R.id.productImage);
                CoroutineUtilsKt.show(productImage);
                ImageView checkbox = (ImageView) itemViewHolder.itemView.findViewById(R.id.productLayout).findViewById(R.id.checkbox);
                checkbox.setVisibility(4);
            }
            // The indices here are reversed from product rows: the differential button gets 0 and
            // the select area gets 1.
            View differentialLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
            differentialLayout.findViewById(R.id.itemDifferential).setOnClickListener(new TaskItemClickListener(0, position, checkClick, loaderBreakdownSearch));
            View selectLayout = itemViewHolder.itemView.findViewById(R.id.productLayout);
            selectLayout.findViewById(R.id.selectItemClick).setOnClickListener(new TaskItemClickListener(1, position, checkClick, loaderBreakdownSearch));
            ((ConstraintLayout) itemViewHolder.itemView.findViewById(R.id.productLayout)).setOnLongClickListener(new BreakdownSearchLongClickListener(longPress, loaderBreakdownSearch, position));
        } else if (type == 4) {
            View view = loaderViewHolder.itemView;
            // Category list entries bind exactly like type 2, through CategoryViewHolder.bind.
            CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view, loaderViewHolder.listener);
            categoryViewHolder.bind((LoaderBreakdownProductList) loaderListItem, position, checkClick, itemClick, longPress);
        }
    }

    /**
     * Stored only; rows pick up the new callback the next time they are bound.
     */
    public final void setOnItemClickListener(Function4<? super View, ? super LoaderListItem, ? super Integer, ? super Integer, Unit> onClick) {
        this.onItemClick = onClick;
    }

    /**
     * Stored only; headers, search rows and categories read it on their next bind.
     */
    public final void setOnCheckClickListener(Function3<? super View, ? super LoaderListItem, ? super Integer, Unit> onClick) {
        this.onCheckClick = onClick;
    }

    /**
     * Stored only; every row type reads it on its next bind.
     */
    public final void setOnItemLongPressListener(Function2<? super LoaderListItem, ? super Integer, Unit> onLongPress) {
        this.onItemLongPress = onLongPress;
    }

    /**
     * Keeps the caller's list object itself, so later changes made by the caller show up here. No
     * notify method is called, so the RecyclerView redraws only when the caller notifies it.
     */
    public final void setItems(ArrayList<LoaderListItem> viewTypeList) {
        this.items = viewTypeList;
    }
}
