/*
 * A view that ComplexNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ComplexNodeLike {
    Identifiable2 getInfoNode();

    NodeListLike getNodeList();

    boolean isAvailable();
}
