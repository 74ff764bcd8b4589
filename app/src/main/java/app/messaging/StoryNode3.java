/*
 * Exposes a story node as typed getters over a GraphQlTree: two nullable child trees, a nullable
 * string, a boolean flag with its presence check, and the node id, each read through an inherited
 * accessor under a fixed integer key.
 */
package app.messaging;

public final class StoryNode3 extends GraphQlTree implements StoryNodeModel {
    public StoryNode3(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ListSource4 getStoryNodeTree() {
        return (ListSource4) this.getCachedNullableTree(948881689, ItemListItem.class, 1854788420);
    }
    
    @Override
    public IdHolder4 getCommentTree() {
        return (IdHolder4) this.getCachedNullableTree(106164915, ItemIdItem.class, -182321872);
    }
    
    @Override
    public String getStringValue() {
        return this.getCachedNullableString(1930607596);
    }
    
    @Override
    public boolean hasFlagValue() {
        // Uses the same key as getFlagValue, so the presence check and the value always refer to
        // one field; change both together.
        return this.hasFieldValue(-1596124771);
    }
    
    @Override
    public boolean getFlagValue() {
        return this.getBooleanValue(-1596124771);
    }
    
    @Override
    public String getId() {
        return this.getNodeId();
    }
}
