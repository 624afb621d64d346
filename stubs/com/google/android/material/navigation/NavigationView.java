package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.FENVOLIX.R;

/**
 * Stand-in for Material's NavigationView: inflates the menu named by app:menu and, when shown,
 * lists its visible items one row each, a sub-menu's title as a header above its items. A tap on
 * an item calls the listener.
 */
public class NavigationView extends LinearLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        new MenuInflater(context).inflate(a.getResourceId(0, 0), menu);
        a.recycle();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Rows are built only on becoming visible, so later menu edits appear only after it is
        // hidden and shown; Material's view tracks menu changes.
        if (changedView == this && visibility == VISIBLE) {
            removeAllViews();
            addRows(menu);
        }
    }

    private void addRows(Menu items) {
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(32, 24, 32, 24);
            addView(row);
            if (item.hasSubMenu()) {
                row.setTypeface(Typeface.DEFAULT_BOLD);
                addRows(item.getSubMenu());
            } else {
                if (item.isChecked()) {
                    row.setBackgroundColor(0xFFC5CAE9);
                }
                row.setOnClickListener(v -> {
                    if (listener != null) {
                        // The listener's result is ignored; in Material, true marks the item
                        // checked.
                        listener.onNavigationItemSelected(item);
                    }
                });
            }
        }
    }
}
