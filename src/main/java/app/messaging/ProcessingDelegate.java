/*
 * Restarts a message fetch when processing completes: onComplete calls
 * MessageFetchController.fetch with the stored controller, a new list and null for every other
 * argument.
 */
package app.messaging;

public final class ProcessingDelegate implements CompletionCallback {
    public final MessageFetchController delegate;

    public ProcessingDelegate(MessageFetchController messageFetchController) {
        this.delegate = messageFetchController;
    }

    @Override // app.messaging.CompletionCallback
    public final void onComplete() {
        MessageFetchController.fetch(null, this.delegate, null, null, null, null, CollectionFactory.newList(), null);
    }
}
