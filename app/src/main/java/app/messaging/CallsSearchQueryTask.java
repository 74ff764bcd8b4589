/*
 * Runnable that dispatches one captured search query string to its MutableStateHolder2 owner when
 * it runs.
 */
package app.messaging;

public final class CallsSearchQueryTask implements Runnable {
    public static final String ORIGINAL_NAME =
            "CallsSearchRootComponentKt$useCommittedCallsSearchQuery$2$runnable$1";

    public final MutableStateHolder2 owner;
    /**
     * The query is fixed at construction; a later query needs a new task.
     */
    public final String query;

    public CallsSearchQueryTask(MutableStateHolder2 owner, String query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void run() {
        this.owner.dispatch(this.query);
    }
}
