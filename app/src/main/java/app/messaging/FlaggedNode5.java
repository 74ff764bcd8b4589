/*
 * The interface that FlaggedItem implements under the name FlaggedNode, which the first commit
 * also gives to a class (FlaggedNode.java); it stands here under its own name.
 */
package app.messaging;

public interface FlaggedNode5 {
    boolean isFlagged();
}
