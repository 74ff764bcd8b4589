/*
 * Returns as its title whatever MessengerUtils.getDisplayName computes from this wrapper; no field
 * key is read.
 */
package app.messaging;

public final class FourthSectionWrapper extends BaseModel2 implements FourthSection {
    public FourthSectionWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public String getTitle() {
        return MessengerUtils.getDisplayName(this);
    }
}
