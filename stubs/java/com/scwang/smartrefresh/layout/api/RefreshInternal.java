// Stand-in for SmartRefreshLayout 1.x (not served by any registry): what the layout needs from
// its header and footer views to show them while a refresh or load-more runs.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {

    View getView();

    /** Colours as resolved from RefreshLayout.setPrimaryColorsId. */
    void setPrimaryColors(int... colors);

    /** true while its refresh / load-more runs; false when finished (success tells the result). */
    void onActive(boolean active, boolean success);
}
