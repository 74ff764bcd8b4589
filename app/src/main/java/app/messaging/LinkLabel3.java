/*
 * Label holder whose getText reads through SizeShortcuts.readText, as LinkTitle and CountText do.
 */
package app.messaging;

public final class LinkLabel3 extends BaseModel implements LinkLabel3Model {
    @Override // app.messaging.LinkLabel3Model
    public String getText() {
        return SizeShortcuts.readText(this);
    }

    public LinkLabel3(ElementNode streamNode) {
        super(streamNode);
    }
}
