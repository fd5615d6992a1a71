// Stand-in for the generated androidx.databinding.DataBindingComponent: no binding component is used.
package androidx.databinding;

public interface DataBindingComponent {
}
