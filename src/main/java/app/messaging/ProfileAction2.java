/*
 * Wraps a node and returns its target child as a new StatusNode14, so the result is never null.
 */
package app.messaging;

public final class ProfileAction2 extends BaseModel2 implements ProfileActionSpec {
    @Override
    public ProfileTarget getTarget() {
        ElementNode element = MessagingHelpers2.getNonNullChild(this.node, 713811869);
        return new StatusNode14(element);
    }

    public ProfileAction2(ElementNode element) {
        super(element);
    }
}
