/*
 * Gives a media label, a visibility flag, a graph field holder and an optional media URL holder,
 * all read from the wrapped tree.
 */
package app.messaging;

public final class CallParticipantState extends BaseModel2 implements MediaDetailsType {
    @Override
    public GraphFieldHolder getGraphFieldHolder() {
        return AlertBuilderFactory.getGraphFieldHolder((GraphQlTree) this.tree);
    }

    @Override
    public String getMediaLabel() {
        return this.tree.getStringField(747804969);
    }

    @Override
    public MediaUrlHolderType getMediaUrlHolder() {
        // The child comes from AlertBuilderFactory. When that returns null, this method returns
        // null rather than an empty CallTimeRangeEdge.
        ElementNode childNode = AlertBuilderFactory.getChildNode(this);
        if (childNode != null) {
            return new CallTimeRangeEdge(childNode);
        }
        return null;
    }

    @Override
    public boolean isMediaVisible() {
        return this.tree.getBooleanField(-351255718);
    }

    public CallParticipantState(ElementNode elementNode) {
        super(elementNode);
    }
}
