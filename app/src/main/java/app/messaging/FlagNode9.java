/*
 * The interface that FlagNode32 implements under the name FlagNode, which the first commit also
 * gives to a class (FlagNode.java); it stands here under its own name.
 */
package app.messaging;

public interface FlagNode9 {
    boolean isFlagged();
    NamedNodeB3 getNamedNode();
}
