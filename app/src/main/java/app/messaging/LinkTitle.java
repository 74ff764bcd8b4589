/*
 * Title holder reading its text through SizeShortcuts.readText, the same read as LinkLabel3.
 */
package app.messaging;

public final class LinkTitle extends BaseModel implements LinkTitleModel {
    @Override // app.messaging.LinkTitleModel
    public String getText() {
        return SizeShortcuts.readText(this);
    }

    public LinkTitle(ElementNode streamNode) {
        super(streamNode);
    }
}
