package androidx.databinding;

/**
 * The app's binding component; its layouts use no custom binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
