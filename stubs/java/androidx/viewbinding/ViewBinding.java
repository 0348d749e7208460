// Stand-in for androidx.databinding:viewbinding's ViewBinding (no registry here serves it): the one
// interface that PermissionX's generated dialog bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
