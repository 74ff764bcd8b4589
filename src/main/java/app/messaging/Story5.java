/*
 * Models a story node with an id, a creation time, an author, attachments, flags and a list of
 * item holders. Children come through several distinct lookups: a static tree list of
 * ItemListHolder18, cached nullable trees for NamedItem7 and TextList5, and
 * CommonHelpers.getCachedTreeValue for FlagsBlock.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Story5 extends GraphQlTree implements StoryModel {
    public Story5(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public ImmutableList getItemsList() {
        return GraphQlTree.getStaticTreeList(this, ItemListHolder18.class, -481390425);
    }

    @Override
    public NamedItemModel getAuthor() {
        return (NamedItemModel)this.getCachedNullableTree(-1406328437, NamedItem7.class, 490895068);
    }

    @Override
    public TextListModel3 getAttachments() {
        return (TextListModel3)this.getCachedNullableTree(3029410, TextList5.class, 242649968);
    }

    /**
     * Read under key 2003148228, the same key that hasCreationTime tests.
     */
    @Override
    public long getCreationTime() {
        return this.getTimeValue(2003148228);
    }

    @Override
    public FlagsBlockModel getFlags() {
        return (FlagsBlockModel)CommonHelpers.getCachedTreeValue(this, FlagsBlock.class, -937333908);
    }

    @Override
    public boolean hasCreationTime() {
        return this.hasFieldValue(2003148228);
    }

    @Override
    public String getId() {
        return this.getIdString();
    }
}
