/*
 * Runnable that calls suspend on the given KeyframesDrawable, so the suspension can be posted for
 * later instead of happening at once.
 */
package app.messaging;

public final class KeyframesAppStateStartRunnable implements Runnable {
	public static final String __redex_internal_original_name = "FbKeyframesAppStateManager$$ExternalSyntheticLambda0";
	public final KeyframesDrawable manager;

	public KeyframesAppStateStartRunnable(KeyframesDrawable keyframesDrawable) {
		this.manager = keyframesDrawable;
	}

	@Override
	public final void run() {
		manager.suspend();
	}
}
