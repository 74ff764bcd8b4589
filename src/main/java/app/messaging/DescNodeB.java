/*
 * Description view for profile links, backed by MessengerUtils.getLastName.
 */
package app.messaging;

public final class DescNodeB extends BaseModel2 implements DescViewB {
    @Override
    public String getDescription() {
        return MessengerUtils.getLastName(this);
    }

    public DescNodeB(ElementNode node) {
        super(node);
    }
}
