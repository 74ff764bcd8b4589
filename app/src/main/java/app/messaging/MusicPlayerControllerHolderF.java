/*
 * Keeps the MusicPlayerController passed at construction in an unchangeable field for later reads.
 */
package app.messaging;

public final class MusicPlayerControllerHolderF {

    public final MusicPlayerController value;

    public MusicPlayerControllerHolderF(MusicPlayerController musicPlayerController) {
        this.value = musicPlayerController;
    }
}
