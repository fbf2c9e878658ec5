// Stand-in for the Android data-binding runtime (androidx/android.databinding:library):
// the component handed to every binding. This app declares no binding adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
