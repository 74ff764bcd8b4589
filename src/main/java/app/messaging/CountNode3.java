/*
 * Exposes the same two helper-derived strings as ColorList and ItemList4, delegating to
 * MessengerUtils with this model.
 */
package app.messaging;

public final class CountNode3 extends BaseModel2 implements CountNodeModel {
    @Override
    public String getPath() {
        return MessengerUtils.getFirstName(this);
    }

    @Override
    public String getLabel() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public CountNode3(ElementNode tree) {
        super(tree);
    }
}
