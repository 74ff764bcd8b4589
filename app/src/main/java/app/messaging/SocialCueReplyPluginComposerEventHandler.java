/*
 * Settles a social-cue reply. On the settle event it passes the stored session, the thread key and
 * the cast event to SocialCueReplySettler. Every other id is rejected with internalEventError.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.socialinbox.thread.reply.SettleSocialCueRepliedEvent;

public final class SocialCueReplyPluginComposerEventHandler extends AbstractThreadEventHandler {
  public ThreadKey threadKey;
  public SessionThreadDraftGate socialCueLogger;
  public FbUserSession userSession;

  @Override
  public String getHandlerName() {
    return "SocialCueReplyPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(
      ComposerEvent event,
      String eventId
  ) {
    NullChecks.checkNotNull(event);
    NullChecks.checkNotNullValue(eventId);
    switch (eventId) {
      case "com.facebook.messaging.socialinbox.thread.reply.SettleSocialCueRepliedEvent":
        // Both fields are read each time the event is handled, so any later assignment takes
        // effect on the next event.
        final FbUserSession userSession = this.userSession;
        final ThreadKey threadKey = this.threadKey;
        // The cast relies on the event id naming the event's own class.
        final SettleSocialCueRepliedEvent tmpEvent = (SettleSocialCueRepliedEvent) event;
        SocialCueReplySettler.settleSocialCueReplied(userSession, threadKey, tmpEvent);

        break;

      default:
        throw ExceptionFactory.internalEventError(eventId);
    }
  }
}
