/*
 * Runnable that asks the reactors data handler for a page and falls back to loading the first
 * page.
 */
package app.messaging;

public final class ReactorsLoadMoreTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "ReactorsV2DataHandler$loadMore$1";

    public final DataHandlerBase dataHandler;

    public ReactorsLoadMoreTask(DataHandlerBase dataHandler) {
        this.dataHandler = dataHandler;
    }

    @Override
    public final void run() {
        // The cast needs the handler to be a ReactorsV2DataHandler; any other DataHandlerBase
        // throws ClassCastException.
        ReactorsV2DataHandler reactorsV2DataHandler = (ReactorsV2DataHandler) this.dataHandler;
        // When tryLoadPage(false) returns false, loadFirstPage runs instead.
        if (!reactorsV2DataHandler.tryLoadPage(false)) {
            ReactorsV2DataHandler.loadFirstPage(reactorsV2DataHandler);
        }
    }
}
