/*
 * A view that LargeNodeHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface LargeNodeHolderProvider {
    LargeNodeProvider getLargeNode();
}
