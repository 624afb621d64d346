package json;

import org.json.JSONArray;

/** Stand-in for the app's JSON array type over Android's org.json. */
public final class JsonArray {
    public final JSONArray json;

    public JsonArray(JSONArray json) {
        this.json = json;
    }

    public JsonObject get(int index) {
        return new JsonObject(json == null ? null : json.optJSONObject(index));
    }
}
