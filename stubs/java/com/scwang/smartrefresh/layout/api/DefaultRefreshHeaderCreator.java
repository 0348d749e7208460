// Stand-in for SmartRefreshLayout 1.x (not served by any registry): makes the header each new
// SmartRefreshLayout uses (set once by SmartRefreshLayout.setDefaultRefreshHeaderCreator).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
