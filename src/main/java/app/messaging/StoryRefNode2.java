/*
 * Story reference with two optional children. The story item is looked up by type name and key,
 * and the video child is found through NodeEdgeReader.getChildNode. Both return null when missing
 * and a new wrapper otherwise.
 */
package app.messaging;

public final class StoryRefNode2 extends BaseModel2 implements StoryRefView {

    @Override
    public StoryBodyView getStoryItem() {
        ElementNode auxNode = this.modelRuntime.getObjectFieldByName("Story", 80218325);
        if (auxNode != null) {
            return new StoryCardNode2(auxNode);
        }
        return null;
    }

    @Override
    public StoryCardView getVideo() {
        ElementNode auxNode = NodeEdgeReader.getChildNode(this);
        if (auxNode != null) {
            return new StoryCardWrapper(auxNode);
        }
        return null;
    }

    public StoryRefNode2(ElementNode eleNode) {
        super(eleNode);
    }
}
