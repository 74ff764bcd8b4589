/*
 * Wraps an optional child node as StoryList, and returns null when the keyed child is absent.
 */
package app.messaging;

final public class StoryHolder8 extends BaseModel2 implements SectionContainer2 {

    @Override
    public SectionListHolder getSectionList() {
        ElementNode node = ModelRuntime.getTreeValue(1721793422);
        if (node != null) {
            return new StoryList(node);
        }
        return null;
    }

    public StoryHolder8(ElementNode elementNode) {
        super(elementNode);
    }
}
