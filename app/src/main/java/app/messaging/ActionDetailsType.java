package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: user nodes, item list, rooms live stream holder, profile link holder,
 * thread roots, thread list, thread status, thread info. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface ActionDetailsType extends GraphQlNodeMarker {
    default ImmutableList getUserNodes() {
        return null;
    }

    default ItemListModel5 getItemList() {
        return null;
    }

    default RoomsLiveStreamHolderModel getRoomsLiveStreamHolder() {
        return null;
    }

    default ProfileLinkHolderModel getProfileLinkHolder() {
        return null;
    }

    default ImmutableList getThreadRoots() {
        return null;
    }

    default ItemListModel5 getThreadList() {
        return null;
    }

    default RoomsLiveStreamHolderModel getThreadStatus() {
        return null;
    }

    default ProfileLinkHolderModel getThreadInfo() {
        return null;
    }
}
