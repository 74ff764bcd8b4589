/*
 * Abstract GraphNode base; subclasses start from super(0, null) with a null array.
 */
package app.messaging;

public abstract class BaseEntry extends GraphQLTreeNode implements GraphNode {
    protected BaseEntry() {
        super(0, null);
    }
}
