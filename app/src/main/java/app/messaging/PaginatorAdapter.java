/*
 * Adapts a PagingControl to the MessagePaginator interface by forwarding newer and older
 * pagination calls with the same callback. Reset and cleanup do nothing here, so the wrapped
 * paginator keeps its state.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class PaginatorAdapter implements MessagePaginator {
    public final PagingControl paginator;

    public PaginatorAdapter(PagingControl paginator) {
        this.paginator = paginator;
    }

    @Override
    public void paginateNewerMessages(Function1 function1) {
        this.paginator.paginateNewer(function1);
    }

    @Override
    public void paginateOlderMessages(Function1 function1) {
        this.paginator.paginateOlder(function1);
    }

    @Override
    public void resetPagination() {
    }

    @Override
    public void cleanup() {
    }
}
