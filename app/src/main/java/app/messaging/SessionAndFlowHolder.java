/*
 * Immutable pairing of an FbUserSession with a SessionFlow; the constructor takes the session
 * first, then the flow.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionAndFlowHolder {
  public final SessionFlow flow;
  public final FbUserSession session;

  public SessionAndFlowHolder(FbUserSession session, SessionFlow flow) {
    this.flow = flow;
    this.session = session;
  }
}
