/*
 * The interface that LeafNode implements under the name LeafHolder, which the first commit also
 * gives to a class (LeafHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface LeafHolder2 {
    ResultNode getOwner();
}
