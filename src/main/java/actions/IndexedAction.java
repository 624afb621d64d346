package actions;

import runnables.PlainAction;

/**
 * Executor of a proxy override's listener: runs the command on the calling thread, as PlainAction.
 */
public final class IndexedAction extends PlainAction {

    /**
     * index tells the merged executors apart; each runs its command the same way.
     */
    public IndexedAction(int index) {
    }

}
