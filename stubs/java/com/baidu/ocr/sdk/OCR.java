// Stand-in for Baidu OCR (not served by any registry): only the members this app calls. The OCR
// service can't be reached from here: every call reports OCRError "service unreachable" through
// its listener on the main thread, unless a test handed a result through the static hooks.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.util.HashMap;
import java.util.Map;

public class OCR {
    private static final int SERVICE_UNREACHABLE = -1;
    private static OCR instance;
    private static String testAccessToken;
    private static final Map<String, IDCardResult> testIDCardResults = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Test hook: initAccessTokenWithAkSk hands this token. */
    public static synchronized void setTestAccessToken(String token) {
        testAccessToken = token;
    }

    /** Test hook: recognizeIDCard of this side ("front"/"back") hands this result. */
    public static synchronized void setTestIDCardResult(String idCardSide, IDCardResult result) {
        testIDCardResults.put(idCardSide, result);
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context,
                                        String ak, String sk) {
        String token;
        synchronized (OCR.class) {
            token = testAccessToken;
        }
        deliver(listener, token == null ? null : new AccessToken(token));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        IDCardResult result;
        synchronized (OCR.class) {
            result = testIDCardResults.get(params.getIdCardSide());
        }
        deliver(listener, result);
    }

    /** No licence file ships with the stand-in. */
    public String getLicense() {
        return "";
    }

    private <T> void deliver(OnResultListener<T> listener, T result) {
        mainHandler.post(() -> {
            if (result != null) {
                listener.onResult(result);
            } else {
                listener.onError(new OCRError(SERVICE_UNREACHABLE, "service unreachable"));
            }
        });
    }
}
