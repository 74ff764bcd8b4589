/*
 * Brackets player warmup in a trace section: warmUpPlayer opens it and cleanUpPool closes it, so
 * calls are expected in that order.
 */
package app.messaging;

public final class WarmupPoolListener implements WarmupPoolCallback {
    public WarmupPoolListener() {
    }

    @Override // app.messaging.WarmupPoolCallback
    public final void cleanUpPool() {
        TraceSection.end(-1319595633);
    }

    @Override // app.messaging.WarmupPoolCallback
    public final void warmUpPlayer() {
        TraceSection.begin("WarmupPool.warmUpPlayer", -131215938);
    }

    public WarmupPoolListener(int ignored) {
    }
}
