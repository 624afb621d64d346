/*
 * Builds a new-task intent for the controller's activity class. Unlike the library's,
 * createTaskStackBuilder here does not call updateIntent, so destination ids reach the copied
 * intent only if updateIntent ran first.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import navigation.DeepLinkEntry;
import navigation.NavController;
import navigation.NavGraph;

/**
 * Stand-in for AndroidX Navigation's NavDeepLinkBuilder: an intent that opens the controller's
 * activity at the given destinations, and the task stack that starts it.
 */
public final class NavDeepLinkBuilder {
    private final Context context;
    public final List<DeepLinkEntry> destinations = new ArrayList<>();
    public final NavGraph graph;
    public final Intent intent;
    public Bundle arguments;

    public NavDeepLinkBuilder(NavController controller) {
        this.context = controller.getContext();
        this.graph = controller.graph;
        Activity activity = controller.activity;
        this.intent = new Intent(context, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Writes the destination ids and their arguments into the intent. */
    public void updateIntent() {
        int[] ids = new int[destinations.size()];
        ArrayList<Bundle> args = new ArrayList<>();
        for (int i = 0; i < ids.length; i++) {
            DeepLinkEntry entry = destinations.get(i);
            if (graph.id != entry.destinationId && graph.findNode(entry.destinationId) == null) {
                throw new IllegalArgumentException("Navigation destination " + entry.destinationId + " cannot be found in the navigation graph " + graph.id);
            }
            ids[i] = entry.destinationId;
            args.add(entry.arguments);
        }
        intent.putExtra("android-support-nav:controller:deepLinkIds", ids);
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args);
    }

    public TaskStackBuilder createTaskStackBuilder() {
        if (destinations.isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link");
        }
        return TaskStackBuilder.create(context).addNextIntentWithParentStack(new Intent(intent));
    }
}
