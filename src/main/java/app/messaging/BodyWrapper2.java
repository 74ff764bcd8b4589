/*
 * Exposes one body child, fetched by key through getNonNullChild and always wrapped as BodyNode3,
 * with no null branch.
 */
package app.messaging;

public final class BodyWrapper2 extends BaseModel2 implements NodeInfoHolder {
    @Override
    public Profile9 getBody() {
        ElementNode h = MessagingHelpers2.getNonNullChild(node, -344296002);
        return new BodyNode3(h);
    }

    public BodyWrapper2(ElementNode h) {
        super(h);
    }
}
