/*
 * Adapts a DelegateCallback to Runnable; each run calls dispose on the callback passed in, which
 * must not be null.
 */
package app.messaging;

public final class DisposeRunnable implements Runnable {
	public static final String __redex_internal_original_name = "DisposableContextHelper$registerDisposable$1";
	public final DelegateCallback disposable;

	public DisposeRunnable(DelegateCallback delegateCallback) {
		this.disposable = delegateCallback;
	}

	@Override
	public final void run() {
		disposable.dispose();
	}
}
