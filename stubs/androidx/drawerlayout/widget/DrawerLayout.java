/*
 * Opens and closes the drawer child by toggling its visibility, with no sliding, scrim or drawer
 * listeners, unlike DrawerLayout.
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import drawer.OpenableLayout;

/**
 * Stand-in for AndroidX's DrawerLayout: a FrameLayout whose child with a horizontal layout_gravity
 * is the drawer, shown when open and gone when closed.
 */
public class DrawerLayout extends FrameLayout implements OpenableLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if (childGravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && (Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    public void openDrawer(View drawerView) {
        drawerView.setVisibility(VISIBLE);
    }

    public void closeDrawer(View drawerView) {
        drawerView.setVisibility(GONE);
    }

    @Override
    public boolean isOpen() {
        View drawer = findDrawerWithGravity(Gravity.START);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    @Override
    public void open() {
        openDrawer(findDrawerWithGravity(Gravity.START));
    }

    @Override
    public void close() {
        closeDrawer(findDrawerWithGravity(Gravity.START));
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }
}
