// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not served by any registry): the view
// SmartRefreshLayout shows below its content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
