/*
 * Abstract GraphNode base constructed with super(0, null), in the same way as BaseCard.
 */
package app.messaging;

public abstract class BaseRecord2 extends GraphQLTreeNode implements GraphNode {
    protected BaseRecord2() {
        super(0, null);
    }
}
