package androidx.databinding;

/**
 * The component every generated binding receives. It declares no getters because the app's only
 * binding adapters (databinding-adapters and mvvmsmart's image ViewAdapter) are static methods.
 */
public interface DataBindingComponent {
}
