/*
 * Holds an Android context and a user session as public mutable fields, with no behavior.
 */
package com.facebook.messaging.montage.viewer.unreadmidcard.plugins.storymidcard;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class UnreadStoryMidCardProviderImplementation {
  public Context context;
  public FbUserSession userSession;
}
