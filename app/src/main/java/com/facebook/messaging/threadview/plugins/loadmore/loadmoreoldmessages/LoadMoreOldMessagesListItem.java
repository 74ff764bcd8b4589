/*
 * Immutable pair of a user session and a load-more model for an item that loads older messages.
 * Both arguments are checked before being stored.
 */
package com.facebook.messaging.threadview.plugins.loadmore.loadmoreoldmessages;

import app.messaging.PlayPauseListener;
import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class LoadMoreOldMessagesListItem {
  public final PlayPauseListener loadMoreModel;
  public final FbUserSession userSession;

  @NeverInline
  public LoadMoreOldMessagesListItem(FbUserSession userSession, PlayPauseListener loadMoreModel) {
    // Both checks run before either field is assigned, so if a check throws, no partly built item
    // is returned.
    Preconditions2.checkNotNull(loadMoreModel);
    Preconditions2.checkNotNullReference(userSession);
    this.loadMoreModel = loadMoreModel;
    this.userSession = userSession;
  }
}
