/*
 * Attaches a Groot player to a ViewGroup container and detaches it again. Attaching binds the
 * player to the session, rebinds a stale player to a source, applies the initial volume and starts
 * playback; detaching pauses it and notifies the session. The attached and container fields record
 * the current host, so an attach to the same container skips the attach event, and a detach from
 * any other container does nothing. The player is taken from the field or from the session.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.video.common.playerorigin.PlayerOrigin;

import kotlin.jvm.functions.Function0;

public final class GrootVideoMuteController extends VideoControllerBase implements Marker33 {
   public static final PlaybackTag MUTE_SYNC_TAG;
   public ViewGroup container;
   public PlayerOrigin origin;
   public GrootPlayer player;
   public GrootPlayerSession session;
   /**
    * Called only on rebind; asInt turns its result into an offset, and only a positive offset
    * triggers a seek.
    */
   public Function0 delayProvider;
   public boolean attached;
   /**
    * Sets the initial volume on attach: muted gives 0.0 and not muted gives 1.0.
    */
   public boolean muted;

   static {
      PlaybackReason reason = PlaybackReason.BY_USER;
      MUTE_SYNC_TAG = new PlaybackTag(reason, "state_sync", "close_friends_feed_mute_sync");
   }

   /**
    * The explicit player comes first, then the session's cached player, then the session's
    * provider; with neither a player nor a session the result is null.
    */
   public static final GrootPlayer getPlayer(GrootVideoMuteController controller) {
      GrootPlayer player = controller.player;
      if (player == null) {
         GrootPlayerSession session = controller.session;
         player = null;
         if (session != null) {
            player = session.getCachedPlayer();
            if (player == null) {
               player = (GrootPlayer)session.playerProvider.get();
            }
         }
      }

      return player;
   }

   // Binds the player to the session, attaches it to the container and starts playback if needed.
   public static final void attach(ViewGroup group, GrootVideoMuteController controller, PlaybackReason reason) {
      // This is true only when already attached to this very group, so re-attaching the same group
      // sends no second attach event.
      boolean sameContainer;
      if (controller.attached) {
         sameContainer = controller.container == group;
      } else {
         sameContainer = false;
      }

      controller.attached = true;
      controller.container = group;
      if (!sameContainer) {
         GrootPlayerSession session = controller.session;
         if (session != null) {
            EventDispatcher5 dispatcher = session.getDispatcher();
            if (dispatcher != null) {
               dispatcher.dispatchEvent(new PlayerEvent2(0));
            }
         }
      }

      GrootPlayer player = getPlayer(controller);
      if (player != null) {
         GrootPlayerSession session = controller.session;
         if (session != null) {
            PlayerSource source = session.videoSource;
            PlayerOrigin origin = controller.origin;
            PlaybackSurface surface = session.surface;
            PlaybackReason sessionReason = session.reason;
            ObserverRegistry observers = session.getObservers();
            PlaybackMode mode = session.mode;
            boolean autoplay = session.autoPlay;
            // The player is rebound to the session's current mode, surface, reason, origin, id,
            // observers and source on every attach.
            player.bindSession(mode, surface, sessionReason, origin, session.sessionId, observers, source, autoplay);
         }

         if (!player.isBound()) {
            PlayerSource source;
            // Without a session source, the player's fallback source is used; if that is null too,
            // attach stops before the container is set or playback starts.
            if (session == null || (source = session.videoSource) == null) {
               source = player.getFallbackSource();
               if (source == null) {
                  return;
               }
            }

            try {
               player.rebind(source);
            } catch (Exception e) {
               Logger4.logError("ExplicitGrootVideoController", "Failed to rebind invalid Friend Feed video player", e);
               return;
            }

            int delay = CollectionFactory.asInt(controller.delayProvider.invoke());
            if (delay >= 0 && delay > 0) {
               player.seekTo(reason, delay);
            }
         }

         if (session != null) {
            session.dispatcherRef.get();
         }

         player.attachContainer(group);
         float volume;
         if (controller.muted) {
            volume = 0.0F;
         } else {
            volume = 1.0F;
         }

         player.setVolume(new PlaybackTag(reason, "initial_volume", "close_friends_feed_initial_mute_state"), volume);
         boolean autoplayPending = player.autoplayPending.get();
         if (!player.isPlaying()) {
            // A player that is already playing is left alone; an autoplay request while autoplay
            // is pending also stops here, while a user-driven reason goes on to play.
            if (autoplayPending && reason == PlaybackReason.BY_AUTOPLAY) {
               return;
            }

            // The reason is stored so that detach can pause with the same reason.
            player.pendingReason.set(reason);
            VideoPlaybackLogger logger = AlphaMath.getVideoLogger(player);
            if (logger != null) {
               logger.userTrigger = reason;
            }

            // When autoplay is pending, playback starts again from position 0.
            if (autoplayPending) {
               player.seekTo(reason, 0);
            }

            player.play(reason);
         }
      }
   }

   /**
    * This acts only on the group that is currently attached. The pause happens only if the player
    * is still in that group, using the stored reason or BY_USER when none was stored, and an
    * ErrorPayload event then goes to the session dispatcher.
    */
   public void detach(ViewGroup group) {
      if (this.attached && this.container == group) {
         this.attached = false;
         this.container = null;
         GrootPlayer player = getPlayer(this);
         if (player != null && player.container == group) {
            PlaybackReason reason = (PlaybackReason)player.pendingReason.get();
            if (reason == null) {
               reason = PlaybackReason.BY_USER;
            }

            player.pause(reason);
         }

         GrootPlayerSession session = this.session;
         if (session != null) {
            EventDispatcher5 dispatcher = session.getDispatcher();
            if (dispatcher != null) {
               dispatcher.dispatchEvent(new ErrorPayload(0));
            }
         }
      }
   }
}
