package com.selbelor.workerwebsite.utils.livedata;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Keyed LiveData bus: every key has one MutableLiveData; observers get the last posted value.
 */
public class LiveDataBus {
    private static LiveDataBus instance;
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus getInstance() {
        if (instance == null) {
            instance = new LiveDataBus();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) bus.get(key);
    }

    /**
     * Forgets the key, with its last value.
     */
    public synchronized void remove(String key) {
        bus.remove(key);
    }
}
