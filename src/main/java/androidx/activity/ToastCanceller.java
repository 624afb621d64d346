/*
 * Holds one toast and cancels it each time run is called; a later run cancels that same toast
 * again.
 */
package androidx.activity;

import android.widget.Toast;

/**
 * Runnable that cancels a toast; kind tells the merged runnables apart, this is the only one.
 */
public final class ToastCanceller implements Runnable {
    public final Toast toast;

    public ToastCanceller(int kind, Toast toast) {
        this.toast = toast;
    }

    @Override
    public final void run() {
        toast.cancel();
    }
}
