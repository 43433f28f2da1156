/*
 * Shows BottomSheetItem rows in a RecyclerView. Each item's type ordinal becomes its view type,
 * onCreateViewHolder inflates the list-item layout for type 0, and onBindViewHolder fills the
 * title, tick and background from a BottomSheetListVhModel and attaches click and long-click
 * handlers. The item list and both callbacks are public fields read at bind time, so callers set
 * them directly and must tell RecyclerView about list changes through its notify methods.
 */
package app.ui.bottomsheet;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.warehouse_operations.AppApplication;
import com.tech.bazaar.warehouse_operations.R;

import java.util.ArrayList;

import app.helper.ImageSequentialLoader;
import app.completed.ui.listener.CompletedItemViewHolder;
import app.completed.ui.listener.ItemClickListener;
import app.completed.ui.listener.ItemLongClickListener;
import app.model.ui.BottomSheetListVhModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Attributes
     **/
    public final ImageSequentialLoader owner;
    /**
     * Read on every count, type and bind call; entries are cast to BottomSheetItem and may be null
     * only if their type is never bound.
     */
    public ArrayList<BottomSheetItem> items = new ArrayList<>();
    /**
     * Receives the long-pressed item and its position; it may be left null.
     */
    public Function2<? super BottomSheetItem, ? super Integer, Unit> onItemLongClickListener;
    /**
     * Receives the clicked view, the item and its position; it may be left null.
     */
    public Function3<? super View, ? super BottomSheetItem, ? super Integer, Unit> onItemClickListener;

    public BottomSheetAdapter(ImageSequentialLoader imageSequentialLoader, int mask) {
        this.owner = imageSequentialLoader;
        int defaultFlags = mask & 1;
    }

    /** Kotlin callers leave the loader at its default. */
    public BottomSheetAdapter() {
        this(null, 1);
    }

    @Override
    public int getItemViewType(int i) {
        // With BOTTOM_SHEET_LIST as the only type, every non-null item yields ordinal 0, and a
        // null item or type falls back to DEFAULT_VIEW_TYPE, also 0.
        BottomSheetItem bottomSheetItem = (BottomSheetItem) this.items.get(i);
        if (bottomSheetItem != null) {
            BottomSheetItem.ItemType itemType = bottomSheetItem.type;
            if (itemType != null) {
                return itemType.ordinal();
            }
        }
        return BottomSheetViewHolder.DEFAULT_VIEW_TYPE;
    }

    /**
     * Binding View Holder
     **/
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders always come from onCreateViewHolder as BottomSheetViewHolder, so the cast holds.
        RecyclerView.ViewHolder holder2 = (BottomSheetViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        BottomSheetItem bottomSheetItem = (BottomSheetItem) this.items.get(position);
        // Both callbacks are copied at bind time, so reassigning a field later only affects rows
        // bound after that.
        Function3<? super View, ? super BottomSheetItem, ? super Integer, Unit> onItemClick = this.onItemClickListener;
        Function2<? super BottomSheetItem, ? super Integer, Unit> onItemLongClick = this.onItemLongClickListener;
        // A null entry at this position throws NullPointerException here, before the switch.
        Intrinsics.checkNotNull(bottomSheetItem);
        ConstraintLayout root;
        Application application;
        int colorRes;
        // A switch on an enum throws NullPointerException when the type is null; only
        // BOTTOM_SHEET_LIST rows get content.
        switch (bottomSheetItem.type) {
            case BOTTOM_SHEET_LIST:
                View itemView = holder2.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // A fresh CompletedItemViewHolder wraps the same row view on each bind, used here
                // to hold the callbacks and reach rootView.
                CompletedItemViewHolder itemViewHolder = new CompletedItemViewHolder(itemView);
                // Items typed BOTTOM_SHEET_LIST must be BottomSheetListVhModel instances, or this
                // cast throws ClassCastException.
                BottomSheetListVhModel bottomSheetListVhModel = (BottomSheetListVhModel) bottomSheetItem;
                Intrinsics.checkNotNullParameter(bottomSheetListVhModel, "data");
                itemViewHolder.clickCallback = onItemClick;
                itemViewHolder.longClickCallback = onItemLongClick;
                View rootView = itemViewHolder.rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, "itemView");
                TextView textView = (TextView) rootView.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(textView, "itemView.title");
                textView.setText(bottomSheetListVhModel.name);
                // Both branches set the tick visibility and the background because recycled rows
                // keep the previous row's state. Checked rows get a visible tick on gray, and
                // unchecked rows get GONE, which takes no space, on white.
                if (bottomSheetListVhModel.isChecked) {
                    rootView = itemViewHolder.rootView;
                    Intrinsics.checkNotNullExpressionValue(rootView, "itemView");
                    ImageView imageView = (ImageView) rootView.findViewById(R.id.imgTick);
                    Intrinsics.checkNotNullExpressionValue(imageView, "itemView.imgTick");
                    imageView.setVisibility(View.VISIBLE);
                    rootView = itemViewHolder.rootView;
                    Intrinsics.checkNotNullExpressionValue(rootView, "itemView");
                    root = (ConstraintLayout) rootView.findViewById(R.id.conBottomSheet);
                    application = AppApplication.Companion.getAppContext();
                    colorRes = R.color.background_gray;
                } else {
                    rootView = itemViewHolder.rootView;
                    Intrinsics.checkNotNullExpressionValue(rootView, "itemView");
                    ImageView imageView2 = (ImageView) rootView.findViewById(R.id.imgTick);
                    Intrinsics.checkNotNullExpressionValue(imageView2, "itemView.imgTick");
                    imageView2.setVisibility(View.GONE);
                    rootView = itemViewHolder.rootView;
                    Intrinsics.checkNotNullExpressionValue(rootView, "itemView");
                    root = (ConstraintLayout) rootView.findViewById(R.id.conBottomSheet);
                    application = AppApplication.Companion.getAppContext();
                    colorRes = R.color.white;
                }
                // ContextCompat resolves the color resource to an ARGB int through the application
                // context.
                root.setBackgroundColor(ContextCompat.getColor(application, colorRes));
                rootView = itemViewHolder.rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, "itemView");
                ((ConstraintLayout) rootView.findViewById(R.id.conBottomSheet)).setOnClickListener(new ItemClickListener(onItemClick, bottomSheetListVhModel, position));
                rootView = itemViewHolder.rootView;
                Intrinsics.checkNotNullExpressionValue(rootView, "itemView");
                ((ConstraintLayout) rootView.findViewById(R.id.conBottomSheet)).setOnLongClickListener(new ItemLongClickListener(onItemLongClick, bottomSheetListVhModel, position));
                return;
            default:
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // view type 0 is the ordinal of BOTTOM_SHEET_LIST
        View view = from.inflate(viewType == 0 ? R.layout.vh_bottom_sheet_list_item : 0, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Every holder gets DEFAULT_VIEW_TYPE regardless of the viewType argument.
        return new BottomSheetViewHolder(view, this.owner, BottomSheetViewHolder.DEFAULT_VIEW_TYPE);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
