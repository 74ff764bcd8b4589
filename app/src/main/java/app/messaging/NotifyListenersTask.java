/*
 * Runs a deferred check on a status model: a ProcessListener makes run throw the exception built
 * by CollectionFactory.newException("process"), and any other model makes it return without
 * effect.
 */
package app.messaging;

public final class NotifyListenersTask implements Runnable {
    public static final String __redex_internal_original_name = "FBMerlinImpressionManager$FbNotifyListener$notifyListeners$1";
    public final StatusModel listener;
    public final NotifyListener manager;

    public NotifyListenersTask(NotifyListener notifyListener, StatusModel statusModel) {
        this.listener = statusModel;
        this.manager = notifyListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.listener instanceof ProcessListener) {
            throw CollectionFactory.newException("process");
        }
    }
}
