package config;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Remote Config's container of values: string values by key. */
public final class ValueCache {
    public final Map<String, String> values;

    public ValueCache(Map<String, String> values) {
        this.values = new HashMap<>(values);
    }
}
