/*
 * Thread info with two labels read under their own keys and a name read through
 * ContinuationHelper.readName, all read fresh on each call.
 */
package app.messaging;

public final class ThreadInfo6 extends BaseModel implements NameTextHolder {
    @Override // app.messaging.NameTextHolder
    public String getFirstLabel() {
        return node.getString(806522818);
    }

    @Override // app.messaging.NameTextHolder
    public String getSecondLabel() {
        return node.getString(2027875547);
    }

    @Override // app.messaging.NameTextHolder
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public ThreadInfo6(ElementNode streamNode) {
        super(streamNode);
    }
}
