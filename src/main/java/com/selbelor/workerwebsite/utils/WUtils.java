/*
 * Gathers helpers used across screens: Glide request options, list layout, keyboard, dialer,
 * clipboard, status bar, asset JSON and saving to the gallery. The login state lives in three
 * places: MyApp.loginBean, MyApp.token and the "loginInfo" preference. refreshLoginBean writes a
 * new login to all three and exitToLogin writes a blank one, and both first pass through
 * keepLocalFields so the chosen city and location survive. The methods that start an activity add
 * FLAG_ACTIVITY_NEW_TASK when given a non-Activity context.
 */
package com.selbelor.workerwebsite.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.application.MyApp;
import com.selbelor.workerwebsite.model.LoginBean;
import com.selbelor.workerwebsite.ui.login.account.AccountLoginActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * UI and system helpers shared by the screens.
 */
public class WUtils {

    // Glide options: placeholder and error image for plain pictures, heads, goods, services and
    // machines.
    public static final RequestOptions normalOptions = new RequestOptions()
            .placeholder(R.mipmap.ad_bg).error(R.mipmap.ad_bg);
    public static final RequestOptions headOptions = new RequestOptions()
            .placeholder(R.mipmap.default_my).error(R.mipmap.default_my);
    /**
     * Only the goods, service and machine options are center-cropped; the normal and head options
     * add no crop.
     */
    public static final RequestOptions goodOptions = new RequestOptions()
            .placeholder(R.mipmap.ad_bg).error(R.mipmap.ad_bg).centerCrop();
    public static final RequestOptions serviceOptions = new RequestOptions()
            .placeholder(R.mipmap.ad_bg).error(R.mipmap.ad_bg).centerCrop();
    public static final RequestOptions machineOption = new RequestOptions()
            .placeholder(R.mipmap.ad_bg).error(R.mipmap.ad_bg).centerCrop();

    /**
     * Time of the last exitToLogin call that went through, used by its 1500 ms guard and shared by
     * all callers.
     */
    private static long lastExitTime;

    public static RecyclerView.LayoutManager verManager(Context context) {
        // Creates a new manager on each call, since a LayoutManager can be attached to only one
        // RecyclerView.
        return new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
    }

    /**
     * Takes a login reply as the current login: MyApp.loginBean and MyApp.token, saved as JSON
     * under "loginInfo". The fields only the app sets (chosen city, location) are kept when the
     * reply has none.
     */
    public static void refreshLoginBean(LoginBean bean) {
        if (bean == null) {
            return;
        }
        // Must run before MyApp.loginBean is replaced, because it reads the old login.
        keepLocalFields(MyApp.loginBean, bean);
        MyApp.loginBean = bean;
        // A reply without a token sets MyApp.token to "", never to null.
        MyApp.token = bean.getToken() == null ? "" : bean.getToken();
        SpUtil.getInstance(MyApp.getContext()).putString("loginInfo", new Gson().toJson(bean));
        LogUtil.d("刷新登录信息" + new Gson().toJson(bean));
    }

    private static void keepLocalFields(LoginBean old, LoginBean bean) {
        if (old == null) {
            return;
        }
        // Each field is copied only when the new bean has it empty. A reply with no city keeps the
        // old city, and a reply with a city replaces it.
        if (TextUtils.isEmpty(bean.getSelectCity())) bean.setSelectCity(old.getSelectCity());
        if (TextUtils.isEmpty(bean.getSelectCityCode())) bean.setSelectCityCode(old.getSelectCityCode());
        if (TextUtils.isEmpty(bean.getLocationLat())) bean.setLocationLat(old.getLocationLat());
        if (TextUtils.isEmpty(bean.getLocationLng())) bean.setLocationLng(old.getLocationLng());
    }

    /**
     * File path of a content:// or file:// Uri (or of a plain path); null when it cannot be found.
     */
    public static String getRealFilePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // No scheme means the Uri holds a plain path, which is returned as it is.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String data = null;
        // Any other scheme, such as http, gives null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            try {
                // Asks the provider for the _data column. Providers that lack it give index -1 or
                // throw, and both cases end in null.
                cursor = MyApp.getContext().getContentResolver().query(uri,
                        new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return data;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token ties the request to the view's window; a detached view has no
            // token, and nothing is hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(EditText editText) {
        // The field is made focusable first, because requestFocus does nothing on a view that
        // cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Province/city/district tree (List of AddressBean) as JSON.
     */
    public static String getAddressFromAssets(Context context) {
        return readAssets(context, "address.json");
    }

    /**
     * Province/city/area lists (CitysBean) as JSON.
     */
    public static String getCitysFromAssets(Context context) {
        return readAssets(context, "citys.json");
    }

    /**
     * Ethnic groups (List of String) as JSON.
     */
    public static String getNationsFromAssets(Context context) {
        return readAssets(context, "nations.json");
    }

    private static String readAssets(Context context, String fileName) {
        // Reads the whole asset into memory. A missing file or a read error gives "", which
        // callers must handle before parsing.
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = is.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // Decoding only after all bytes are in keeps intact a multi-byte UTF-8 character that
            // spans two buffers.
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Opens the dialer with the number filled in (no call permission needed).
     */
    public static void call(Context context, String phone) {
        // A null or empty phone number only shows a toast, and no dialer is opened.
        if (TextUtils.isEmpty(phone)) {
            UIUtils.showToast("暂无联系电话");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Outside an activity, the system requires FLAG_ACTIVITY_NEW_TASK to start one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void call(Context context, TextView textView) {
        // Surrounding spaces are trimmed, so a view holding only spaces counts as having no
        // number.
        call(context, textView.getText().toString().trim());
    }

    /**
     * dark true: dark status bar icons for a light title bar. The content is laid out under the
     * status bar either way (BaseActivity pads the title bar).
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (dark) {
            // LAYOUT_FULLSCREEN is set in both branches and only the light-status-bar flag
            // changes. Each call replaces all earlier system UI flags of the decor view.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void clipBoard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
            UIUtils.showToast("已复制到剪贴板");
        }
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void changeStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // The status bar color takes effect only when the translucent flag is cleared and the
        // window draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorRes is a resource id, not a color value.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The login is no longer valid: drops the token (the chosen city and location stay saved) and
     * opens the login screen. Screens receiving the same event together open it once.
     */
    public static void exitToLogin(Context context) {
        long now = System.currentTimeMillis();
        // Calls within 1500 ms of the last accepted one return at once: after an accepted call at
        // 0 ms, a call at 1000 ms is dropped and one at 1600 ms goes through.
        if (now - lastExitTime < 1500) {
            return;
        }
        lastExitTime = now;
        // A blank login replaces the old one, and keepLocalFields carries over only the city and
        // location.
        LoginBean bean = new LoginBean();
        keepLocalFields(MyApp.loginBean, bean);
        MyApp.loginBean = bean;
        MyApp.token = "";
        MyApp.unreadMessageCount = null;
        // The blank login also overwrites the saved "loginInfo", so the old token does not stay on
        // disk.
        SpUtil.getInstance(MyApp.getContext()).putString("loginInfo", new Gson().toJson(bean));
        Intent intent = new Intent(context, AccountLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * True while no screen of the app is visible.
     */
    public static boolean isBackground(Context context) {
        return !MyApp.isForeGround;
    }

    /**
     * Hands the URL to the browser (used when the in-app download cannot write storage).
     */
    public static void downloadForWebView(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            // The toast shows only when an app accepted the link; otherwise startActivity throws
            // and the catch reports a missing browser.
            UIUtils.showToast(Params.checkDownloadProgress);
        } catch (Exception e) {
            e.printStackTrace();
            UIUtils.showToast("未找到可用的浏览器");
        }
    }

    /**
     * Saves a bitmap to the photo gallery and reports the outcome in a toast (any thread).
     */
    public static void saveImageToPhoto(Context context, Bitmap bitmap, String name) {
        String uri = null;
        try {
            // insertImage gives null when the insert fails, and a thrown error also leaves uri
            // null, so both cases end in the failure toast. name serves as both title and
            // description.
            uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UIUtils.showToastSafely(uri != null ? "图片已保存到相册" : "保存图片失败");
    }
}
