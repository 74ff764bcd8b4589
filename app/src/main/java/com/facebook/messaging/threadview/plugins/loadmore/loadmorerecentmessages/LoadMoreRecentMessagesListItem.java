/*
 * Immutable pair of a user session and a load-more model for an item that loads more recent
 * messages. Each parameter is checked before any field is set.
 */
package com.facebook.messaging.threadview.plugins.loadmore.loadmorerecentmessages;

import app.messaging.PlayPauseListener;
import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;

public final class LoadMoreRecentMessagesListItem {
  public final PlayPauseListener loadMoreModel;
  public final FbUserSession userSession;

  public LoadMoreRecentMessagesListItem(FbUserSession userSession, PlayPauseListener loadMoreModel) {
    // The model is checked first, tagged with index 0, and then the session is checked with index
    // 1.
    Preconditions2.checkNotNullParameter(loadMoreModel, 0);
    Preconditions2.checkNotNullParameter(userSession, 1);
    this.loadMoreModel = loadMoreModel;
    this.userSession = userSession;
  }
}
