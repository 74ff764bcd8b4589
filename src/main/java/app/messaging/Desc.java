/*
 * Supplies a display name through MessengerUtils.getDisplayName, the same call Owner4 makes.
 */
package app.messaging;

public final class Desc extends BaseModel2 implements DescApi {
    public Desc(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getDisplayName() {
        return MessengerUtils.getDisplayName(this);
    }
}
