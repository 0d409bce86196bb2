package android.viewbinding;

import android.view.View;

/** Stand-in for the unserved viewbinding library's ViewBinding, which data binding's ViewDataBinding implements. */
public interface ViewBinding {
    View getRoot();
}
