/*
 * Holds a thread key, user session, parcelable secondary data and a FragmentManager kept in the
 * field config; the PluginRegistry in first, TraceLogger3 in second and GatekeeperStore2 in helper
 * follow the same layout as MomentsNuxState.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import androidx.fragment.app.FragmentManager;

public final class ThreadComposerState {
  public ThreadKey threadKey;

  public TraceLogger3 second;

  public FbUserSession session;

  public ParcelableSecondaryData data;

  public GatekeeperStore2 helper;

  public FragmentManager config;

  public PluginRegistry first;
}
