/*
 * Uses the same display text lookup as CallTextRef, offered under the subtitle holder interface
 * instead.
 */
package app.messaging;

public final class CallTextRef2 extends BaseModel2 implements SubtitleHolderType {
    @Override
    public String getDisplayText() {
        return MessengerUtils.getDisplayName(this);
    }

    public CallTextRef2(ElementNode elementNode) {
        super(elementNode);
    }
}
