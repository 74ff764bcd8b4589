/*
 * Delays the sound player's internal release by passing the held player to the static
 * releaseInternal on whichever thread runs this task.
 */
package app.messaging;

public final class SoundPlayerReleaseRunnable implements Runnable {
    public static final String __redex_internal_original_name = "SoundPlayer$$ExternalSyntheticLambda2";
    public final SoundPlayer2 player;

    public SoundPlayerReleaseRunnable(SoundPlayer2 az) {
        this.player = az;
    }

    @Override
    public final void run() {
        SoundPlayer2.releaseInternal(this.player);
    }
}
