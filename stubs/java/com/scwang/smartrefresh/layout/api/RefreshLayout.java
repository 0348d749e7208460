// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not served by any registry):
// only the members this app calls. Listeners receive it; the default header creator colours it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Colour resources: the first is the header/footer background, the second its text. */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
