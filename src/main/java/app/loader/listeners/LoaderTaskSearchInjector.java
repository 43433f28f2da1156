/*
 * Implemented by the component that LoaderTaskSearchFragmentBase casts to, receiving the fragment
 * to inject.
 */
package app.loader.listeners;

import com.tech.bazaar.warehouse_operations.super_app.loader.view.LoaderTaskSearchFragment;

public interface LoaderTaskSearchInjector {
    void injectLoaderTaskSearchFragment(LoaderTaskSearchFragment loaderTaskSearchFragment);
}
