/*
 * A view that ComplexNodeWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ComplexNodeWrapperLike {
    ComplexNodeHolderLike getComplexNodeHolder();
}
