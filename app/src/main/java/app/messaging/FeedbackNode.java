/*
 * Gathers a feedback object's sub-trees behind typed getters. Each tree getter calls
 * getCachedNullableTree with a field key, the concrete class to build and a second key, then casts
 * the result to the interface callers expect. Six of the children are connection classes
 * (ReactionConnection, ReactionAuxConnection, CommentConnection, ShareConnection, LikeConnection,
 * ViewerConnection), each listing edges that reach a core node whose dimension EventMatcher
 * resolves. The rest are a CountHolder6 count, a string list and the node id.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class FeedbackNode extends GraphQlTree implements FeedbackNodeModel {
    public FeedbackNode(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ListSource5 getLikersTree() {
        return (ListSource5) this.getCachedNullableTree(590637870, ReactionConnection.class, -1847059919);
    }
    
    @Override
    public ListSource6 getCommentsTree() {
        return (ListSource6) this.getCachedNullableTree(-1369023353, ReactionAuxConnection.class, 1120976464);
    }
    
    @Override
    public ListSource7 getSharesTree() {
        // The concrete class passed here decides what is built, so keep it in step with the
        // ListSource7 cast if either changes.
        return (ListSource7) this.getCachedNullableTree(1188513102, CommentConnection.class, -1797873534);
    }
    
    @Override
    public ImmutableList getStringList() {
        return this.getCachedStringList(1589901281);
    }
    
    @Override
    public CountHolder2 getCountTree() {
        return (CountHolder2) this.getCachedNullableTree(316101218, CountHolder6.class, 1853713696);
    }
    
    @Override
    public ListSource8 getShareConnection() {
        return (ListSource8) this.getCachedNullableTree(-1090862160, ShareConnection.class, -1265078503);
    }
    
    @Override
    public ListSource9 getLikeConnection() {
        return (ListSource9) this.getCachedNullableTree(480331273, LikeConnection.class, 639037589);
    }
    
    @Override
    public ListSource10 getViewerConnection() {
        return (ListSource10) this.getCachedNullableTree(301848144, ViewerConnection.class, -1103095126);
    }
    
    @Override
    public String getId() {
        return this.getNodeId();
    }
}
