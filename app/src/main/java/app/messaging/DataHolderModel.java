package app.messaging;

/**
 * A GraphQL node with: item info and profile info.
 */
public interface DataHolderModel extends GraphQlNodeMarker {
    MediaHolder2Model getItemInfo();

    ProfileHolderModel4 getProfileInfo();
}
