/*
 * Countable view whose count is read through the shared SizeShortcuts.readCount helper on every
 * call.
 */
package app.messaging;

public final class CountNode25 extends BaseModel implements Countable {
    @Override // app.messaging.Countable
    public int getCount() {
        return SizeShortcuts.readCount(this);
    }

    public CountNode25(ElementNode streamNode) {
        super(streamNode);
    }
}
