/*
 * Receives a session, a SearchSurface2, a SearchLogState and a ComponentHelper named callback,
 * always in that fixed order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/** Session callback with three payloads. */
public interface SessionRequestListener {
  void onRequest(FbUserSession session, SearchSurface2 surface, SearchLogState state,
      ComponentHelper callback);
}
