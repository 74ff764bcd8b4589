/*
 * Delays stopping the held sound player, so stop is called on whichever thread this runnable is
 * posted to.
 */
package app.messaging;

public final class SoundPlayerStopRunnable implements Runnable {
    public static final String __redex_internal_original_name = "SoundPlayer$$ExternalSyntheticLambda4";
    public final SoundPlayer2 player;

    public SoundPlayerStopRunnable(SoundPlayer2 az) {
        this.player = az;
    }

    @Override
    public final void run() {
        this.player.stop();
    }
}
