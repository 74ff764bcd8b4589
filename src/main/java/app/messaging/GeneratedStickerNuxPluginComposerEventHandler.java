/*
 * Opens the suggested-content or sticker NUX in response to composer activation events, in both
 * cases through NuxEventHelper with the session, fragment and NUX state taken from the params
 * object. The suggested provider's value is read when the event arrives, not at construction, so
 * each activation sees the current value. Any other event type ends in the exception returned by
 * TraceUtils.internalEventError.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

public final class GeneratedStickerNuxPluginComposerEventHandler extends AbstractThreadEventHandler {
  public final ActionDispatcher dispatcher;
  public final Fragment fragment;
  public final NuxParams params;
  public final FbUserSession session;
  public final NuxState nuxState;
  public final PresenterConfig suggestedProvider;
  public final ComposerContext2 composerHost;

  public GeneratedStickerNuxPluginComposerEventHandler(NuxParams params, ActionDispatcher dispatcher, ComposerContext2 composerHost, PresenterConfig suggestedProvider) {
    BooleanUtils2.requireAllNonNull(composerHost, dispatcher, suggestedProvider);
    this.composerHost = composerHost;
    this.dispatcher = dispatcher;
    this.suggestedProvider = suggestedProvider;
    this.params = params;
    this.session = params.session;
    this.fragment = params.fragment;
    this.nuxState = params.nuxState;
  }

  @Override
  public String getHandlerName() {
    return "GeneratedStickerNuxPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(ComposerEvent3 event, String eventType) {
    Preconditions2.checkNotNull(event);
    Preconditions2.requireNotNull(eventType);
    // There is no code switch here; two exact string comparisons choose the branch.
    if (eventType.equals("com.facebook.xapp.messaging.composer.suggested.event.ActivateSuggested")) {
      ComposerContext2 host = this.composerHost;
      FbUserSession session = this.session;
      Fragment fragment = this.fragment;
      NuxState nuxState = this.nuxState;
      ActionDispatcher dispatcher = this.dispatcher;
      // Only the suggested path looks up the ThreadRow capability from the dispatcher; the sticker
      // path neither needs it nor receives the dispatcher.
      ThreadRow threadInfo = (ThreadRow) dispatcher.getCapability(ThreadRow.class);
      NuxEventHelper.showSuggested(fragment, session, this.suggestedProvider.getValue(), dispatcher, host, nuxState, threadInfo);
    } else if (eventType.equals("com.facebook.xapp.messaging.composer.sticker.event.ActivateStickers")) {
      ComposerContext2 host = this.composerHost;
      FbUserSession session = this.session;
      Fragment fragment = this.fragment;
      NuxState nuxState = this.nuxState;
      NuxEventHelper.showStickers(fragment, session, this.suggestedProvider.getValue(), host, nuxState);
    } else {
      throw TraceUtils.internalEventError(eventType);
    }
  }
}
