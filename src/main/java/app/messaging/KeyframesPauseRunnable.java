/*
 * Pauses the controller's current KeyframesPlayer when run. The player field is read at run time,
 * and a null player makes the run do nothing.
 */
package app.messaging;

public final class KeyframesPauseRunnable implements Runnable {
	public static final String __redex_internal_original_name = "FbKeyframesController$1";
	public final KeyframesController controller;

	public KeyframesPauseRunnable(KeyframesController keyframesController) {
		this.controller = keyframesController;
	}

	@Override
	public void run() {
		KeyframesPlayer keyframesPlayer = this.controller.player;
		if (keyframesPlayer != null) {
			keyframesPlayer.pause();
		}
	}
}
