/*
 * Pairs an IdRef6 detail child, found by the user-node helper and null when absent, with a caption
 * string read by a separate helper.
 */
package app.messaging;

public final class DetailNode11 extends BaseModel2 implements DetailNode11Interface {

    @Override
    public IdRef6Interface getDetail() {
        ElementNode h = MessagingUiHelpers.getUserNode(this);
        if (h != null) return new IdRef6(h);
        return null;
    }

    @Override
    public String getCaption() {
        return MessengerUtils.getLastName(this);
    }

    public DetailNode11(ElementNode h) {
        super(h);
    }
}
