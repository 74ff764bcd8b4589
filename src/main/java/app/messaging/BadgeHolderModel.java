/*
 * getBadge passes getNonNullChild's result straight to a new KeyValueModel, so it always returns
 * an object rather than null.
 */
package app.messaging;

public final class BadgeHolderModel extends BaseModel2 implements BadgeHolder8 {
    public BadgeHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public KeyValueNode getBadge() {
        return new KeyValueModel(MessagingHelpers2.getNonNullChild(this.modelRuntime, 258429208));
    }
}
