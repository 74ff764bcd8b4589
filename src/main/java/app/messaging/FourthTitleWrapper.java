/*
 * Returns as its title whatever MessengerUtils.getDisplayName computes from this wrapper; no field
 * key is read.
 */
package app.messaging;

public final class FourthTitleWrapper extends BaseModel2 implements FourthTitle {
    public FourthTitleWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public String getTitle() {
        return MessengerUtils.getDisplayName(this);
    }
}
