/*
 * Immutable holder for an analytics logger, a user session, an SctService and a ProfileRepository;
 * all four are stored unchecked as passed.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ProfileHolder3 {
   public final FbUserSession session;
   public final SctService sctService;
   public final AnalyticsLogger5 logger;
   public final ProfileRepository repository;

   public ProfileHolder3(AnalyticsLogger5 logger, FbUserSession session, SctService sctService, ProfileRepository repository) {
      this.sctService = sctService;
      this.session = session;
      this.repository = repository;
      this.logger = logger;
   }
}
