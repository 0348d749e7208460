// Stand-in for the lljjcoder city picker (not served by any registry): only the members this app
// calls. Shows the configured data as list dialogs, one level after another (province, city,
// then district for PRO_CITY_DIS), and reports the chosen entries to the listener. Cancelling a
// dialog reports nothing; no data shows nothing. A city or district level with no entries is
// reported as an entry with empty id and name.
package com.lljjcoder.style.citycustome;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.List;

public class CustomCityPicker {
    private final Context context;
    private CustomConfig config;
    private OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (config.getCityData() == null || config.getCityData().isEmpty()) {
            return;
        }
        pick(config.getCityData(), config.getTitle(), province ->
                pick(province.getList(), config.getTitle() + " · " + province.getName(), city -> {
                    if (config.getWheelType() != CustomConfig.WheelType.PRO_CITY_DIS) {
                        report(province, city, null);
                        return;
                    }
                    pick(city.getList(), config.getTitle() + " · " + city.getName(),
                            district -> report(province, city, district));
                }));
    }

    private interface OnPicked {
        void picked(CustomCityData data);
    }

    private void pick(List<CustomCityData> data, String title, OnPicked onPicked) {
        if (data == null || data.isEmpty()) {
            onPicked.picked(new CustomCityData("", ""));
            return;
        }
        String[] names = new String[data.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = data.get(i).getName();
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> onPicked.picked(data.get(which)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void report(CustomCityData province, CustomCityData city, CustomCityData district) {
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }
}
