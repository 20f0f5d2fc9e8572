package androidx.databinding;

/**
 * The component the data-binding compiler normally generates; the app's bindings use no
 * instance adapters, so it has no members.
 */
public interface DataBindingComponent {
}
