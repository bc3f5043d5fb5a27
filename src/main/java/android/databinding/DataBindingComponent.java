package android.databinding;

/**
 * The component type every binding of the app takes. The app's binding adapters are top-level
 * functions, not instance methods, so no adapter provider is declared here and the default
 * component stays null.
 */
public interface DataBindingComponent {
}
