package android.databinding;

/**
 * The app's binding component interface; the app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
