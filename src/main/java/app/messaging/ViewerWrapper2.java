package app.messaging;

public final class ViewerWrapper2 extends BaseModel2 implements Viewer {
    public ViewerWrapper2(ElementNode node) {
        super(node);
    }

    @Override
    public Profile10 getChild() {
        // Null when the child is missing; otherwise a new wrapper on each call.
        ElementNode child = this.node.getChildNode(-640865446);
        if (child == null) {
            return null;
        }
        return new ProfileWrapper(child);
    }
}
