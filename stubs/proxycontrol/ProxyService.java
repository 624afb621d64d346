package proxycontrol;

import java.util.concurrent.Executor;

import entries.Entries;

/**
 * Stand-in for androidx.webkit's ProxyController: keeps the web views' proxy override in force, or
 * none, and runs the listener on the executor once it is.
 */
public final class ProxyService {
    private static final ProxyService instance = new ProxyService();

    /** The override in force; null when web views connect directly. */
    public Entries override;

    public static ProxyService getInstance() {
        return instance;
    }

    public void applyOverride(Entries config, Executor executor, Runnable listener) {
        override = config;
        executor.execute(listener);
    }

    /**
     * Takes the listener before the executor, the reverse of androidx.webkit's clearProxyOverride.
     */
    public void clearOverride(Runnable listener, Executor executor) {
        override = null;
        executor.execute(listener);
    }
}
