/*
 * Supplies a display name through MessengerUtils.getDisplayName, as Desc does.
 */
package app.messaging;

public final class Owner4 extends BaseModel2 implements OwnerApi {
    public Owner4(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getDisplayName() {
        return MessengerUtils.getDisplayName(this);
    }
}
