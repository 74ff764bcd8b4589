/*
 * Looks up presence for an attachment's user through the ThreadParticipantLookup obtained from the
 * given store, and returns null for any variant that is not a user item.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

public abstract class UserSummaryHelper {
    public static UserSummary2 getUserSummary(FbUserSession userSession, ServiceLocator7 messengerMessageStore, Attachment2 variant) {
        Preconditions2.checkNotNull(variant);
        ItemDataProvider item = ItemTypeResolver.getVariant(variant);
        if (item instanceof UserItemType) {
            User user = ((UserItemType) item).user;
            // A user item without a user fails this check instead of returning null.
            Preconditions2.checkValueNotNull(user);
            UserKey userKey = user.userKey;
            return ((ThreadParticipantLookup) ServiceLocator7.get(messengerMessageStore)).load(userSession, userKey);
        }
        return null;
    }
}
