/*
 * Holds what poll details work with: session, thread key, capabilities, an options list, open and
 * community data implementations and a data source override, plus a PluginRegistry in first, a
 * TraceLogger3 in second and a GatekeeperStore2 in helper; there are no methods, so choosing
 * between openData, communityData and override is left to the code reading these fields.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.polls.polldetailsdata.CmPollDetailsDataImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.polling.plugins.core.openpolldetailsdata.OpenPollDetailsDataImplementation;
import com.facebook.messaging.polling.plugins.interfaces.polldetailsdata.PollDetailsDataInterfaceSpec$DataSourceOverride;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

public final class PollDetailsState {
  /**
   * An ImmutableList, so the list can't be changed through this reference, though the field itself
   * can be reassigned.
   */
  public ImmutableList options;

  public ThreadKey threadKey;

  public FbUserSession session;

  public Object first2;

  public PollDetailsDataInterfaceSpec$DataSourceOverride override;

  public TraceLogger3 second;

  public OpenPollDetailsDataImplementation openData;

  public Object second2;

  public PluginRegistry first;

  public Context context;

  public Capabilities capabilities;

  public CmPollDetailsDataImplementation communityData;

  public GatekeeperStore2 helper;
}
