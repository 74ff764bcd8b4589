/*
 * Holds a thread key with its ThreadSummary, a User, a context and a user session, plus a
 * PluginRegistry in first, a TraceLogger3 in second and a GatekeeperStore2 in helper; nothing here
 * checks that the summary matches the key.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class ThreadSummaryState2 {
  public PluginRegistry first;

  public GatekeeperStore2 helper;

  public TraceLogger3 second;

  public FbUserSession session;

  public Context context;

  public User user;

  public ThreadKey threadKey;

  public ThreadSummary summary;
}
