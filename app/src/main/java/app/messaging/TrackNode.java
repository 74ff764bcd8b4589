package app.messaging;

public final class TrackNode extends GraphQlTree implements TextHolderU {
    public TrackNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final TextHolderT getTextRef() {
        // The text reference is read as a Citation, the tree model of TextHolderT.
        return (TextHolderT) getCachedReinterpret(971609129, Citation.class, -2079848351);
    }
}
