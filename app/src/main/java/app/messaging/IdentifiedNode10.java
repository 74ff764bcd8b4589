/*
 * The interface that IdentifiedNodeModel2 implements under the name IdentifiedNode, which the
 * first commit also gives to a class (IdentifiedNode.java); it stands here under its own name.
 */
package app.messaging;

public interface IdentifiedNode10 {
    String getId();
}
