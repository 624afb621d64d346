package tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Stand-in for the Firebase.analytics accessor: the app's one analytics instance. */
public final class FirebaseHelper {
    private static final FirebaseAnalytics analytics = new FirebaseAnalytics();

    private FirebaseHelper() {
    }

    public static FirebaseAnalytics getAnalytics() {
        return analytics;
    }
}
