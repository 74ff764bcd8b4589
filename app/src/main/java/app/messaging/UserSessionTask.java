/*
 * Immutable task record of a session, a task unit, the action to run and its handler, each
 * assigned once; the argument order differs from the field order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionTask {
  public final TaskAction action;
  public final TaskHandler handler;
  public final FbUserSession userSession;
  public final TaskUnit unit;

  public UserSessionTask(FbUserSession userSession, TaskUnit unit, TaskAction action, TaskHandler handler) {
    this.action = action;
    this.handler = handler;
    this.userSession = userSession;
    this.unit = unit;
  }
}
