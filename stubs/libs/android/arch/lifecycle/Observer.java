// Stand-in for android.arch.lifecycle.Observer (artifact android.arch.lifecycle:livedata-core, not served here);
// the data binding runtime's ViewDataBinding names it, so every binding needs it to load.
package android.arch.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
