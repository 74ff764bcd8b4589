package app.messaging;

/**
 * A null delegate fails only when onChanged runs, not at construction.
 */
public final class ForwardingCallback extends NoOpSignalAdapter {
    public final Runnable delegate;

    public ForwardingCallback(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
	public void onChanged() {
        this.delegate.run();
    }
}
