package remote;

import android.os.Handler;
import android.os.Looper;

import app.core.KeyedApplication;

import config.ValueCache;
import config.ValueReader;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import tasks.TaskResult;

/**
 * Stand-in for Firebase Remote Config: fetchAndActivate reads the JSON object at the app's API
 * server path remote-config and makes its values the active ones; the task completes on the main
 * thread.
 */
public final class RemoteConfig {
    private static final RemoteConfig instance = new RemoteConfig();

    public final ValueReader values = new ValueReader();

    public static RemoteConfig getInstance() {
        return instance;
    }

    public TaskResult fetchAndActivate() {
        TaskResult task = new TaskResult();
        Handler main = new Handler(Looper.getMainLooper());
        // Every call fetches anew, while Firebase throttles fetches by its minimum fetch interval
        // and can serve cached values.
        new Thread(() -> {
            boolean ok;
            try (InputStream in = new URL(KeyedApplication.baseUrl + "remote-config").openStream()) {
                JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                Map<String, String> fetched = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, json.getString(key));
                }
                values.active = new ValueCache(fetched);
                ok = true;
            } catch (Exception e) {
                ok = false;
            }
            boolean successful = ok;
            main.post(() -> task.complete(successful));
        }).start();
        return task;
    }
}
