/*
 * Declares a header view and a RecyclerView for the loader task item list. Offers a static inflate
 * that builds fragment_loader_task_item_list through the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.bazaar.warehouse_operations.R;

public abstract class LoaderTaskItemListBaseBinding extends ViewDataBinding {

    public static LoaderTaskItemListBaseBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false yields a detached view tree; the caller must add
        // binding.getRoot() to its own container.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (LoaderTaskItemListBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loader_task_item_list, null, false, component);
    }


    //<editor-fold defaultstate="collapsed" desc="Field">
    public final View header;
    public final RecyclerView itemListRecyclerView;
    //</editor-fold>


    public LoaderTaskItemListBaseBinding(Object bindingComponent, View root,
            int localFieldCount, View header, RecyclerView itemListRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.itemListRecyclerView = itemListRecyclerView;
    }


}
