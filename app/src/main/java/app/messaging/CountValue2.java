/*
 * Holds one int total, read from the node under a fixed key on each call.
 */
package app.messaging;

public final class CountValue2 extends BaseModel implements CountValue2Model {
    @Override // app.messaging.CountValue2Model
    public int getTotal() {
        return node.getInt(395195139);
    }

    public CountValue2(ElementNode streamNode) {
        super(streamNode);
    }
}
