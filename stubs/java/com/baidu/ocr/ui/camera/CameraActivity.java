// Stand-in for Baidu OCR's camera screen (not served by any registry). There is no scanner here:
// the screen closes at once with RESULT_CANCELED and no data, as if the user backed out.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
