/*
 * Adapts one object to the previous and next navigation callbacks, choosing its work from an
 * integer kind and casting source and target to match. Kinds 1 and 2 fall through to one shared
 * EventBus post at the end of onPrevious, and every other kind returns early. onNext acts only for
 * kinds 2, 5 and 6, so the same instance can do different work in each direction. For kind 2, for
 * instance, previous posts the open event and then the main event, while next posts the close
 * event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.composer.OneLineComposerView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.google.common.collect.ImmutableMap;

import kotlin.jvm.functions.Function3;

public final class ComposerActionRunnable implements NavigationListener {
  public final int kind;
  public final Object source;
  public final Object target;

  /**
   * The constructor takes the target first and the source second, so callers must pass the
   * arguments in that order for the casts below to hold.
   */
  public ComposerActionRunnable(Object obj, Object obj2, int i) {
    this.kind = i;
    this.source = obj2;
    this.target = obj;
  }

  @Override
  public final void onPrevious() {
    ComposerEvent composerEvent;
    ComposerContext2 composerContext;
    switch (this.kind) {
      case 0:
        // Kind 0 registers the target as a listener on the source view's listener collection.
        OneLineComposerView.listenersOf((OneLineComposerView) this.source).add((OneLineListener) this.target);
        return;
      case 1:
        composerContext = (ComposerContext2) this.source;
        // Kind 1 posts the item's own event through the shared post at the end of the method.
        composerEvent = ((ActionItem) this.target).event;
        break;
      case 2:
        ComposerEventSpec composerEventSpec = (ComposerEventSpec) this.source;
        ComposerEvent composerEvent2 = composerEventSpec.openEvent;
        // The optional open event is posted before the spec's main event, so listeners see them in
        // that order.
        if (composerEvent2 != null) {
          EventBus.post((ComposerContext2) this.target, composerEvent2);
        }
        composerContext = (ComposerContext2) this.target;
        composerEvent = composerEventSpec.event;
        break;
      case 3:
        ComposerHost composerHost = (ComposerHost) this.source;
        // Kind 3 passes the context taken from the target to the host's context callback.
        composerHost.contextCallback.invoke(UiFactory.contextOf(this.target));
        return;
      case 4:
        ComposerHost composerHost2 = (ComposerHost) this.source;
        SuggestionItem suggestionItem = (SuggestionItem) this.target;
        // Kind 4 hands the size callback the suggestion's callback target together with a binding
        // of the suggestion to the host.
        composerHost2.sizeCallback.invoke(DrawableFactory.getCallbackTarget(suggestionItem), BindUtils.bind(suggestionItem, composerHost2, 24));
        return;
      case 5:
        ComposerHost composerHost3 = (ComposerHost) this.source;
        // Kind 5 logs the click with send_source AI_MEME_STICKER_ADD before it fires the
        // meme-create trigger for the suggestion.
        UiFactory.logEventWithPayload(composerHost3.logger, MemeEvents.SUGGESTED_MEME_ENTRY_POINT_CLICKED, ImmutableMap.of("send_source", "AI_MEME_STICKER_ADD"));
        ComposerHost.fireEvent(MemeTrigger.MEME_CREATE, (SuggestionItem) this.target, composerHost3);
        return;
      default:
        // Kind 6, and any kind not listed above, lands here: it notifies the tab callback if one
        // is set, then opens the star tab.
        ComposerHost composerHost4 = (ComposerHost) this.source;
        Function3 function3 = composerHost4.onTabSelected;
        if (function3 != null) {
          function3.invoke(UiFactory.contextOf(this.target), null, EntryPoint.NEW_STAR_TAB);
        }
        ColorSchemeProvider2 of = ColorSchemeProvider2.of(83779);
        ThreadKey threadKey = composerHost4.threadKey;
        // Without a thread key the tab callback still runs, but no star tab is opened.
        if (threadKey != null) {
          of.get();
          FbUserSession userSession = composerHost4.userSession;
          ServiceLocator3.lookup(229556);
          StarTabActions.openStarTab(userSession, threadKey, EntryPoint.NEW_STAR_TAB, StarTabLogContext.INSTANCE);
        }
        return;
    }
    EventBus.post(composerContext, composerEvent);
  }

  @Override
  public final void onNext() {
    // Only kinds 2, 5 and 6 react to the next callback; every other kind ignores it.
    switch (this.kind) {
      case 2:
        ComposerEvent composerEvent = ((ComposerEventSpec) this.source).closeEvent;
        if (composerEvent != null) {
          EventBus.post((ComposerContext2) this.target, composerEvent);
          return;
        }
        return;
      case 5:
        // The impression is logged with the same send_source that the click logs in onPrevious.
        UiFactory.logEventWithPayload(((ComposerHost) this.source).logger, MemeEvents.SUGGESTED_MEME_ENTRY_POINT_IMPRESSION, ImmutableMap.of("send_source", "AI_MEME_STICKER_ADD"));
        return;
      case 6:
        ColorSchemeProvider2 of = ColorSchemeProvider2.of(83779);
        ComposerHost composerHost = (ComposerHost) this.source;
        ThreadKey threadKey = composerHost.threadKey;
        if (threadKey != null) {
          of.get();
          FbUserSession userSession = composerHost.userSession;
          ServiceLocator3.lookup(229556);
          // Unlike onPrevious, this opens the star tab through the variant that takes an extra 0
          // argument and skips the tab callback.
          StarTabActions.openStarTabWithFlag(userSession, threadKey, EntryPoint.NEW_STAR_TAB, StarTabLogContext.INSTANCE, 0);
          return;
        }
        return;
      default:
        return;
    }
  }
}
