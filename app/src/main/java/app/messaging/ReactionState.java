/*
 * Groups a user session with four ServiceLocator7 references named for reaction counts.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ReactionState {
  public FbUserSession userSession;
  public ServiceLocator7 likeCount;
  public ServiceLocator7 loveCount;
  public ServiceLocator7 wowCount;
  public ServiceLocator7 sadCount;
}
