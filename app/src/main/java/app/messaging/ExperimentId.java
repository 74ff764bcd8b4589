/*
 * The key of a server-side config parameter (a MobileConfig or gatekeeper id): the long that the
 * config is read by.
 */
package app.messaging;

public final class ExperimentId {
    public final long id;

    public ExperimentId(long id) {
        this.id = id;
    }
}
