/*
 * Handles two queue-item callbacks for a note viewer controller that is reached through a weak
 * reference. A moved item opens a context menu with thumbs-up and thumbs-down reaction items at
 * the controller's menu anchor. A removed item puts reply text into the reply composer, or hands
 * the item to noteReplyActionHandler, depending on the note's eligibility and three mobile config
 * gates. Both callbacks require the controller's fields to be set, and each missing one ends in a
 * throw.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.Note;
import com.facebook.xapp.messaging.composer.text.event.ClearTextEvent;
import com.facebook.xapp.messaging.composer.text.event.InsertTextEvent;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * Reaction and reply handler for a note shown in the note viewer.
 */
public final class NoteReplyHandler implements MediaProgressListener {
  /**
   * When the referent is gone, both callbacks return quietly after the null check on the item.
   */
  public WeakReference controllerRef;

  @Override
  public void onQueItemMoved(MediaQueueItem mediaQueueItem, int i) {
    Preconditions2.checkNotNull(mediaQueueItem);
    NoteViewerController controller = (NoteViewerController) controllerRef.get();
    if (controller != null) {
      // The menu controller is fetched first because the listener, both menu items and the menu
      // assignment all share it.
      ReactionMenuController menuController = (ReactionMenuController) ServiceRegistry.get(164151);
      Context context = controller.context;
      // Each required value is checked in turn, and a missing one calls its throw helper. The
      // throw after the nested checks still ends the method if a helper returns.
      if (context == null) {
        ViewUtils2.throwContextMissing();
      } else {
        FbUserSession fbUserSession = controller.fbUserSession;
        if (fbUserSession == null) {
          CoroutineUtils.throwMissingSession();
        } else {
          MenuAnchor anchor = ControllerHelpers.getMenuAnchor(controller);
          MigColorScheme colorScheme = controller.colorScheme;
          if (colorScheme == null) {
            ColorSchemeHelpers.throwMissingColorScheme();
          } else {
            Note note = controller.note;
            if (note == null) {
              ViewUtils2.throwNoteMissing();
            } else {
              NoteViewerCallbacks callbacks = controller.viewerCallbacks;
              if (callbacks != null) {
                // The listener gets the item and its index i, along with the note and callbacks,
                // so a chosen reaction can be tied to that item.
                ReactionMenuListener listener =
                    new ReactionMenuListener(
                        context, fbUserSession, note, callbacks, mediaQueueItem, menuController, i);
                ContextMenuBuilder menuBuilder = new ContextMenuBuilder(anchor);
                menuBuilder.colorScheme = colorScheme;
                // Thumbs up is added first and thumbs down second. Each label comes from a string
                // resource, and addAndBuild's result becomes the menu's item list.
                ImmutableList.Builder itemsBuilder = ImmutableList.builder();
                String thumbsUpLabel = context.getString(2132030373);
                IconType thumbsUp = IconType.HAND_THUMBS_UP;
                itemsBuilder.add(new ReactionMenuItem(thumbsUp, menuController, thumbsUpLabel, 76));
                String thumbsDownLabel = context.getString(2132030371);
                IconType thumbsDown = IconType.HAND_THUMBS_DOWN;
                menuBuilder.items =
                    ExecutorHolder4.addAndBuild(
                        itemsBuilder, new ReactionMenuItem(thumbsDown, menuController, thumbsDownLabel, 77));
                // The new menu is stored on menuController.menu before show is called, so the
                // controller holds the menu that is shown.
                menuBuilder.listener = listener;
                (menuController.menu = new ContextMenu(menuBuilder)).show();
                return;
              }
              ViewUtils2.throwMissingViewerCallbacks();
            }
          }
        }
      }
      // Reached only when a throw helper above returned instead of throwing.
      throw ExceptionHelper.createAndThrow();
    }
  }

  @Override
  public void onQueItemRemoved(MediaQueueItem mediaQueueItem) {
    Preconditions2.checkNotNull(mediaQueueItem);
    NoteViewerController controller = (NoteViewerController) controllerRef.get();
    if (controller != null) {
      ReplyComposerController replyComposerController = controller.replyComposerController;
      // Every missing value breaks out of this labeled block, so the method ends at the throw
      // after it.
      uninitialized:
      {
        if (replyComposerController == null) {
          Preconditions2.throwUninitializedProperty("replyComposerController");
        } else {
          ComposerTextInput composerInput = replyComposerController.composerInput;
          Note note = controller.note;
          if (note == null) {
            Preconditions2.throwUninitializedProperty("note");
          } else {
            // Two mobile config gates decide whether the item's reply text is inserted directly.
            boolean useReplyText;
            // An ineligible note makes useReplyText false without reading config. An eligible note
            // also needs fbUserSession, and then the first gate decides.
            if (NoteFlags.isEligible(note)) {
              ServiceRegistry.get(82392);
              if (controller.fbUserSession == null) {
                Preconditions2.throwUninitializedProperty("fbUserSession");
                break uninitialized;
              }
              useReplyText =
                  CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72339867888390347L);
            } else {
              useReplyText = false;
            }
            // The note is read again, and a second gate sets replyTextEnabled in the same way,
            // again false for an ineligible note.
            Note currentNote = controller.note;
            if (currentNote != null) {
              boolean replyTextEnabled = true;
              if (NoteFlags.isEligible(currentNote)) {
                ServiceRegistry.get(82392);
                if (controller.fbUserSession == null) {
                  Preconditions2.throwUninitializedProperty("fbUserSession");
                  break uninitialized;
                }
                if (!CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72339867888455884L)) {
                  replyTextEnabled = false;
                }
              } else {
                replyTextEnabled = false;
              }
              String text;
              // With both gates on and a non-null replyText, that text is inserted without
              // clearing the composer. Any other combination takes the block below.
              if (!useReplyText || !replyTextEnabled || (text = mediaQueueItem.replyText) == null) {
                Note latestNote = controller.note;
                if (latestNote == null) {
                  Preconditions2.throwUninitializedProperty("note");
                  break uninitialized;
                }
                // On an eligible note, the first gate together with a third one hands the item to
                // noteReplyActionHandler along with the current cachedFlags. It then returns, so
                // nothing is cleared or inserted.
                if (NoteFlags.isEligible(latestNote)) {
                  ServiceRegistry.get(82392);
                  if (controller.fbUserSession == null) {
                    Preconditions2.throwUninitializedProperty("fbUserSession");
                    break uninitialized;
                  }
                  if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72339867888390347L)) {
                    ServiceRegistry.get(82392);
                    if (controller.fbUserSession == null) {
                      Preconditions2.throwUninitializedProperty("fbUserSession");
                      break uninitialized;
                    }
                    if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72339867888521421L)) {
                      controller.noteReplyActionHandler.handle(
                          (CachedFlags) controller.cachedFlags.getValue(), mediaQueueItem);
                      return;
                    }
                  }
                }
                // Otherwise the composer is cleared first. It is then filled with replyText when
                // the first gate was on, or with the item's plain text.
                ComposerEvents.dispatch(composerInput, ClearTextEvent.INSTANCE);
                if (useReplyText) {
                  text = mediaQueueItem.replyText;
                } else {
                  text = mediaQueueItem.text;
                }
              }
              ComposerEvents.dispatch(composerInput, InsertTextEvent.of(text));
              // After any insertion, isVisible on the cached flags is replaced by
              // CollectionFactory.invert of its current value, and is skipped when there are no
              // flags.
              CachedFlags flags = (CachedFlags) controller.cachedFlags.getValue();
              if (flags != null) {
                flags.isVisible = CollectionFactory.invert(flags.isVisible);
              }
              return;
            }
            Preconditions2.throwUninitializedProperty("note");
          }
        }
      }
      // Reached only when a throw helper above returned instead of throwing.
      throw ExceptionHelper.createAndThrow();
    }
  }
}
