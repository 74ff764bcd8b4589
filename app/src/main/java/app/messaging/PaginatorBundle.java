/*
 * Immutable group of the objects one message list uses together: the subscription holder, the
 * listener, the MessagePaginator and the PagingControl. The constructor takes them in a different
 * order than the fields are declared.
 */
package app.messaging;

public final class PaginatorBundle {
    public final PagingControl paginator;
    public final MessageListListener delegate;
    public final MessagePaginator loader;
    public final SubscriptionHolder3 subscription;

    public PaginatorBundle(SubscriptionHolder3 subscriptionHolder, MessageListListener messageListRepository, MessagePaginator messageListPaginator, PagingControl messageListPagingControl) {
        this.paginator = messageListPagingControl;
        this.delegate = messageListRepository;
        this.loader = messageListPaginator;
        this.subscription = subscriptionHolder;
    }
}
