/*
 * The interface that Flags5 implements under the name FlagsBase, which the first commit also gives
 * to an abstract class (FlagsBase.java); it stands here under its own name.
 */
package app.messaging;

public interface FlagsBase2 {
    boolean isPinned();
    boolean isMuted();
    boolean isHidden();
}
