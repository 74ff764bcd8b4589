/*
 * The interface that Flags6 implements under the name FlagsModel, which the first commit also
 * gives to a class (FlagsModel.java); it stands here under its own name.
 */
package app.messaging;

public interface FlagsModel4 {
    boolean isPublic();
    boolean isHidden();
    boolean isLocked();
    boolean isArchived();
    boolean isPinned();
    boolean isMuted();
    boolean hasPublic();
    boolean hasHidden();
    boolean hasLocked();
    boolean hasArchived();
    boolean hasPinned();
    boolean hasMuted();
}
