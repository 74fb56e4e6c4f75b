package androidx.databinding;

/**
 * The component the data-binding compiler generates for each app. This app's binding adapters are
 * all static, so the component declares no getters; the bindings only hand it to ViewDataBinding.
 */
public interface DataBindingComponent {
}
