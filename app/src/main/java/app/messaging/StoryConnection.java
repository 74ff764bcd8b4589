/*
 * Connection node pairing a list of StoryEdge children with a UserLink that getRequiredTree
 * returns as the page-info StringFlagHolder.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StoryConnection extends GraphQlTree implements StoryConnectionModel {
    public StoryConnection(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ImmutableList getStoryEdges() {
        // The list is a raw ImmutableList whose elements are StoryEdge instances.
        return this.getTreeList(642339329, StoryEdge.class);
    }
    
    @Override
    public StringFlagHolder getPageInfo() {
        return (StringFlagHolder) this.getRequiredTree(UserLink.class, 419893145);
    }
}
