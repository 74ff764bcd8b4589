/*
 * Wraps the required story-details child as a CommentNode3 with no null check. CommentHolder uses
 * the same key and the same wrapper.
 */
package app.messaging;

public final class StoryNode8 extends BaseModel2 implements StoryItemModel {
    public StoryNode8(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final ThreadEntry6 getStoryDetails() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader, -384758334);
        return new CommentNode3(elementNode);
    }
}
