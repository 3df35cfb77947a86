package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler generates per app: the layouts use
 * no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
