// Stand-in for the lljjcoder city picker (not served by any registry): only the members this app
// calls.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

public interface OnCustomCityPickerItemClickListener {
    /** district is null when the picker shows province and city only. */
    void onSelected(CustomCityData province, CustomCityData city, CustomCityData district);
}
