/*
 * A view that ParticipantInfoUserStrategy implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import com.facebook.user.model.UserKey;
import com.google.common.base.Optional;

public interface UserStrategy {
    Optional getUser(UserKey userKey);
}
