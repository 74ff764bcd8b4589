/*
 * GraphQL tree node that the AutofillEncryptedCreditCardQuery response is read into.
 */
package app.messaging;

public final class IntArrayHolder83 extends GraphQLTreeNode implements GraphNode {
    public IntArrayHolder83(int index, int[] data) {
        super(index, data);
    }
}
