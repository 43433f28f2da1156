package androidx.databinding;

/**
 * The data-binding compiler's component interface for this app. The app defines no binding adapters
 * that need an instance, so it has no getters.
 */
public interface DataBindingComponent {
}
