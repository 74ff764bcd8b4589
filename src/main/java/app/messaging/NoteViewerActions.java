/*
 * Handles user-list and action-sheet callbacks for a ConsumptionFragment held through a weak
 * reference. Every callback first dereferences that reference and does nothing once the fragment
 * has been collected. The callbacks read the fragment's view model, note and music player
 * controller, log consumption events through ConsumptionViewController, prepare or resume note
 * music, and open the note viewer action sheet. Whenever a required field such as the controller,
 * view model or note is null, the helper that reports it is followed by a throw, so those paths
 * always end in an exception instead of continuing.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.music.player.NotesMusicGrootComponent$Companion;
import com.facebook.presence.note.ui.consumption.NoteViewerActionSheetFragment;
import com.facebook.user.model.User;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class NoteViewerActions implements UserListListener {
   /**
    * Dereferenced without a null check, so it must be assigned before any callback runs; only
    * get() returning null turns a callback into a no-op.
    */
   public WeakReference fragmentRef;

   @Override
   public void onEnter() {
      ConsumptionFragment fragment = (ConsumptionFragment)this.fragmentRef.get();
      if (fragment != null) {
         // Runs the same two steps that open onRefreshList, which then also logs a close-button
         // event.
         ConsumptionFragment.updateLoadingState(fragment);
         fragment.bindViews();
      }

   }

   @Override
   public void onExit() {
      ConsumptionFragment fragment = (ConsumptionFragment)this.fragmentRef.get();
      if (fragment != null) {
         // The loading state is reset first and then passed through the same update onEnter uses,
         // so the update starts from the reset values.
         ConsumptionFragment.resetLoadingState(fragment);
         ConsumptionFragment.updateLoadingState(fragment);
      }

   }

   @Override
   public void onUserBound(ActionSurface surface, User user) {
      Preconditions2.checkNotNull(user);
      ConsumptionFragment fragment = (ConsumptionFragment)this.fragmentRef.get();
      if (fragment != null) {
         // Marker 91365879 is ended through the logger from the service locator before any
         // fragment field is checked, so it runs even when a later check fails.
         ((QuickPerformanceLogger) ServiceLocator7.getMarkerLogger(((LazyProviderV2)ServiceLocator5.getService(164158)).provider)).markerEnd(91365879, (short)2);
         ConsumptionViewController controller = fragment.consumptionViewController;
         if (controller == null) {
            ViewUtils2.throwNotesLoggerMissing();
         } else {
            ConsumptionViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
               Preconditions2.failWith("consumptionViewDataModel");
            } else {
               EntryOrigin entryOrigin = viewModel.entryOrigin;
               ThemeConfig2 theme = viewModel.theme;
               boolean editable = viewModel.isEditable;
               Note note = fragment.note;
               if (note == null) {
                  Preconditions2.failWith("note");
               } else {
                  long ownerId = note.ownerId;
                  long elapsedMs = ConsumptionViewModel.getElapsedMs(viewModel);
                  // The note and view model are read again before each use, and every read is
                  // checked for null again.
                  Note currentNote = fragment.note;
                  if (currentNote == null) {
                     Preconditions2.failWith("note");
                  } else {
                     long createdAt = currentNote.createdAt;
                     ActionSource2 source = ActionSource2.USER;
                     ConsumptionViewModel currentModel = fragment.viewModel;
                     if (currentModel == null) {
                        Preconditions2.failWith("consumptionViewDataModel");
                     } else {
                        // Logged with ActionSource2.USER, the surface passed in and no button
                        // kind; onRefreshList logs the same fields with the close button instead.
                        ConsumptionViewController.logConsumption(null, entryOrigin, surface, theme, source, currentModel.getOptions(), controller, currentModel.position, ownerId, elapsedMs, createdAt, editable, currentModel.showReactions);
                        // userBound is set only after logging completes. The callback runs only
                        // when the view model carries a thread key, and a missing key just skips
                        // it without failing.
                        fragment.userBound = true;
                        viewModel = fragment.viewModel;
                        if (viewModel == null) {
                           Preconditions2.failWith("consumptionViewDataModel");
                        } else {
                           ThreadKey threadKey = viewModel.threadKey;
                           if (threadKey != null) {
                              fragment.userBoundCallback.invoke(user, threadKey);
                           }

                           return;
                        }
                     }
                  }
               }
            }
         }

         // Reached only when one of the null checks above failed; the normal path returns before
         // this.
         throw ExceptionFactory.createAndThrow();
      }
   }

   @Override
   public void onLoadStart() {
      ConsumptionFragment fragment = (ConsumptionFragment)this.fragmentRef.get();
      if (fragment != null) {
         NotesMusicPlayerController playerController = fragment.notesMusicPlayerController;
         if (playerController == null) {
            Preconditions2.failWith("notesMusicPlayerController");
         } else {
            Note note = fragment.note;
            if (note == null) {
               ViewUtils2.throwNoteMissing();
            } else {
               // Music is prepared and note state refreshed before the sheet is shown, the same
               // pair of steps onResetList runs on its own.
               NotesMusicPlayerController.prepare(note, playerController);
               ConsumptionFragment.refreshNoteState(fragment);
               PromptState promptState = fragment.promptState;
               // onShown runs only when a prompt state exists and is active, and only if that
               // callback is set; onLoadEnd calls onHidden under the same condition.
               if (promptState != null && promptState.isActive) {
                  Function0 onShown = fragment.onShown;
                  if (onShown != null) {
                     onShown.invoke();
                  }
               }

               MigBottomSheetCompanion sheetConfig = MigBottomSheetDialogFragment.companion;
               ConsumptionViewModel viewModel = fragment.viewModel;
               if (viewModel == null) {
                  Preconditions2.failWith("consumptionViewDataModel");
               } else {
                  ThreadKey threadKey = viewModel.threadKey;
                  // Unlike onUserBound, a missing thread key here aborts with the exception built
                  // by createIllegalArgument, because the key is passed to the sheet.
                  if (threadKey == null) {
                     throw CollectionFactory.createIllegalArgument("threadKey required");
                  }

                  note = fragment.note;
                  if (note != null) {
                     User owner = viewModel.owner;
                     EntryOrigin entryOrigin = viewModel.entryOrigin;
                     ThemeConfig2 theme = viewModel.theme;
                     OverflowMode options = viewModel.getOptions();
                     int position = viewModel.position;
                     boolean editable = viewModel.isEditable;
                     boolean showReactions = viewModel.showReactions;
                     // The sheet receives the model's display fields plus the fragment's own
                     // userListListener value, so actions taken in the sheet come back through a
                     // UserListListener.
                     NoteViewerActionSheetFragment.newInstance(entryOrigin, theme, threadKey, options, note, (UserListListener)fragment.userListListener.getValue(), owner, position, editable, showReactions).showSheet(DrawableFactory.getFragmentManager(fragment));
                     return;
                  }

                  ViewUtils2.throwNoteMissing();
               }
            }
         }

         throw ExceptionFactory.createAndThrow();
      }
   }

   @Override
   public void onLoadEnd() {
      ConsumptionFragment fragment = (ConsumptionFragment)this.fragmentRef.get();
      if (fragment != null) {
         PromptState promptState = fragment.promptState;
         if (promptState != null && promptState.isActive) {
            Function0 onHidden = fragment.onHidden;
            if (onHidden != null) {
               onHidden.invoke();
            }
         }
      }

   }

   @Override
   public void onRefreshList() {
      ConsumptionFragment fragment = (ConsumptionFragment)this.fragmentRef.get();
      if (fragment != null) {
         ConsumptionFragment.updateLoadingState(fragment);
         fragment.bindViews();
         ConsumptionViewController controller = fragment.consumptionViewController;
         if (controller == null) {
            ViewUtils2.throwNotesLoggerMissing();
         } else {
            ConsumptionViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
               Preconditions2.failWith("consumptionViewDataModel");
            } else {
               EntryOrigin entryOrigin = viewModel.entryOrigin;
               ThemeConfig2 theme = viewModel.theme;
               boolean editable = viewModel.isEditable;
               Note note = fragment.note;
               if (note == null) {
                  Preconditions2.failWith("note");
               } else {
                  long ownerId = note.ownerId;
                  long elapsedMs = ConsumptionViewModel.getElapsedMs(viewModel);
                  note = fragment.note;
                  if (note == null) {
                     Preconditions2.failWith("note");
                  } else {
                     long createdAt = note.createdAt;
                     // Logs a close-button tap on the combined viewer header with
                     // ActionSource2.BUTTON, after the loading state has been updated and views
                     // rebound.
                     ActionSurface surface = ActionSurface.COMBINED_VIEWER_HEADER;
                     ActionSource2 source = ActionSource2.BUTTON;
                     ButtonKind button = ButtonKind.CLOSE_BUTTON;
                     ConsumptionViewModel currentModel = fragment.viewModel;
                     if (currentModel == null) {
                        Preconditions2.failWith("consumptionViewDataModel");
                     } else {
                        ConsumptionViewController.logConsumption(button, entryOrigin, surface, theme, source, currentModel.getOptions(), controller, currentModel.position, ownerId, elapsedMs, createdAt, editable, currentModel.showReactions);
                        return;
                     }
                  }
               }
            }
         }

         throw ExceptionFactory.createAndThrow();
      }
   }

   @Override
   public void onClearList() {
      ConsumptionFragment fragment = (ConsumptionFragment)this.fragmentRef.get();
      if (fragment != null) {
         NotesMusicPlayerController playerController = fragment.notesMusicPlayerController;
         if (playerController == null) {
            Preconditions2.failWith("notesMusicPlayerController");
            throw ExceptionFactory.createAndThrow();
         }

         Note note = fragment.note;
         if (note == null) {
            Preconditions2.failWith("note");
            throw ExceptionFactory.createAndThrow();
         }

         String noteKey = String.valueOf(note.noteKey);
         // durationMs is narrowed to int for the playback calls.
         int durationMs = (int)note.durationMs;
         // Playback restarts only when the controller's shouldResume flag is set, and wasStarted
         // then records that it did; note state is refreshed either way.
         if (playerController.shouldResume) {
            PlayerOrigin origin = PlayerOrigin.NOTES_MUSIC;
            NotesMusicGrootComponent$Companion.preparePlayback(origin, noteKey, durationMs);
            // Playback is prepared with the note key and duration, then started under the
            // NOTES_MUSIC origin, both through the static companion helpers.
            NotesMusicGrootComponent$Companion.startPlayback(origin, null, noteKey);
            playerController.wasStarted = true;
         }

         ConsumptionFragment.refreshNoteState(fragment);
      }

   }

   @Override
   public void onResetList() {
      ConsumptionFragment fragment = (ConsumptionFragment)this.fragmentRef.get();
      if (fragment != null) {
         NotesMusicPlayerController playerController = fragment.notesMusicPlayerController;
         if (playerController == null) {
            Preconditions2.failWith("notesMusicPlayerController");
         } else {
            Note note = fragment.note;
            if (note != null) {
               NotesMusicPlayerController.prepare(note, playerController);
               ConsumptionFragment.refreshNoteState(fragment);
               return;
            }

            ViewUtils2.throwNoteMissing();
         }

         throw ExceptionFactory.createAndThrow();
      }
   }
}
