/*
 * Bundles the session, Context, parameters and QueryObserver needed for a secondary data load, and
 * creates the DataLoadCallback bound to this instance.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.secondarydataloadinterface;

import app.messaging.ComponentRegistry2;
import app.messaging.DataLoadCallback;
import app.messaging.MessagingUtils2;
import app.messaging.QueryObserver;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class UnhiddenMessagesSecondaryDataLoad {
  public final FbUserSession userSession;
  public final Context context;
  public final QueryObserver dataLoader;
  public final ComponentRegistry2 secondaryDataParams;
  public final DataLoadCallback dataLoadCallback;

  public UnhiddenMessagesSecondaryDataLoad(
      Context context,
      FbUserSession userSession,
      ComponentRegistry2 secondaryDataParams,
      QueryObserver dataLoader) {
    MessagingUtils2.checkFourNotNull(userSession, context, dataLoader, secondaryDataParams);
    this.userSession = userSession;
    this.context = context;
    this.dataLoader = dataLoader;
    this.secondaryDataParams = secondaryDataParams;

    // Created after every field is assigned, so the callback, which receives this instance, finds
    // all of them set from the start.
    this.dataLoadCallback = new DataLoadCallback(this);
  }
}
