/*
 * A node that holds one amount node. The tree view (ElementHolderNode) and the element wrapper
 * (AmountRootNode) name the getter of the same field differently; each name answers for the other.
 */
package app.messaging;

public interface NodeHolderE {
    default AmountApi getNodeHolderD() {
        return getElement();
    }

    default AmountApi getElement() {
        return getNodeHolderD();
    }
}
