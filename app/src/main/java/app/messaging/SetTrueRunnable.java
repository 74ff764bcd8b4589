/*
 * Runnable that sets the shared AtomicBoolean to true when run, so any other holder of that flag
 * can see that it ran.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetTrueRunnable implements Runnable {
	public static final String __redex_internal_original_name = "ListenableFutureKt$$ExternalSyntheticLambda2";
	public final AtomicBoolean flag;

	public SetTrueRunnable(AtomicBoolean atomicBoolean) {
		this.flag = atomicBoolean;
	}

	@Override
	public final void run() {
		flag.set(true);
	}
}
