package tasks;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Services' Task: completes once, then runs its listeners on the caller's thread. */
public final class TaskResult {
    public interface OnCompleteListener {
        void onComplete(TaskResult task);
    }

    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private boolean successful;

    public boolean isSuccessful() {
        return successful;
    }

    public TaskResult addOnCompleteListener(OnCompleteListener listener) {
        if (complete) {
            // Runs at once on this thread, while Play Services posts listeners added without an
            // executor to the main thread.
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public void complete(boolean successful) {
        this.complete = true;
        this.successful = successful;
        for (OnCompleteListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
