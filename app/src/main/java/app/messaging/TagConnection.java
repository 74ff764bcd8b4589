package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Tag connection holding a list of TagNode2 entries from getCachedTreeList and a tagged flag read
 * with getBooleanValue.
 */
public final class TagConnection extends GraphQlTree implements TagConnectionModel {
    public TagConnection(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ImmutableList getTagNodes() {
        return this.getCachedTreeList(-588122831, TagNode2.class, -1336450736);
    }
    
    @Override
    public boolean isTagged() {
        return this.getBooleanValue(-926252626);
    }
}
