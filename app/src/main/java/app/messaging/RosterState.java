package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

/**
 * rosterSize is stored separately and is not derived from memberList here.
 */
public final class RosterState {
  public int rosterSize;
  public FbUserSession userSession;
  public RosterList primaryList;
  public RosterList secondaryList;
  public List memberList;
  public boolean isExpanded;
}
