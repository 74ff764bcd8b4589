/*
 * The interface that LeafNode2 implements under the name LeafHolderB, which the first commit also
 * gives to a class (LeafHolderB.java); it stands here under its own name.
 */
package app.messaging;

public interface LeafHolderB2 {
    ResultNode getOwner();
}
