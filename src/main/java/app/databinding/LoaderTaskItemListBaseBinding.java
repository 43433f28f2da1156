package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.warehouse_operations.R;

public abstract class LoaderTaskItemListBaseBinding extends ViewDataBinding {

    /**
     * Inflates fragment_loader_task_item_list without a parent and without attaching to one.
     */
    public static LoaderTaskItemListBaseBinding inflate(LayoutInflater inflater) {
        q.k.d component = q.k.f.a;
        return (LoaderTaskItemListBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loader_task_item_list, null, false, null);
    }


    //<editor-fold defaultstate="collapsed" desc="Field">
    public final View headerView;
    public final RecyclerView itemListRecyclerView;
    //</editor-fold>


    public LoaderTaskItemListBaseBinding(Object bindingComponent, View root,
            int localFieldCount, View headerView, RecyclerView itemListRecyclerView) {
        // Both views are stored exactly as the subclass passes them, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.itemListRecyclerView = itemListRecyclerView;
    }


}
