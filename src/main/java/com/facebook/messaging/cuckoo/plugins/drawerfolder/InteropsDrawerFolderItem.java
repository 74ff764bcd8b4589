/*
 * Describes one drawer folder entry, capturing the context, session, click listener and folder
 * callbacks when it is constructed. Its enabled flag is computed once from the context and the
 * callbacks, and the unread flag starts false.
 */
package com.facebook.messaging.cuckoo.plugins.drawerfolder;

import app.messaging.FolderListener;
import app.messaging.InvitesCallbacks;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class InteropsDrawerFolderItem {
  public final Context context;
  public final InvitesCallbacks folderModel;
  public boolean isEnabled;
  public boolean isUnread;
  public final FolderListener clickHandler;
  public final FbUserSession userSession;

  public InteropsDrawerFolderItem(Context context, FbUserSession fbUserSession, FolderListener folderListener, InvitesCallbacks invitesCallbacks) {
    // This runs before the null checks, so it sees the raw arguments, and isEnabled stays a
    // snapshot taken at construction time.
    boolean enabledFor = RuntimeHelpers.isEnabledFor(context, invitesCallbacks);
    Preconditions2.checkSessionNotNull(fbUserSession);
    Preconditions2.checkListenerNotNull(folderListener);
    this.context = context;
    this.folderModel = invitesCallbacks;
    this.userSession = fbUserSession;
    this.clickHandler = folderListener;
    this.isEnabled = enabledFor;
  }
}
