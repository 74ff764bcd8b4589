/*
 * Wraps the MusicPlayerController given to the constructor in a final, publicly readable field.
 */
package app.messaging;

public final class MusicPlayerControllerHolderD {

    public final MusicPlayerController value;

    public MusicPlayerControllerHolderD(MusicPlayerController musicPlayerController) {
        this.value = musicPlayerController;
    }
}
