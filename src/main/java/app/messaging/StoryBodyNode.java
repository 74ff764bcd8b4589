/*
 * Wraps the body node from NodeEdgeReader.getBody as a StoryNodeImpl with no null check, so
 * getBody itself never returns null.
 */
package app.messaging;

public final class StoryBodyNode extends BaseModel2 implements StoryBodyParent {
    @Override
    public StoryParent getBody() {
        ElementNode node = NodeEdgeReader.getBody(this);
        return new StoryNodeImpl(node);
    }

    public StoryBodyNode(ElementNode node) {
        super(node);
    }
}
