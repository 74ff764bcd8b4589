/*
 * Holds one MusicPlayerController from its constructor; the final field is never reassigned
 * afterwards.
 */
package app.messaging;

public final class MusicPlayerControllerHolderE {

    public final MusicPlayerController value;

    public MusicPlayerControllerHolderE(MusicPlayerController musicPlayerController) {
        this.value = musicPlayerController;
    }
}
