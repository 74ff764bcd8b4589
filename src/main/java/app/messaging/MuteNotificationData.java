/*
 * Final-field bundle for muting notifications on one thread: user session, MuteViewState, an
 * IconSource kept as observer, a MuteNotificationHelper and the thread id string. The constructor
 * stores each argument unchecked.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.notify.mute.MuteNotificationHelper;

public final class MuteNotificationData {
   public final MuteNotificationHelper helper;
   public final FbUserSession session;
   public final IconSource observer;
   public final MuteViewState viewState;
   public final String threadId;

   public MuteNotificationData(FbUserSession userSession, MuteViewState state, IconSource iconSource, MuteNotificationHelper muteHelper, String id) {
      this.helper = muteHelper;
      this.session = userSession;
      this.observer = iconSource;
      this.viewState = state;
      this.threadId = id;
   }
}
