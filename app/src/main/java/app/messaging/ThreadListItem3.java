/*
 * List item that requires its thread child and wraps it as TextPairAltNode, returned as
 * TextPairHolderAlt, without a null check.
 */
package app.messaging;

public final class ThreadListItem3 extends BaseModel implements LayoutHolder3 {
    @Override // app.messaging.LayoutHolder3
    public TextPairHolderAlt getLayout() {
        ElementNode child = TreeShortcuts.requireNode(node, 257933287);
        return new TextPairAltNode(child);
    }

    public ThreadListItem3(ElementNode streamNode) {
        super(streamNode);
    }
}
