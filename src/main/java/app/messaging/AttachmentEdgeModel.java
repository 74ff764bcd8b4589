/*
 * Edge view whose target child is fetched through MessagingHelpers2.getNonNullChild and wrapped
 * without a null check, so getAttachmentTarget never returns null itself.
 */
package app.messaging;

public final class AttachmentEdgeModel extends BaseModel2 implements ConfigHolderA2 {

    public AttachmentEdgeModel(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public AttachmentTarget getAttachmentTarget() {
        ElementNode tree = MessagingHelpers2.getNonNullChild(ModelRuntime, -1697114849);
        return new AttachmentModel4(tree);
    }

}
