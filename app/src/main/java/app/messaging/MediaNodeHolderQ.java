/*
 * Holds one MediaNode, fixed by the constructor and never reassigned.
 */
package app.messaging;

public final class MediaNodeHolderQ {
    public final MediaNode value;

    public MediaNodeHolderQ(MediaNode mediaNode) {
        this.value = mediaNode;
    }
}
