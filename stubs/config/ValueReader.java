package config;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Remote Config's value reader: the active values, then the defaults. */
public final class ValueReader {
    private static final String TAG = "FirebaseRemoteConfig";

    public ValueCache active = new ValueCache(Collections.emptyMap());
    public ValueCache defaults = new ValueCache(Collections.emptyMap());

    /** The value for key in cache, or null. */
    public static String readString(ValueCache cache, String key) {
        return cache == null ? null : cache.values.get(key);
    }

    /** The values as they stand now, for the read listeners. */
    public static Map<String, String> snapshot(ValueCache cache) {
        return Collections.unmodifiableMap(cache.values);
    }

    /**
     * Only logs; Remote Config hands the key and values to each registered read listener.
     */
    public void notifyRead(Map<String, String> snapshot, String key) {
        Log.d(TAG, "Read '" + key + "' = " + snapshot.get(key));
    }

    public static void logMissing(String key, String type) {
        Log.w(TAG, "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
