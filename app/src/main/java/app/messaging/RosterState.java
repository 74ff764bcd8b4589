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
  /** The call's thread and the viewer's user id (null when the session has no user key). */
  public String threadId;
  public String currentUserId;
  public boolean isE2ee;
  public boolean isLinkUnlocked;
  public boolean isOngoingCall;
  public boolean isVideoEnabled;
  public boolean isHaloControls;
  public boolean isHaloParticipant;
  public boolean showHeader;
  public boolean showTitle;
  public boolean showFooter;
  public boolean showWarning;
  public boolean showPromo;
}
