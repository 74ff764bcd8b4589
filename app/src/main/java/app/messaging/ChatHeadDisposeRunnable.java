/*
 * Wraps a DelegateCallback in a Runnable so that running it, on whatever executor or handler
 * receives it, disposes that callback.
 */
package app.messaging;

public final class ChatHeadDisposeRunnable implements Runnable {
	public static final String __redex_internal_original_name = "ChatHeadService$registerDisposable$1";
	public final DelegateCallback disposable;

	public ChatHeadDisposeRunnable(DelegateCallback delegateCallback) {
		this.disposable = delegateCallback;
	}

	@Override
	public final void run() {
		disposable.dispose();
	}
}
