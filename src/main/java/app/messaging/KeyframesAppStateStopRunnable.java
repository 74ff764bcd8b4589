/*
 * Runnable that calls resume on the given KeyframesDrawable, so the resume can be scheduled on
 * another thread or queue.
 */
package app.messaging;

public final class KeyframesAppStateStopRunnable implements Runnable {
	public static final String __redex_internal_original_name = "FbKeyframesAppStateManager$$ExternalSyntheticLambda1";
	public final KeyframesDrawable manager;

	public KeyframesAppStateStopRunnable(KeyframesDrawable keyframesDrawable) {
		this.manager = keyframesDrawable;
	}

	@Override
	public final void run() {
		manager.resume();
	}
}
