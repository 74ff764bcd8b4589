/*
 * Returns as its title whatever MessengerUtils.getDisplayName computes from this wrapper; no field
 * key is read.
 */
package app.messaging;

public final class SecondSectionWrapper extends BaseModel2 implements SecondSection {
    public SecondSectionWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public String getTitle() {
        return MessengerUtils.getDisplayName(this);
    }
}
