package app.messaging;

/**
 * Edge that returns its TagConnection child through getOptionalTree, typed as TagConnectionModel.
 */
public final class TagEdge extends GraphQlTree implements AnchorProvider {
    public TagEdge(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public TagConnectionModel getAnchor() {
        return (TagConnectionModel) this.getOptionalTree(TagConnection.class, -184277173);
    }
}
