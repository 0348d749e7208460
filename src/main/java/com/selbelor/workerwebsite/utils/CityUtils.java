/*
 * Stores and reads values in the private SharedPreferences file named by name, including any
 * serializable object, which is written with Java serialization and kept as an uppercase hex
 * string. putObject and getObject form the pair for objects, and bytesToHexString and
 * StringToBytes are the static converters between bytes and that hex text. The SharedPreferences
 * handle is static and is rebound by every constructor call, while each instance keeps its own
 * editor.
 */
package com.selbelor.workerwebsite.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.selbelor.workerwebsite.application.MyApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences封装类
 *
 */

public class CityUtils {
    private static SpUtil instance;
    private static SharedPreferences sharedPreferences;
    private static final String name = "spCityName";
    private Object object;
    private SharedPreferences.Editor editor = null;

    public CityUtils(Context context) {
        // The field is static, so each new instance rebinds the handle that all instances share.
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /**
     * 获取实例
     */
    public static SpUtil getInstance() {
        // Created on the first call with the application context and cached in the static field
        // for later calls.
        if (null == instance) {
            instance = new SpUtil(MyApp.getContext().getApplicationContext());
        }
        return instance;
    }

    public void clearData() {
        editor.clear();
        editor.apply();
    }

    public boolean existKey(String key) {
        return sharedPreferences.contains(key);
    }

    public void deleteData(String key) {
        editor.remove(key);
        editor.apply();
    }

    /**
     * 保存对象（只能是保存可被序列化的对象）
     */
    public void putObject(String key, Object object) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each byte becomes two hex characters, so the stored string is twice the serialized
        // length. commit writes synchronously, whereas clearData and deleteData use apply.
        String bytesToHex = bytesToHexString(baos.toByteArray());
        editor.putString(key, bytesToHex);
        editor.commit();
    }

    public static String bytesToHexString(byte[] byteArray) {
        if (byteArray == null) {
            return null;
        }
        if (byteArray.length == 0) {
            return "";
        }
        StringBuffer md5StrBuff = new StringBuffer(byteArray.length);
        for (int i = 0; i < byteArray.length; i++) {
            // 0xFF & maps the signed byte to 0..255; values below 16 give a single hex digit and
            // get a leading 0. For example, byte 10 gives "a", written as "0A", and byte -1 gives
            // 255, written as "FF".
            if (Integer.toHexString(0xFF & byteArray[i]).length() < 2) {
                md5StrBuff.append(0).append(Integer.toHexString(0xFF & byteArray[i]).toUpperCase());
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]).toUpperCase());
            }

        }
        return md5StrBuff.toString();
    }

    /**
     * 读取对象
     */
    public Object getObject(String key) {
        Object object = null;
        // Returns null when the key is missing or holds an empty string; exceptions thrown inside
        // the try while reading the object are printed and also leave null.
        if (sharedPreferences.contains(key)) {
            String string = sharedPreferences.getString(key, "");
            if (TextUtils.isEmpty(string)) {
                return null;
            } else {

                byte[] stringToBytes = StringToBytes(string);
                ByteArrayInputStream bais = new ByteArrayInputStream(stringToBytes);
                ObjectInputStream ois;
                try {
                    ois = new ObjectInputStream(bais);
                    object = ois.readObject();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return object;
    }

    public static byte[] StringToBytes(String md5Str) {
        // Uppercasing lets lowercase hex decode as well; an odd length or any non-hex character
        // returns null.
        md5Str = md5Str.toUpperCase().trim();
        if (md5Str.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[md5Str.length() / 2];

        int i = 0;
        while (i < md5Str.length()) {
            byte high;
            byte low;

            int charAt = md5Str.charAt(i);
            if (charAt >= '0' && charAt <= '9') {
                high = (byte) ((charAt - '0') * 16);
            } else if (charAt >= 'A' && charAt <= 'F') {
                high = (byte) ((charAt - 'A' + 10) * 16);
            } else {
                return null;
            }
            i++;
            charAt = md5Str.charAt(i);
            if (charAt >= '0' && charAt <= '9') {
                low = (byte) (charAt - '0');
            } else if (charAt >= 'A' && charAt <= 'F') {
                low = (byte) (charAt - 'A' + 10);
            } else {
                return null;
            }
            // i has already moved to the low digit's odd index, so i / 2 is the pair's index. For
            // example, with "FF" the high part 15*16=240 casts to byte -16, and adding the low 15
            // gives -1, which is 0xFF.
            bytes[i / 2] = (byte) (high + low);
            i++;
        }
        return bytes;
    }

}
