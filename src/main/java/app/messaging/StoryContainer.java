/*
 * Takes its single child from BaseModel2.getChildNode rather than a keyed field, and wraps it as
 * StoryHolder3, or returns null when there is no child.
 */
package app.messaging;

public final class StoryContainer extends BaseModel2 implements StoryContainerModel {
    public StoryContainer(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final StoryModel getStoryHolder() {
        ElementNode childNode = BaseModel2.getChildNode(this);
        if (childNode != null) {
            return new StoryHolder3(childNode);
        }
        return null;
    }
}
