package app.messaging;

/**
 * A null delegate fails only when onFinished runs, not at construction.
 */
public final class ForwardingCallback extends NoOpSignalAdapter {
    public final FinishHandler delegate;

    public ForwardingCallback(FinishHandler delegate) {
        this.delegate = delegate;
    }

    @Override
	public void onFinished() {
        this.delegate.run();
    }
}
