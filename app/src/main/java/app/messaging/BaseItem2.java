/*
 * Abstract node base that, like BaseCard, chains to super(0, null) instead of the three-argument
 * constructor.
 */
package app.messaging;

public abstract class BaseItem2 extends GraphQLTreeNode implements GraphNode {
    protected BaseItem2() {
        super(0, null);
    }
}
