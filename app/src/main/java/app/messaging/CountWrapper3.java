/*
 * Requires its count container child via TreeShortcuts.requireNode and wraps it as CountContainer2
 * on every call, without checking for null.
 */
package app.messaging;

public final class CountWrapper3 extends BaseModel implements CountWrapper3Model {
    @Override // app.messaging.CountWrapper3Model
    public CountContainer2Model getCountContainer() {
        ElementNode child = TreeShortcuts.requireNode(node, 340584704);
        return new CountContainer2(child);
    }

    public CountWrapper3(ElementNode streamNode) {
        super(streamNode);
    }
}
