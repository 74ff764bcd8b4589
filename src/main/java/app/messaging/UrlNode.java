/*
 * Wraps an element as a Tag2 whose display name comes from MessengerUtils.getLastName.
 */
package app.messaging;

public final class UrlNode extends BaseModel2
    implements Tag2 {

    @Override
    public String getDisplayName() {
        return MessengerUtils.getLastName(this);
    }

    public UrlNode(ElementNode element) {
        super(element);
    }
}
