// Stand-in for android.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding), which is not served here;
// the data binding runtime 9.3.2's ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
