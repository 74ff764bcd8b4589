/*
 * Wraps the required body child, fetched by the shared key through getNonNullChild, as a new
 * BodyNode3 on each call.
 */
package app.messaging;

public final class BodyHolder2 extends BaseModel2 implements MediaRef7 {
    @Override
    public Profile9 getBody() {
        ElementNode h = MessagingHelpers2.getNonNullChild(node, -344296002);
        return new BodyNode3(h);
    }

    public BodyHolder2(ElementNode h) {
        super(h);
    }
}
