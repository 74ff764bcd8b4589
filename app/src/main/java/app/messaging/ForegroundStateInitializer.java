/*
 * Seeds the store's inBackground flag from the current process lifecycle state, which counts as
 * background unless it is at least STARTED, then registers the store to observe later transitions.
 */
package app.messaging;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class ForegroundStateInitializer implements Runnable {

	public final ForegroundStore store;

	public ForegroundStateInitializer(ForegroundStore store) {
		this.store = store;
	}

	@Override
	public void run() {
		Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
		store.inBackground = !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);
		lifecycle.addObserver(store);
	}
}
