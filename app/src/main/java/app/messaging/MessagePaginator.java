package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * Pages a thread's message list: newer and older pages report through their callbacks; reset
 * starts the paging over and cleanup lets go of what the paginator holds.
 */
public interface MessagePaginator {
    void paginateNewerMessages(Function1 callback);

    void paginateOlderMessages(Function1 callback);

    void resetPagination();

    void cleanup();
}
