/*
 * Forwards platform callbacks to the short-named hooks, dropping the saved-state bundle that
 * AndroidX Fragment passes on.
 */
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment over android.app.Fragment, under the short names the app
 * overrides: x = onCreateView, J = onViewCreated, D = onDestroyView, u = onActivityResult, and M
 * the called-super flag.
 */
public class Fragment extends android.app.Fragment {
    public boolean M;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        J(view);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        D();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        u(requestCode, resultCode, data);
    }

    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void J(View view) {
    }

    public void D() {
        M = true;
    }

    public void u(int requestCode, int resultCode, Intent data) {
    }
}
