/*
 * A block's kind reference, as KindHolder2.getKindBlock returns it.
 */
package app.messaging;

public interface KindBlockView {
    KindRefView getKindRef();
}
