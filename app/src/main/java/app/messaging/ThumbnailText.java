/*
 * Reads alt text, caption and credit strings from one node; InboxMessages.getMessageMeta returns
 * it when the keyed child exists.
 */
package app.messaging;

public final class ThumbnailText extends BaseModel2 implements ThumbnailSource {
    @Override
    public String getAltText() {
        return this.treeReader.getString(-977548352);
    }

    @Override
    public String getCaption() {
        return this.treeReader.getString(-1937323901);
    }

    @Override
    public String getCredit() {
        return this.treeReader.getString(-1698851154);
    }

    public ThumbnailText(ElementNode treeReader) {
        super(treeReader);
    }
}
