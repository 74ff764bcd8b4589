/*
 * Keeps the context snippet shown in a thread's composer in step with thread and snippet events.
 * visibleState holds whether the snippet is shown and snippetState holds the current snippet; both
 * are set up by the constructor and are either passed to JewelSnippetHelper or changed in place.
 * The dispatcher carries a JewelSnippetDataHolder component: the clear branches dispatch one whose
 * data is null, and the request and prepared-event branches read it back. The switch uses
 * eventType.hashCode() directly, and each case then confirms the exact string before acting.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.jewel.fbcontextsnippet.event.JewelFbContextSnippetPreparedEvent;
import com.facebook.messaging.inbox.jewel.fbcontextsnippet.model.JewelFbContextSnippetData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.thread.event.OnThreadOpenedEvent;

public final class JewelFbContextSnippetPluginComposerEventHandler extends AbstractThreadEventHandler {
  public final ComposerContext2 composerHost;
  public final ActionDispatcher dispatcher;
  public final TextSnippetParams params;
  public final FbUserSession session;
  public final ThreadKey threadKey;
  public final CounterHolder visibleState;
  public final CounterHolder snippetState;

  public JewelFbContextSnippetPluginComposerEventHandler(TextSnippetParams params, ActionDispatcher dispatcher, ComposerContext2 composerHost) {
    // True only when composerHost and dispatcher both pass BooleanUtils2.areBothNonNull, and this
    // becomes the initial visible flag.
    boolean shouldShow = BooleanUtils2.areBothNonNull(composerHost, dispatcher);
    this.composerHost = composerHost;
    this.dispatcher = dispatcher;
    this.params = params;
    this.session = params.session;
    this.threadKey = params.threadKey;
    this.visibleState = CounterHolder.of(shouldShow);
    this.snippetState = CounterHolder.of(null);
    this.visibleState.value = shouldShow;
    this.snippetState.value = null;
  }

  @Override
  public String getHandlerName() {
    return "JewelFbContextSnippetPluginComposerEventHandler";
  }

  @Override
  public void handleEvent(ComposerEvent3 event, String eventType) {
    // Holds 1 or 0 from BooleanUtils2.matchesEvent. It is computed once per event and used only in
    // the branch at 811753303, both as the first argument to validateNotNullWithIndex and as the
    // flag written to visibleState.
    int isEventType = BooleanUtils2.matchesEvent(event, eventType) ? 1 : 0;
    switch (eventType.hashCode()) {
      case -1535388246: // thread opened
        if (eventType.equals("com.facebook.xapp.messaging.composer.thread.event.OnThreadOpenedEvent")) {
          OnThreadOpenedEvent openedEvent = (OnThreadOpenedEvent) event;
          JewelSnippetHelper.onThreadOpened(this.session, this.threadKey, this.dispatcher, this.composerHost, this.visibleState, this.snippetState, openedEvent);
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case -1299160294: // clear snippet
        if (eventType.equals("com.facebook.messaging.inbox.jewel.fbcontextsnippet.event.ClearJewelFbContextSnippetEvent")) {
          ActionDispatcher activityDispatcher = this.dispatcher;
          CounterHolder snippet = this.snippetState;
          Preconditions2.checkNotNull(activityDispatcher);
          Preconditions2.requireNotNull(snippet);
          // Dispatches a holder whose data is null and then clears snippetState, so the dispatched
          // data and the local snippet are both emptied while visibility stays as it was.
          activityDispatcher.dispatch(new JewelSnippetDataHolder(null));
          snippet.value = null;
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 136110000: // apply data
        if (eventType.equals("com.facebook.messaging.inbox.jewel.fbcontextsnippet.event.JewelFbContextSnippetPreparedEvent")) {
          JewelFbContextSnippetPreparedEvent preparedEvent = (JewelFbContextSnippetPreparedEvent) event;
          JewelSnippetDataHolder data = (JewelSnippetDataHolder) this.dispatcher.getComponent(JewelSnippetDataHolder.class);
          CounterHolder snippet = this.snippetState;
          Preconditions2.checkNotNullState(snippet);
          JewelFbContextSnippetData jewelFbContextSnippetData = null;
          // The prepared snippet is accepted only when stored data exists and its thumbnail URL
          // equals the event's. For example, a different URL returns early and leaves snippetState
          // unchanged.
          if (data != null && (jewelFbContextSnippetData = data.data) != null) {
            FbContextSnippet thumb = preparedEvent.snippet;
            if (!Preconditions2.areEqual(jewelFbContextSnippetData.thumbnailUrl, thumb.thumbnailUrl)) {
              return;
            }
            snippet.value = thumb;
            return;
          }
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case 778581147:
      case -854425366: {
        // each hash is checked against its own lookup string
        if (!eventType.equals(StringLookupB.lookupString(eventType.hashCode() == 778581147 ? 24 : 69))) {
          throw TraceUtils.internalEventError(eventType);
        }
        ActionDispatcher activityDispatcher = this.dispatcher;
        CounterHolder snippet = this.snippetState;
        // Nothing is requested when the dispatcher has no snippet data component or its data is
        // null; both cases simply return.
        JewelSnippetDataHolder data = (JewelSnippetDataHolder) activityDispatcher.getComponent(JewelSnippetDataHolder.class);
        FbUserSession session = this.session;
        ThreadKey threadKey = this.threadKey;
        BooleanUtils2.requireNonNullTriple(snippet, session, threadKey);
        if (data != null && data.data != null) {
          JewelSnippetHelper.requestSnippet(session, data, threadKey, activityDispatcher, snippet);
          return;
        }
        return;
      }
      case 811753303:
        if (eventType.equals(StringLookupB.lookupString(129))) {
          OnThreadOpenedEvent openedEvent = (OnThreadOpenedEvent) event;
          ComposerContext2 composerContext = this.composerHost;
          ActionDispatcher dispatcher = this.dispatcher;
          CounterHolder show = this.visibleState;
          CounterHolder snippet = this.snippetState;
          FbUserSession session = this.session;
          ThreadKey threadKey = this.threadKey;
          Preconditions2.checkNotNull(composerContext);
          IteratorUtil.validateNotNullWithIndex(isEventType, dispatcher, show, snippet);
          Preconditions2.checkNotNullSession(session);
          Preconditions2.checkNotNullKey(threadKey);
          JewelSnippetHelper.updateSnippet(session, threadKey, dispatcher, composerContext, snippet, openedEvent);
          // Visibility is set after the snippet update, to true only when matchesEvent held for
          // this event.
          CounterHolder.setFlag(show, isEventType != 0);
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      case -1431312761:
        if (eventType.equals(StringLookupB.lookupString(13))) {
          ActionDispatcher activityDispatcher = this.dispatcher;
          CounterHolder show = this.visibleState;
          CounterHolder snippet = this.snippetState;
          Preconditions2.checkNotNullAt(activityDispatcher, 0);
          Preconditions2.checkNotNullAt(show, 1);
          Preconditions2.checkNotNullAt(snippet, 2);
          // Hides the snippet and clears both the dispatched data and the local snippet. This is a
          // fuller reset than the clear snippet branch, which leaves visibility alone.
          show.value = false;
          activityDispatcher.dispatch(new JewelSnippetDataHolder(null));
          snippet.value = null;
          return;
        } else {
          throw TraceUtils.internalEventError(eventType);
        }
      default:
        throw TraceUtils.internalEventError(eventType);
    }
  }
}
