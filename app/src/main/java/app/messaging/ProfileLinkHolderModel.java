package app.messaging;

/**
 * A GraphQL node with: profile link list, thread info holder. Each implementer gives the members
 * it reads; the others stay empty.
 */
public interface ProfileLinkHolderModel extends GraphQlNodeMarker {
    default ProfileLinkListModel getProfileLinkList() {
        return null;
    }

    default ProfileLinkListModel getThreadInfoHolder() {
        return null;
    }
}
