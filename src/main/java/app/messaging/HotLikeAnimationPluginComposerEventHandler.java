/*
 * Drives the hot like animation in the composer. Start, send, resume and callback events go to
 * HotLikeAnimationHelper, and the cancel event is handled inline. Two holders carry state between
 * events: animationState holds a TimestampValue built once in the constructor, and activityState
 * is handed to resumeAnimation and later read back as a WeakCallbackHolder by the callback branch.
 * Each event is matched first by the StateUtils.eventCode result and then by the exact event type
 * string, and any mismatch throws the exception from TraceUtils.internalEventError.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.composer.hotlike.event.HotLikeCancelComposerEvent;
import com.facebook.xapp.messaging.composer.hotlike.event.HotLikeSendComposerEvent;
import com.facebook.xapp.messaging.composer.hotlike.event.HotLikeStartComposerEvent;

public final class HotLikeAnimationPluginComposerEventHandler extends AbstractThreadEventHandler {
  public final CounterHolder activityState;
  public final CounterHolder animationState;
  public final ActionDispatcher dispatcher;
  public final HotLikeAnimationParams params;
  public final FbUserSession session;
  public final ComposerContext2 composerHost;

  public HotLikeAnimationPluginComposerEventHandler(ActionDispatcher dispatcher, ComposerContext2 composerHost, HotLikeAnimationParams params) {
    Preconditions2.checkNotNull(composerHost);
    Preconditions2.requireNotNull(dispatcher);
    this.composerHost = composerHost;
    this.dispatcher = dispatcher;
    this.params = params;
    Number number = params.timeout;
    // A null timeout in the params falls back to 1000; a timeout of 250 gives a TimestampValue of
    // 250.
    long startTime = number != null ? number.longValue() : 1000;
    this.session = params.session;
    this.animationState = CounterHolder.of(null);
    this.activityState = CounterHolder.of(null);
    // Set here so that requireValue in the start and send branches always finds a value.
    this.animationState.value = new TimestampValue(startTime);
  }

  @Override
  public String getHandlerName() {
    return "HotLikeAnimationPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(ComposerEvent3 event, String eventType) {
    switch (StateUtils.eventCode(event, eventType)) {
      case -1972947548:
        if (eventType.equals(StringLookupB.lookupString(282))) {
          HotLikeStartComposerEvent startEvent = (HotLikeStartComposerEvent) event;
          HotLikeAnimationHelper.startAnimation(this.session, (TimestampValue) this.animationState.requireValue(), startEvent, ActionDispatcher.contentSectionOf(this.dispatcher));
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case -709375066: // send hot like
        if (eventType.equals("com.facebook.xapp.messaging.composer.hotlike.event.HotLikeSendComposerEvent")) {
          HotLikeSendComposerEvent sendEvent = (HotLikeSendComposerEvent) event;
          HotLikeAnimationHelper.sendHotLike(this.session, (TimestampValue) this.animationState.requireValue(), sendEvent);
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 1323289189: // activity resumed
        if (eventType.equals("com.facebook.xapp.messaging.composer.activity.event.ResumeActivityEvent")) {
          // Receives activityState, which the callback branch reads back later, so what that
          // branch sees depends on resume events having run first.
          HotLikeAnimationHelper.resumeAnimation(this.session, this.composerHost, this.activityState);
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 1351451854:
        if (eventType.equals(StringLookupB.lookupString(45))) {
          // The cast has no check, and the value is null if nothing has stored one yet.
          WeakCallbackHolder callbackHolder = (WeakCallbackHolder) this.activityState.value;
          HotLikeAnimationHelper.handleCallback(this.session, callbackHolder);
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 1491753204:
        if (eventType.equals(StringLookupB.lookupString(281))) {
          HotLikeCancelComposerEvent cancelEvent = (HotLikeCancelComposerEvent) event;
          FbUserSession fbUserSession = this.session;
          Preconditions2.checkNotNullAt(fbUserSession, 1);
          // The controller is fetched from ServiceLocator by session and numeric key on every
          // cancel event instead of being kept in a field.
          HotLikeController hotLikeController = (HotLikeController) ServiceLocator.getService(fbUserSession, 82207);
          Emoji emoji = cancelEvent.emoji;
          // A cancel with no emoji passes a null code. Otherwise the emoji is cast to BasicEmoji
          // to read its code. The second argument is always true.
          hotLikeController.setEmojiCode(emoji != null ? ((BasicEmoji) emoji).code : null, true);
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      default:
        throw TraceUtils.internalEventError(eventType);
    }
  }
}
