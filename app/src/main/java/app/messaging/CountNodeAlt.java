/*
 * Performs the same count read as CountNode25, but exposes it through the Countable2 interface
 * instead of Countable.
 */
package app.messaging;

public final class CountNodeAlt extends BaseModel implements Countable2 {
    @Override // app.messaging.Countable2
    public int getCount() {
        return SizeShortcuts.readCount(this);
    }

    public CountNodeAlt(ElementNode streamNode) {
        super(streamNode);
    }
}
