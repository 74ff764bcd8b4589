/*
 * Gives read access to one nested node, which is always wrapped as an Attachment6.
 */
package app.messaging;

public final class ImageRef8 extends BaseModel2 implements ImageRefApi {
    public ImageRef8(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final AttachmentApi getOwner() {
        // This has no null check, unlike the optional getters elsewhere, so whatever
        // requireTreeField returns is wrapped.
        return new Attachment6(MessagingHelpers2.requireTreeField(this.tree, -1974040164));
    }
}
