/*
 * Routes avatar quick-reaction composer events to AvatarHotLikeHelper, keeping the chosen avatar
 * and a counter in two CounterHolder fields that those helper calls read and update. The
 * constructor copies session, source, thread key and avatar state out of the params object and
 * hands both holders to AvatarHotLikeHelper.init before any event arrives. handleEvent picks a
 * branch by the integer from StateUtils.eventCode and then confirms the exact event type string. A
 * matching code with a different string, or an unknown code, ends in the exception returned by
 * TraceUtils.internalEventError. Avatar data events store the avatar so that later update events
 * reuse it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.avatar.quickreactions.event.AvatarHotLikeButtonEvent;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;

public final class AvatarHotLikeButtonPluginComposerEventHandler extends AbstractThreadEventHandler {
  public final AvatarState avatarState;
  public final CounterHolder avatarHolder;
  public final CounterHolder countHolder;
  public final ActionDispatcher dispatcher;
  public final AvatarHotLikeParams params;
  public final FbUserSession session;
  public final HotLikeSource hotLikeSource;
  public final ThreadKey threadKey;
  public final ComposerContext2 composerHost;

  public AvatarHotLikeButtonPluginComposerEventHandler(AvatarHotLikeParams params, ActionDispatcher dispatcher, ComposerContext2 composerHost) {
    // The count holder starts at 1 when composerHost and dispatcher both pass
    // BooleanUtils2.areBothNonNull, and at 0 otherwise; for example, a null dispatcher gives 0.
    int showHotLike = BooleanUtils2.areBothNonNull(composerHost, dispatcher) ? 1 : 0;
    this.composerHost = composerHost;
    this.dispatcher = dispatcher;
    this.params = params;
    this.session = params.session;
    this.hotLikeSource = params.hotLikeSource;
    this.threadKey = params.threadKey;
    this.avatarState = params.avatarState;
    // Starts empty and is filled only by the data source branch, so an avatar-updated event that
    // arrives first passes a null avatar to updateAvatar.
    this.avatarHolder = CounterHolder.of(null);
    this.countHolder = CounterHolder.of(showHotLike);
    AvatarHotLikeHelper.init(this.session, this.hotLikeSource, this.threadKey, this.dispatcher, this.composerHost, this.avatarHolder, this.countHolder);
  }

  @Override
  public String getHandlerName() {
    return "AvatarHotLikeButtonPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(ComposerEvent3 event, String eventType) {
    // The case label only narrows the choice; each branch still compares the full string, so two
    // event types that share a code cannot run the wrong branch.
    switch (StateUtils.eventCode(event, eventType)) {
      case -1755746046: // avatar updated
        if (eventType.equals("com.facebook.xapp.messaging.composer.avatar.quickreactions.event.AvatarUpdatedEvent")) {
          // Uses the avatar last stored by the data source branch, not anything carried on the
          // event itself.
          AvatarModel avatar = (AvatarModel) this.avatarHolder.value;
          ComposerContext2 composerHost = this.composerHost;
          FbUserSession session = this.session;
          AvatarState avatarState = this.avatarState;
          ThreadKey threadKey = this.threadKey;
          ActionDispatcher dispatcher = this.dispatcher;
          TraceUtils.checkFourNotNull(composerHost, session, avatarState, threadKey);
          Preconditions2.checkNotNullTarget(dispatcher);
          AvatarHotLikeHelper.updateAvatar(session, avatarState, threadKey, dispatcher, composerHost, avatar);
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 345296115: // retry
        if (eventType.equals("com.facebook.xapp.messaging.composer.avatar.quickreactions.event.AvatarHotLikeRetryEvent")) {
          AvatarHotLikeHelper.handleRetry(this.composerHost, this.countHolder);
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 378730098:
        if (eventType.equals(StringLookupB.lookupString(2))) {
          // A payload that is not an AvatarModel is ignored silently and leaves the stored avatar
          // untouched.
          Object data = ((DataSourceComposerEvent) event).data;
          if (!(data instanceof AvatarModel)) {
            return;
          }
          AvatarModel avatar = (AvatarModel) data;
          ComposerContext2 composerHost = this.composerHost;
          FbUserSession session = this.session;
          AvatarState avatarState = this.avatarState;
          ThreadKey threadKey = this.threadKey;
          ActionDispatcher dispatcher = this.dispatcher;
          CounterHolder avatarHolder = this.avatarHolder;
          BooleanUtils2.requireNonNullArgs(composerHost, session, avatarState);
          IteratorUtil.requireAllTypes(threadKey, dispatcher, avatarHolder);
          // The avatar is stored before the update call, so a later avatar-updated event works
          // with this same avatar.
          avatarHolder.value = avatar;
          AvatarHotLikeHelper.updateAvatar(session, avatarState, threadKey, dispatcher, composerHost, avatar);
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 1436851121: // send
        if (eventType.equals("com.facebook.xapp.messaging.composer.avatar.quickreactions.event.AvatarHotLikeSendEvent")) {
          // Sending needs only the hot like source; neither holder is read.
          AvatarHotLikeHelper.sendAvatarHotLike(this.hotLikeSource);
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 1986038407: // button
        if (eventType.equals("com.facebook.xapp.messaging.composer.avatar.quickreactions.event.AvatarHotLikeButtonEvent")) {
          AvatarHotLikeButtonEvent hotLikeEvent = (AvatarHotLikeButtonEvent) event;
          ComposerContext2 composerHost = this.composerHost;
          ThreadKey threadKey = this.threadKey;
          ActionDispatcher dispatcher = this.dispatcher;
          CounterHolder countHolder = this.countHolder;
          // Passes countHolder, the same holder that init and handleRetry receive, so button
          // presses and retries act on one shared counter.
          AvatarHotLikeHelper.handleButton(threadKey, hotLikeEvent, dispatcher, composerHost, countHolder);
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      default:
        throw TraceUtils.internalEventError(eventType);
    }
  }
}
