package com.selbelor.workerwebsite.utils.listener;

/**
 * Occupation picked in the screen pop-up: second- and third-level ids.
 */
public interface OnOccupationResultListener {
    void occupationResult(String id2, String id3);

    void dismissLoading();
}
