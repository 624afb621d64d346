/*
 * Runs each command synchronously inside execute, so any exception reaches the caller.
 */
package runnables;

import java.util.concurrent.Executor;

/**
 * Executor of a proxy override's listener: runs the command on the calling thread.
 */
public class PlainAction implements Executor {

    @Override
    public final void execute(Runnable command) {
        command.run();
    }

}
