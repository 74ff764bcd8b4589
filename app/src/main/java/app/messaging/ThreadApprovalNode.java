/*
 * Wraps an ElementNode in BaseModel2 and adds no accessors of its own.
 */
package app.messaging;

public final class ThreadApprovalNode extends BaseModel2 {
    public ThreadApprovalNode(ElementNode node) {
        super(node);
    }
}
