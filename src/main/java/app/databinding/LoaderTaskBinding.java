/*
 * Declares the view fields and view-model setter for a loader task screen: two included text-value
 * bindings, two included text-field bindings and a search edit text. It also declares a
 * LoaderTaskViewModel field that concrete subclasses receive through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tech.bazaar.warehouse_operations.super_app.loader.viewmodel.LoaderTaskViewModel;

public abstract class LoaderTaskBinding extends ViewDataBinding {

    //<editor-fold defaultstate="collapsed" desc="Include">
    public final TextValueBindingBase primarySearchView;
    public final TextValueBindingBase secondarySearchView;
    public final TextFieldBindingBase primarySearchBar;
    public final TextFieldBindingBase secondarySearchBar;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Field">
    public final TextInputEditText searchEditText;
    /**
     * Not set by the constructor, so it stays null until something assigns it; setViewModel is the
     * declared entry point.
     */
    public LoaderTaskViewModel viewModel;
    //</editor-fold>


    public LoaderTaskBinding(Object bindingComponent, View root,
            int localFieldCount, TextInputLayout searchLayout,
            TextValueBindingBase primarySearchView, TextValueBindingBase secondarySearchView,
            TextFieldBindingBase primarySearchBar, TextFieldBindingBase secondarySearchBar,
            TextInputEditText searchEditText) {
        // The included bindings arrive already built, so this constructor only stores the
        // references.
        super(bindingComponent, root, localFieldCount);
        this.primarySearchView = primarySearchView;
        this.secondarySearchView = secondarySearchView;
        this.primarySearchBar = primarySearchBar;
        this.secondarySearchBar = secondarySearchBar;
        this.searchEditText = searchEditText;
    }
    public abstract void setViewModel(LoaderTaskViewModel viewModel);


    //<editor-fold defaultstate="collapsed" desc="Property">
    public static final int NO_ID = 0;
    //</editor-fold>
}
