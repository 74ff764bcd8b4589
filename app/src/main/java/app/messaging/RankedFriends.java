/*
 * A page of ranked friend suggestions (FriendsPageContainer.getFriendsPage): its named header node
 * and the paginated list of suggested friends.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.PaginableList;

public interface RankedFriends {
    NamedSubtitled getNamedNode();

    PaginableList getFriendsList();
}
