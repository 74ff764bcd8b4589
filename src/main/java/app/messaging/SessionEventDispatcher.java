/*
 * Records an event for the current session and schedules a SessionEventTask on the handler-thread
 * executor, but only while the app state (service 131270) is ACTIVE or BACKGROUND.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

public final class SessionEventDispatcher {
   public void dispatchSessionEvent(String eventType) {
      ServiceLocator3.prefetch(16519);
      FbUserSession session = CurrentSession.getCurrentSession();

      // A session whose A03 flag is set gets nothing recorded or scheduled.
      if (((FbUserSessionImpl) session).isAnonymous) {
         return;
      }

      Object activeBackground = ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 131270);
      // Any other mode, including null, drops the event without notice; the event is recorded
      // before the task is queued.
      if (activeBackground == AppState2.ACTIVE ||
          activeBackground == AppState2.BACKGROUND) {
          ((EventRecorder) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 230960))
              .recordEvent(eventType);
          ((HandlerThreadProvider4) ServiceLocator3.get(ServiceLocatorKeys.currentScope(), 131240))
              .getExecutor()
              .execute(new SessionEventTask(session, eventType));
      }
   }

}
