/*
 * Wraps a tree that links a count subtree and a story subtree, wrapping them as CountNode14 and
 * StoryNode10 on demand and returning null when either is absent.
 */
package app.messaging;

public final class StoryRefNode extends BaseModel2 implements StoryRefFields {
    @Override
    public CountLike getCountNode() {
        ElementNode tree = node.getTree(-1416051826);
        return tree != null ? new CountNode14(tree) : null;
    }

    @Override
    public StoryFields2 getStoryNode() {
        ElementNode tree = node.getTree(-2022585943);
        return tree != null ? new StoryNode10(tree) : null;
    }

    public StoryRefNode(ElementNode tree) {
        super(tree);
    }
}
