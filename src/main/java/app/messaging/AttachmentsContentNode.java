/*
 * Read-only view over an ElementNode whose getContent wraps the child fetched by
 * MessagingHelpers2.getNonNullChild in a new ContentNode5 on every call.
 */
package app.messaging;

public final class AttachmentsContentNode extends BaseModel2 implements app.messaging.AttachmentsContentNodeApi {
    @Override
    public app.messaging.ContentNode5Api getContent() {
        return new app.messaging.ContentNode5(MessagingHelpers2.getNonNullChild(this.fields, -34862313));
    }

    public AttachmentsContentNode(ElementNode n) {
        super(n);
    }
}
