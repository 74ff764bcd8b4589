/*
 * Holds a user session with a ComponentContext, RecyclerEventsController, SessionTask, two
 * SwipeCallbacks, a CommandBinder and a ViewClickListener named first through seventh.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionComponents {
  public ViewClickListener seventh;

  public SwipeCallback fourth;

  public CommandBinder sixth;

  public SwipeCallback fifth;

  public RecyclerEventsController second;

  public SessionTask third;

  public FbUserSession session;

  public ComponentContext first;
}
