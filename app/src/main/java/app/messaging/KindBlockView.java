/*
 * A block's kind reference, as KindHolder2.getKindBlock returns it. Its tree (KindBlock) reads it as
 * getKindRef and its model (ThreadMediaWrapper) as getMedia, so each hands on to its pair.
 */
package app.messaging;

public interface KindBlockView {
    default KindRefView getKindRef() {
        return getMedia();
    }

    default KindRefView getMedia() {
        return getKindRef();
    }
}
