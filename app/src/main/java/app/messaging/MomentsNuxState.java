/*
 * Holds a user session, thread key, a media picker call-to-action handler, an untyped token, a
 * PluginRegistry in first, a TraceLogger3 in second, a GatekeeperStore2 in helper and a
 * FragmentManager kept in the field config, with no methods of its own.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.photobucket.plugins.mediapickerctahandler.MomentsNuxQpCtaHandler;
import androidx.fragment.app.FragmentManager;

public final class MomentsNuxState {
  public FbUserSession session;

  public MomentsNuxQpCtaHandler handler;

  public Object token;

  public PluginRegistry first;

  public TraceLogger3 second;

  public GatekeeperStore2 helper;

  public FragmentManager config;

  public ThreadKey threadKey;
}
