package com.google.android.gms.internal.measurement;

/** Stand-in for AppCompat's ActionBar: a title and a navigation button. */
public abstract class ActionBar {
    public abstract void setTitle(CharSequence title);

    /** Shows the button with this icon and description; icon 0 hides it. */
    public abstract void setNavigationButton(int icon, CharSequence description);

    public abstract void destroy();
}
