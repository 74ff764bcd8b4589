/*
 * Exposes a FlowCollector2 as its model and a SyncState8 as its presenter.
 */
package app.messaging;

public interface DeltaSyncRequest {
    FlowCollector2 getModel();

    SyncState8 getPresenter();
}
