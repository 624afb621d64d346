package com.google.firebase.analytics;

import android.os.Bundle;

/** Stand-in for Firebase Analytics: keeps the default event parameters that later events carry. */
public final class FirebaseAnalytics {
    public static final class Param {
        public static final String CONTENT_TYPE = "content_type";
        public static final String ITEM_NAME = "item_name";

        private Param() {
        }
    }

    public Bundle defaultEventParameters;

    public void setDefaultEventParameters(Bundle parameters) {
        defaultEventParameters = parameters == null ? null : new Bundle(parameters);
    }
}
