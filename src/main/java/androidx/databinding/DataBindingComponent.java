package androidx.databinding;

/**
 * The binding component type that the data-binding compiler generates for the app; no binding
 * adapters here need instances, so it is empty.
 */
public interface DataBindingComponent {
}
