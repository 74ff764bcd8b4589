/*
 * Owns the shared media gallery that a selection is handed on to (see SharedMediaGalleryForwarder).
 */
package app.messaging;

public final class SharedMediaOwner {
    public final SharedMediaGallery gallery;

    public SharedMediaOwner(SharedMediaGallery gallery) {
        this.gallery = gallery;
    }
}
