// Stand-in for Baidu OCR's camera quality control (not served by any registry): only the members
// this app calls. The native library is not present, so init reports error 10 (library not loaded).
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    public interface CameraNativeInitCallbacks {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallbacks callbacks) {
        callbacks.onError(10, new UnsupportedOperationException("native quality control is not available"));
    }

    public static void release() {
    }
}
