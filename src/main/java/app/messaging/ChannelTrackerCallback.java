/*
 * Forwards connection callbacks to a ChannelTracker as state updates for the DGW channel, tagged
 * with the tracker API constant and the session given at construction. Each callback checks the
 * tracker's enabled flag on every call and does nothing while it is false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Map;

public final class ChannelTrackerCallback implements ChannelCallback {
   public final ChannelTracker tracker;
   public final FbUserSession userSession;

   public ChannelTrackerCallback(FbUserSession session, ChannelTracker tracker) {
      this.tracker = tracker;
      this.userSession = session;
   }

   @Override
   public void onConnected() {
      ChannelTracker channelTracker = this.tracker;
      if (channelTracker.enabled) {
         ChannelTracker.updateState(this.userSession, channelTracker, ChannelType.DGW, ChannelTrackerApi.CHANNEL_TRACKER_API, ConnectionState.CONNECTED);
      }

   }

   @Override
   public void onConnecting() {
      ChannelTracker channelTracker = this.tracker;
      if (channelTracker.enabled) {
         ChannelTracker.updateState(this.userSession, channelTracker, ChannelType.DGW, ChannelTrackerApi.CHANNEL_TRACKER_API, ConnectionState.CONNECTING);
      }

   }

   /**
    * The reason, messages and extras are ignored; only the waiting state is recorded.
    */
   @Override
   public void onWaitingToConnect(Integer reason, String message, String detail, Map extras) {
      ChannelTracker channelTracker = this.tracker;
      if (channelTracker.enabled) {
         ChannelTracker.updateState(this.userSession, channelTracker, ChannelType.DGW, ChannelTrackerApi.CHANNEL_TRACKER_API, ConnectionState.WAITING_TO_CONNECT);
      }

   }
}
