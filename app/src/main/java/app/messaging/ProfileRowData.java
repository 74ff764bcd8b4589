/*
 * Final-field row model joining a User with its ProfileSource, ViewState and PresenceState; the
 * constructor takes source, presence, view state, then user.
 */
package app.messaging;

import com.facebook.user.model.User;

public final class ProfileRowData {
   public final ProfileSource profileSource;
   public final User user;
   public final ViewState viewState;
   public final PresenceState presence;

   public ProfileRowData(ProfileSource source, PresenceState presenceState, ViewState state, User profileUser) {
      this.profileSource = source;
      this.user = profileUser;
      this.viewState = state;
      this.presence = presenceState;
   }
}
