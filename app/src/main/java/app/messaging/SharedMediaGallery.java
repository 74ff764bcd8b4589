/*
 * The shared media gallery of a SharedMediaOwner, with the listener that is told of the media
 * picked in it.
 */
package app.messaging;

public final class SharedMediaGallery {
    public final SharedMediaListener sharedMediaListener;

    public SharedMediaGallery(SharedMediaListener sharedMediaListener) {
        this.sharedMediaListener = sharedMediaListener;
    }
}
