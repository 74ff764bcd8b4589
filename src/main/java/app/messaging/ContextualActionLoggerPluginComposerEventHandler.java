/*
 * Logs message actions for a thread. Bump sends, context-menu impressions and taps, and
 * voice-transcription actions each go to a MessageActionLogger method with the session and thread
 * key. Data-source updates carrying a ComposerDataSourceItem set MessageActionLogger's static
 * groupSize instead. Dispatch switches on a value from StateUtils.hashOf and then confirms the
 * full id, so a matching hash alone never runs a branch.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.contextmenu.event.ContextMenuItemImpressionEvent;
import com.facebook.xapp.messaging.contextmenu.event.ContextMenuItemTapEvent;
import com.facebook.xapp.messaging.feature.audiomessage.voicetranscription.event.VoiceTranscriptionMessageActionLoggingEvent;

public final class ContextualActionLoggerPluginComposerEventHandler extends
    AbstractThreadEventHandler {
  public ThreadKey threadKey;
  public ComposerContext2 composerHost;
  public FbUserSession userSession;
  public ContextualActionLoggingGate actionLogger;

  @Override
  public String getHandlerName() {
    return "ContextualActionLoggerPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    // Each case checks the exact id after its hash matches. On a mismatch it breaks out of the
    // switch to the final throw rather than returning, and an unlisted hash goes straight there.
    switch (StateUtils.hashOf(event, eventId)) {
      case -2126646177:
        if (eventId.equals("com.facebook.xapp.messaging.feature.bumpmessage.event.SendBumpEvent")) {
          MessageActionLogger.logBumpAction(
              this.userSession,
              this.threadKey
          );
          return;
        }
        break;

      case -1250618632:
        if (eventId.equals("com.facebook.xapp.messaging.contextmenu.event.ContextMenuItemImpressionEvent")) {
          final ContextMenuItemImpressionEvent tmpEvent = (ContextMenuItemImpressionEvent) event;
          MessageActionLogger.logContextMenuImpression(
              this.userSession,
              this.threadKey,
              tmpEvent
          );
          return;
        }
        break;

      case 378730098:
        // This case uses EventNames rather than equals, so every name that method accepts shares
        // this branch.
        if (EventNames.isDataSourceEventName(eventId)) {
          final Object data = ((DataSourceComposerEvent) event).data;
          // Data of another type, or null, returns without changing groupSize.
          if (!(data instanceof ComposerDataSourceItem)) {
            return;
          }
          // groupSize is static, so one value is shared by all instances. It is one more than the
          // item count; for example, 3 items give 4.
          MessageActionLogger.groupSize = ((ComposerDataSourceItem) data).items.size() + 1;
          return;
        }
        break;

      case 1021604272:
        if (eventId.equals("com.facebook.xapp.messaging.contextmenu.event.ContextMenuItemTapEvent")) {
          final ContextMenuItemTapEvent tapEvent = (ContextMenuItemTapEvent) event;
          // Only the tap path also passes the composer host to the logger.
          final ComposerContext2 composerHost = this.composerHost;
          MessageActionLogger.logContextMenuTap(
              this.userSession,
              this.threadKey,
              composerHost,
              tapEvent
          );
          return;
        }
        break;

      case 1406600071:
        if (eventId.equals("com.facebook.xapp.messaging.feature.audiomessage.voicetranscription.event.VoiceTranscriptionMessageActionLoggingEvent")) {
          final VoiceTranscriptionMessageActionLoggingEvent tmpEvent2 = (VoiceTranscriptionMessageActionLoggingEvent) event;
          MessageActionLogger.logVoiceTranscriptionAction(
              this.userSession,
              this.threadKey,
              tmpEvent2
          );
          return;
        }
        break;
    }
    // Reached by unknown hashes and by ids whose hash matched a case but whose full name did not.
    throw ExceptionFactory.internalEventError(eventId);
  }
}
