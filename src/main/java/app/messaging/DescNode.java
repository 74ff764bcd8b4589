/*
 * Description view for SongNode credits, backed by MessengerUtils.getLastName on this node.
 */
package app.messaging;

public final class DescNode extends BaseModel2 implements DescView {
    @Override
    public String getDescription() {
        return MessengerUtils.getLastName(this);
    }

    public DescNode(ElementNode node) {
        super(node);
    }
}
