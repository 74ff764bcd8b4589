/*
 * Abstract GraphNode base whose constructor passes 0 and null to the two-argument superclass
 * constructor.
 */
package app.messaging;

public abstract class BaseCard extends GraphQLTreeNode implements GraphNode {
    protected BaseCard() {
        super(0, null);
    }
}
