// Stand-in for SmartRefreshLayout 1.x's RefreshHeader (not served by any registry): the view
// SmartRefreshLayout shows above its content while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
