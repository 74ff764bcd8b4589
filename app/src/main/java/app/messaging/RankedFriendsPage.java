/*
 * Holds one page of ranked friend suggestions: an optional NamedNode9 header and a paginable list
 * of UserNodeRef entries, found by the string key passed to the paginable lookup.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public final class RankedFriendsPage extends GraphQLTreeNode implements RankedFriends {
    public RankedFriendsPage(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NamedSubtitled getNamedNode() {
        return (NamedSubtitled) getCachedNullableTree(860661479, NamedNode9.class, -2135161834);
    }

    @Override
    public PaginableList getFriendsList() {
        return getCachedPaginableTreeList("ranked_suggested_friend_list_paginating", UserNodeRef.class, 769583376);
    }
}
