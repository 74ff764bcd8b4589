/*
 * Immutable holder for an analytics logger, user session, SctService and ProfileRepository used
 * together when binding a profile; none of the four is null-checked.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ProfileBinder {
   public final AnalyticsLogger5 logger;
   public final FbUserSession session;
   public final SctService sctService;
   public final ProfileRepository repository;

   public ProfileBinder(AnalyticsLogger5 logger, FbUserSession session, SctService sctService, ProfileRepository repository) {
      this.repository = repository;
      this.sctService = sctService;
      this.session = session;
      this.logger = logger;
   }
}
