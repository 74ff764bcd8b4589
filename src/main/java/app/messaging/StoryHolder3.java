/*
 * Looks up the story child by the name "Story" together with a key, and returns a StoryNode8
 * wrapper, or null when no such node is found.
 */
package app.messaging;

public final class StoryHolder3 extends BaseModel2 implements StoryModel {
    public StoryHolder3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final StoryItemModel getStory() {
        ElementNode namedNode = this.treeReader.getNamedNode("Story", 80218325);
        if (namedNode != null) {
            return new StoryNode8(namedNode);
        }
        return null;
    }
}
