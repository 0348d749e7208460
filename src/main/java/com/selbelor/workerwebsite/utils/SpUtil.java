/*
 * Stores strings, ints and serialized objects in one private preferences file. Every write goes
 * through commit, so it reaches disk on the calling thread before the call returns. putObject and
 * getObject use Java object streams and convert the bytes to and from hex with CityUtils. A saved
 * object therefore reads back only while its class stays compatible.
 */
package com.selbelor.workerwebsite.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences wrapper over the file Params.spName. Objects (Serializable) are kept in the
 * same file as hex text, in the format of CityUtils.
 */
public class SpUtil {
    private static SpUtil instance;
    private final SharedPreferences sharedPreferences;

    public SpUtil(Context context) {
        // Keeps the application context, so the shared instance does not hold an activity.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(Params.spName, Context.MODE_PRIVATE);
    }

    /**
     * The first call creates the instance, and later calls ignore their context.
     */
    public static SpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtil(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).commit();
    }

    /**
     * "" when the key is missing.
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).commit();
    }

    /**
     * 0 when the key is missing.
     */
    public int getInt(String key) {
        // A stored 0 and a missing key look the same here; existKey tells them apart.
        return sharedPreferences.getInt(key, 0);
    }

    public boolean existKey(String key) {
        return sharedPreferences.contains(key);
    }

    public void clearData() {
        sharedPreferences.edit().clear().commit();
    }

    public void deleteData(String key) {
        sharedPreferences.edit().remove(key).commit();
    }

    /**
     * Saves a Serializable object as hex text.
     */
    public static void putObject(Context context, String key, Object object) {
        // Any failure, such as an object that is not Serializable, is printed and leaves the key
        // unchanged.
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // Closing flushes the object stream, so the byte array holds the whole object.
            oos.close();
            getInstance(context).putString(key, CityUtils.bytesToHexString(baos.toByteArray()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The object saved by putObject, or null when missing or unreadable.
     */
    public static Object getObject(Context context, String key) {
        String hex = getInstance(context).getString(key);
        if (TextUtils.isEmpty(hex)) {
            return null;
        }
        byte[] bytes = CityUtils.StringToBytes(hex);
        if (bytes == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
