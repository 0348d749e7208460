package com.selbelor.workerwebsite.utils.listener;

/**
 * Region picked in a pop-up (CityPopHelper / ScreenPopHelper).
 */
public interface OnAddressResultListener {
    void result(String provinceId, String cityId);

    void dismissLoading();
}
