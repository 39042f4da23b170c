package androidx.databinding;

/** What the DataBinding annotation processor generates; the bindings take it as their component. */
public interface DataBindingComponent {
}
