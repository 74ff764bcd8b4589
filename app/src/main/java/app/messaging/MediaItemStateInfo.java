/*
 * The interface that MediaItemState2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface MediaItemStateInfo {
    MediaCountInfo getCounter();
    String getId();
    boolean hasFlagged();
    boolean hasLocked();
    boolean hasMuted();
    boolean isBold();
    boolean isFlagged();
    boolean isLocked();
    boolean isMuted();
    int getRank();
}
