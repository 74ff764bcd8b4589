/*
 * Thread info of a list item read from its element node: the name and the first and second texts,
 * under the keys ThreadInfo6 reads its two labels from, read fresh on each call.
 */
package app.messaging;

public final class NameTextAltNode extends BaseModel implements NameTextHolderAlt {
    @Override // app.messaging.NameTextHolderAlt
    public String getFirstTextAlt() {
        return node.getString(806522818);
    }

    @Override // app.messaging.NameTextHolderAlt
    public String getSecondTextAlt() {
        return node.getString(2027875547);
    }

    @Override // app.messaging.NameTextHolderAlt
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public NameTextAltNode(ElementNode streamNode) {
        super(streamNode);
    }
}
