package app.messaging;

/**
 * Bundles a FillLogger, an IntentHost and a BrowserController as final fields, assigned in the
 * same order the constructor takes them.
 */
public final class ServiceTriple4 {
    public final FillLogger fillLogger;
    public final IntentHost intentHost;
    public final BrowserController browserController;

    public ServiceTriple4(FillLogger fillLogger, IntentHost intentHost, BrowserController browserController) {
        this.fillLogger = fillLogger;
        this.intentHost = intentHost;
        this.browserController = browserController;
    }
}
