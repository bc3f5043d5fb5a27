// Stand-in for an unserved library (the view binding interface that the data binding runtime's
// ViewDataBinding implements), written for this app: the one interface, with its one method.
package android.viewbinding;

import android.view.View;

/**
 * A binding of a layout: gives the root view of the layout it was made from.
 */
public interface ViewBinding {
    /**
     * @return the root view of the bound layout
     */
    View getRoot();
}
