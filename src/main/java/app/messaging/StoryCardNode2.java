/*
 * Story body view that hands body construction entirely to RootNode8.wrap on this node.
 */
package app.messaging;

public final class StoryCardNode2 extends BaseModel2 implements StoryBodyView {
    @Override
    public BodyView2 getBody() {
        return RootNode8.wrap(this);
    }

    public StoryCardNode2(ElementNode node) {
        super(node);
    }
}
