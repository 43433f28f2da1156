/*
 * Injection entry point that the fragment's component is cast to; it takes the completed-animation
 * fragment.
 */
package app.completed.ui;

import com.tech.bazaar.warehouse_operations.common.view.CompletedAnimationFragment;

public interface CompletedAnimationInjector {
    void inject(CompletedAnimationFragment completedAnimationFragment);
}
