package androidx.activity;

import android.widget.Toast;

/**
 * Runnable that cancels a toast; kind tells the merged runnables apart, this is the only one.
 */
public final class d_2 implements Runnable {
    public final Toast toast;

    public d_2(int kind, Toast toast) {
        this.toast = toast;
    }

    @Override
    public final void run() {
        toast.cancel();
    }
}
