/*
 * Exposes a required config child: getNonNullChild fetches it by key, and the result is always a
 * new AttachmentNode5, never null.
 */
package app.messaging;

public final class ActionModel3 extends BaseModel2 implements ConfigProvider {
    @Override
    final public ConfigValue3 getConfig ( ) {
        ElementNode rope = (ElementNode) MessagingHelpers2.getNonNullChild(TreeReader, 1566372694);
        return new AttachmentNode5(rope);
    }

    public ActionModel3(ElementNode node ) {
        super(node);
    }

}
