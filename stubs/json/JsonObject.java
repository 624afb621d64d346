package json;

import org.json.JSONObject;

/**
 * Stand-in for the app's JSON object type over Android's org.json: get gives a nested object,
 * asString the raw value (null when absent), getArray an array. A missing level reads as empty.
 */
public final class JsonObject {
    public final JSONObject json;

    public JsonObject(JSONObject json) {
        this.json = json;
    }

    public JsonObject get(String key) {
        return new JsonObject(json == null ? null : json.optJSONObject(key));
    }

    public Object asString(String key) {
        Object value = json == null ? null : json.opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    public JsonArray getArray(String key) {
        return new JsonArray(json == null ? null : json.optJSONArray(key));
    }
}
