/*
 * Connects the sticker suggestions controller to composer events for one thread. The constructor
 * binds the controller to the lifecycle owner, the dispatcher, the composer host and the
 * dispatcher's content section through StickerSuggestionsBinder, so that binding exists before any
 * event arrives. Event branches reset the presenter after a suggestions sticker click, dispatch
 * StickerSelected with either null or the first suggestion, rebind the controller to the thread on
 * resume, or clear its suggestions. Each branch matches the StateUtils.eventCode result and then
 * the exact event string, and throws the exception from TraceUtils.internalEventError on a
 * mismatch.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.messaging.composer.avatar.StickerSuggestionsController;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.stickers.model.Sticker;
import com.facebook.xapp.messaging.composer.sticker.event.StickerClickEvent;

public final class StickerSuggestionsTextPluginComposerEventHandler extends AbstractThreadEventHandler {
  public final StickerSuggestionsController controller;
  public final ActionDispatcher dispatcher;
  public final StickerSuggestionsParams params;
  public final LifecycleOwner lifecycleOwner;
  public final ThreadKey threadKey;
  public final ComposerContext2 composerHost;

  public StickerSuggestionsTextPluginComposerEventHandler(ActionDispatcher dispatcher, ComposerContext2 composerHost, StickerSuggestionsParams params) {
    Preconditions2.checkNotNull(composerHost);
    Preconditions2.requireNotNull(dispatcher);
    this.composerHost = composerHost;
    this.dispatcher = dispatcher;
    this.params = params;
    this.controller = params.controller;
    this.lifecycleOwner = params.lifecycleOwner;
    this.threadKey = params.threadKey;
    StickerSuggestionsBinder.bind(this.lifecycleOwner, this.controller, this.dispatcher, this.composerHost, ActionDispatcher.contentSectionOf(this.dispatcher));
  }

  @Override
  public String getHandlerName() {
    return "StickerSuggestionsTextPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(ComposerEvent3 event, String eventType) {
    switch (StateUtils.eventCode(event, eventType)) {
      case -697202480:
        if (eventType.equals(StringLookupB.lookupString(287))) {
          StickerClickEvent clickEvent = (StickerClickEvent) event;
          StickerSuggestionsController controller = this.controller;
          Preconditions2.checkNotNullAt(controller, 0);
          // Clicks from any other source are ignored; only STICKER_SUGGESTIONS clicks reset
          // anything.
          if (clickEvent.source == AvatarKind.STICKER_SUGGESTIONS) {
            SuggestionsPresenter presenter = controller.presenter;
            if (presenter != null) {
              SuggestionsState state = presenter.state;
              if (state != null) {
                // Position and count are zeroed before reset only when a state exists; a presenter
                // with no state is still reset.
                state.position = 0;
                state.count = 0;
              }
              presenter.reset();
            }
          }
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 530627807: // clear all
        if (eventType.equals("com.facebook.xapp.messaging.feature.stickersuggestions.event.ClearStickerSuggestionsEvent")) {
          ActionDispatcher activityDispatcher = this.dispatcher;
          Preconditions2.checkNotNull(activityDispatcher);
          // Dispatching StickerSelected with a null sticker is how this branch clears the
          // selection.
          activityDispatcher.dispatch(new StickerSelected(null));
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 1323289189:
        if (eventType.equals("com.facebook.xapp.messaging.composer.activity.event.ResumeActivityEvent")) {
          ComposerContext2 host = this.composerHost;
          ThreadKey threadKey = this.threadKey;
          StickerSuggestionsController controller = this.controller;
          BooleanUtils2.requireAllNonNull(host, threadKey, controller);
          // The snapshot is refreshed from the host before bindThread, so rebinding on resume
          // works from the current state.
          controller.stateSnapshot = CoroutineErrors.resolveState(host);
          controller.bindThread(host.context, threadKey);
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 1351451854:
        if (eventType.equals(StringLookupB.lookupString(45))) {
          StickerSuggestionsController controller = this.controller;
          Preconditions2.checkNotNull(controller);
          controller.clearSuggestions();
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 2044306865: // send first suggestion
        if (eventType.equals(StringLookupB.lookupString(295))) {
          ActionDispatcher activityDispatcher = this.dispatcher;
          StickerSuggestionsController controller = this.controller;
          Preconditions2.checkNotNull(activityDispatcher);
          StickerSuggestionsController controllerCheck = controller;
          Preconditions2.requireNotNull(controllerCheck);
          // Takes the item at index 0 of the current suggestion list; what this yields for an
          // empty list depends on ListUtils2.getAt.
          Sticker sticker = (Sticker) ListUtils2.getAt(controller.suggestions.items, 0);
          activityDispatcher.dispatch(new StickerSelected(sticker));
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 2075429242:
        if (eventType.equals(StringLookupB.lookupString(46))) {
          // This event type is accepted and has no effect; returning here keeps it from reaching
          // the throwing default.
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      default:
        throw TraceUtils.internalEventError(eventType);
    }
  }
}
