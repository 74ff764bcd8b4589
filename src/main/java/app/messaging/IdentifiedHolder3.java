/*
 * A view that IdentifiedHolderNode implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface IdentifiedHolder3 {
    IdentifiedLeaf getTarget();

    String getLabel();
}
