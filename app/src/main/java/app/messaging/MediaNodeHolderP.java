/*
 * Wraps the MediaNode passed to the constructor in a final field.
 */
package app.messaging;

public final class MediaNodeHolderP {
    public final MediaNode value;

    public MediaNodeHolderP(MediaNode mediaNode) {
        this.value = mediaNode;
    }
}
