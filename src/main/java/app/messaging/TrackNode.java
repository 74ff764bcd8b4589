package app.messaging;

public final class TrackNode extends GraphQlTree implements TextHolderU {
    public TrackNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final TextHolderT getTextRef() {
        // The cast to TextHolderT needs the TextRefNode class passed here to implement it.
        return (TextHolderT) getCachedReinterpret(971609129, TextRefNode.class, -2079848351);
    }
}
