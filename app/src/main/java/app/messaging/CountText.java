/*
 * Single text value read through SizeShortcuts.readText, used as the count text of
 * MediaConnection2.
 */
package app.messaging;

public final class CountText extends BaseModel implements CountTextModel2 {
    @Override // app.messaging.CountTextModel2
    public String getText() {
        return SizeShortcuts.readText(this);
    }

    public CountText(ElementNode streamNode) {
        super(streamNode);
    }
}
