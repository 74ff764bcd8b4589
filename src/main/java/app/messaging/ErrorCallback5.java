/*
 * Handles a failed subscription: it reports the exception first and then passes the subscription
 * to the host component's handler, with 0 as the first argument.
 */
package app.messaging;

public final class ErrorCallback5 {
    public final ErrorReporter reporter;
    public final SubscriptionHost host;
    public final Subscription request;

    public ErrorCallback5(final Subscription subscription, final ErrorReporter reporter, final SubscriptionHost host) {
        this.reporter = reporter;
        this.host = host;
        this.request = subscription;
    }

    public void onError(final Exception exception) {
        this.reporter.report(exception);
        host.component.getHandler().handle(0, this.request);
    }
}
