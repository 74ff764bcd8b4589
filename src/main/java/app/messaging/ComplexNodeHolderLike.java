/*
 * A view that ComplexNodeHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ComplexNodeHolderLike {
    ComplexNodeLike getComplexNode();
}
