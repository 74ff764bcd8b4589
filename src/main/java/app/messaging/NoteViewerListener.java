/*
 * Implements the screen callbacks for two different note hosts, picked by switching_field: zero
 * means host is a ConsumptionFragment, anything else means a NotePromptResponseFragment. Every
 * callback casts host on that same test, so the flag and host type must agree when the object is
 * built. State lives on the host fragment, not here: flags such as inputHidden and layoutApplied
 * make onScrollTo work as a toggle, and onResetScreen and onShowList later read or undo what it
 * set. A required host field that is null stops the callback through a failMissing-style helper
 * followed by a throw.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.montage.viewer.reaction.MontageViewerReactionsOverlayView;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NotePromptResponse;
import com.facebook.presence.note.music.player.NotesMusicGrootComponent$Companion;
import com.facebook.presence.note.ui.consumption.reactions.NotesReactionsManager;
import com.facebook.video.common.playerorigin.PlayerOrigin;

import kotlin.jvm.functions.Function0;

public final class NoteViewerListener implements ListScreen {
    /**
     * Host selector read by every callback: 0 casts host to ConsumptionFragment, any other value
     * to NotePromptResponseFragment.
     */
    public final int switching_field;
    public final Object host;

    /**
     * Nothing checks that host matches switchingField; a mismatch only shows up as a
     * ClassCastException in the first callback that casts it.
     */
    public NoteViewerListener(Object host, int switchingField) {
        this.switching_field = switchingField;
        this.host = host;
    }

    /**
     * The prompt host only gets A1A(true) on its view. The consumption host also gets its
     * visibility flag cleared and its prompt dismissed.
     */
    @Override
    public void onCloseScreen() {
        if (this.switching_field != 0) {
            LithoView lithoView = ((NotePromptResponseFragment) this.host).lithoView;
            if (lithoView != null) {
                lithoView.A1A(true);
            }
            return;
        }
        ConsumptionFragment fragment = (ConsumptionFragment) this.host;
        LithoView lithoView2 = fragment.inputView;
        if (lithoView2 != null) {
            lithoView2.A1A(true);
        }
        // The flags object from the LiveData is changed in place. Nothing happens when no value
        // has been posted yet.
        CachedFlags cachedFlags = (CachedFlags) fragment.cachedFlagsLiveData.getValue();
        if (cachedFlags != null && RuntimeHelpers.isFlagSet(cachedFlags.isVisible, true)) {
            cachedFlags.isVisible = CollectionFactory.falseValue();
        }
        PromptState state = fragment.promptState;
        // Dismissal runs only for a ready prompt; onScrollTo calls the same callback without
        // checking isReady.
        if (state != null && state.isReady) {
            Function0 promptDismiss = state.onDismiss;
            if (promptDismiss != null) {
                promptDismiss.invoke();
            }
        }
    }

    @Override
    public boolean isAttached() {
        return false;
    }

    @Override
    public void onQuery(String query) {
        if (this.switching_field == 0) {
            ConsumptionFragment fragment = (ConsumptionFragment) this.host;
            NotesMusicPlayerController notesMusicPlayerController = fragment.notesMusicPlayerController;
            if (notesMusicPlayerController == null) {
                // failMissing reports the missing field and the throw that follows makes sure
                // execution never goes on without a controller. The same pattern guards every
                // required field below.
                Preconditions2.failMissing("notesMusicPlayerController");
                throw ExceptionFactory.createAndThrow();
            }
            if (notesMusicPlayerController.hasMusic) {
                // The query string is passed to stopMusic as its second argument, and musicPending
                // is cleared only when music was actually present.
                NotesMusicGrootComponent$Companion.stopMusic(PlayerOrigin.NOTES_MUSIC, query);
                notesMusicPlayerController.musicPending = false;
            }
            // The note view is refreshed and the composer closed before the launcher starts, so
            // the reshare flow opens over a reset viewer.
            ConsumptionFragment.refreshNoteView(fragment);
            ConsumptionFragment.closeReplyComposer(fragment);
            NoteLauncher2 launcher = (NoteLauncher2) ServiceLocator5.getService(116249);
            FbUserSession userSession = fragment.userSession;
            if (userSession == null) {
                CoroutineUtils.throwSessionMissing();
                throw ExceptionFactory.createAndThrow();
            }
            MsgrNoteEntryPoint entrypoint = MsgrNoteEntryPoint.RESHARE;
            EntryOrigin reshare = EntryOrigin.NOTE_VIEWER;
            ButtonKind replyButton = ButtonKind.RESHARE_BUTTON;
            // With a shared note, the launcher gets a null note. Only the other path needs
            // fragment.note, and that path throws if it is missing.
            if (ConsumptionFragment.hasSharedNote(fragment)) {
                launcher.launch(fragment, replyButton, reshare, entrypoint, userSession, null, StateFactory.getStringRes(138), StateFactory.getStringRes(139));
                return;
            }
            Note sharedNote = fragment.note;
            if (sharedNote == null) {
                ViewUtils2.throwNoteMissing();
                throw ExceptionFactory.createAndThrow();
            }
            launcher.launch(fragment, replyButton, reshare, entrypoint, userSession, sharedNote, StateFactory.getStringRes(138), StateFactory.getStringRes(139));
        }
    }

    @Override
    public void onScrollTo(int position) {
        if (this.switching_field != 0) {
            NotePromptResponseFragment fragment = (NotePromptResponseFragment) this.host;
            if (fragment.layoutApplied) {
                fragment.dismissSheet();
            } else {
                // The flag is set first, so a second call, even one made during this layout work,
                // takes the dismiss branch.
                fragment.layoutApplied = true;
                fragment.prepareLayout();
                fragment.keyboardController.setSoftInputMode(32);
                // position is added to a dimension resource in pixels; for example, position 300
                // with a 24 px dimension gives 324 px of bottom padding.
                int paddingBottom = position + fragment.context.getResources().getDimensionPixelSize(2132410454);
                View contentView = fragment.contentView;
                if (contentView != null) {
                    contentView.setPadding(0, 0, 0, paddingBottom);
                }
                View view = fragment.footerView;
                if (view != null) {
                    view.setVisibility(0);
                }
            }
        } else {
            ConsumptionFragment fragment2 = (ConsumptionFragment) this.host;
            if (fragment2.inputHidden) {
                ConsumptionFragment.closeReplyComposer(fragment2);
            } else {
                // Marks the composer options as shown so the next call, or onResetScreen, closes
                // the reply composer instead.
                fragment2.inputHidden = true;
                View view2 = fragment2.inputView;
                if (view2 != null) {
                    view2.clearFocus();
                }
                PromptState state = fragment2.promptState;
                if (state != null) {
                    // Any prompt is dismissed here whether or not it is ready, before the prompt
                    // panel is shown.
                    Function0 promptDismiss = state.onDismiss;
                    if (promptDismiss != null) {
                        promptDismiss.invoke();
                    }
                }
                ConsumptionFragment.showPromptPanel(fragment2);
                ConsumptionViewHelper consumptionViewHelper = fragment2.consumptionViewController;
                if (consumptionViewHelper == null) {
                    Preconditions2.failMissing("consumptionViewController");
                    throw ExceptionFactory.createAndThrow();
                }
                consumptionViewHelper.setSoftInputMode(32);
                // Same padding sum as the prompt branch, with resources taken from the fragment,
                // applied to the footer view.
                int paddingBottom = position + MiscUtils.getFragmentResources(fragment2).getDimensionPixelSize(2132410454);
                View view3 = fragment2.footerView;
                if (view3 != null) {
                    view3.setPadding(0, 0, 0, paddingBottom);
                }
                View view4 = fragment2.bottomView;
                if (view4 != null) {
                    view4.setVisibility(0);
                }
            }
            // Logging below runs after both the open and the close branch, so each toggle logs a
            // composer options tap.
            NotesLogger logger = fragment2.notesLogger;
            if (logger == null) {
                ViewUtils2.throwNotesLoggerMissing();
                throw ExceptionFactory.createAndThrow();
            }
            ConsumptionViewModel model = fragment2.consumptionViewModel;
            if (model == null) {
                Preconditions2.failMissing("consumptionViewDataModel");
                throw ExceptionFactory.createAndThrow();
            }
            EntryOrigin entryOrigin = model.entryOrigin;
            boolean isRenotesSurface = model.showDetails;
            ThemeConfig2 themeConfig = model.theme;
            // The note is read and null-checked twice, once for the start time and once for the
            // end time, with the duration computed from the model in between.
            Note note = fragment2.note;
            if (note == null) {
                Preconditions2.failMissing("note");
                throw ExceptionFactory.createAndThrow();
            }
            long noteStartTime = note.startTime;
            long duration = ConsumptionViewModel.computeDuration(model);
            Note note2 = fragment2.note;
            if (note2 == null) {
                Preconditions2.failMissing("note");
                throw ExceptionFactory.createAndThrow();
            }
            long noteEndTime = note2.endTime;
            ActionSurface surface = ActionSurface.COMBINED_VIEWER_FOOTER;
            ActionSource2 source = ActionSource2.BUTTON;
            ButtonKind buttonKind = ButtonKind.COMPOSER_OPTIONS_BUTTON;
            // The model field is read again, not reused from above; if it has become null by now
            // the method throws.
            ConsumptionViewModel currentModel = fragment2.consumptionViewModel;
            if (currentModel != null) {
                NotesLogger.logConsumptionAction(buttonKind, entryOrigin, surface, themeConfig, source, currentModel.getOptions(), logger, currentModel.count, noteStartTime, duration, noteEndTime, isRenotesSurface, currentModel.flagEnabled);
                return;
            }
            Preconditions2.failMissing("consumptionViewDataModel");
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override
    public void onRefreshScreen() {
    }

    @Override
    public boolean isPositionVisible(int position) {
        return false;
    }

    @Override
    public void onOpenScreen() {
        if (this.switching_field == 0) {
            PromptState state = ((ConsumptionFragment) this.host).promptState;
            if (state != null && state.isReady) {
                Function0 it = state.onOpenCallback;
                if (it != null) {
                    it.invoke();
                }
            }
        }
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        Fragment fragment = this.switching_field != 0 ? ((NotePromptResponseFragment) this.host).hostFragment : (Fragment) this.host;
        return (LifecycleOwner) fragment.getViewLifecycleOwnerLiveData().getValue();
    }

    @Override
    public void onShowList() {
        if (this.switching_field != 0) {
            ((NotePromptResponseFragment) this.host).dismissSheet();
            return;
        }
        ConsumptionFragment.closeReplyComposer((ConsumptionFragment) this.host);
    }

    @Override
    public void bindItem(View myRating, ThreadViewModel2 actions, String lastMessageInfo) {
        Preconditions2.requireNonNull(actions);
        if (this.switching_field != 0) {
            NotePromptResponseFragment fragment = (NotePromptResponseFragment) this.host;
            NotePromptResponseFragment.logPromptAction(ActionSource2.BUTTON, fragment, 14);
            NotesLogger logger = (NotesLogger) ServiceLocator7.resolve(fragment.loggerLiveData.getValue());
            NotePromptResponse response = fragment.notePromptResponse;
            long promptId = response.promptId;
            // The submission time string is turned into the long that is logged with the prompt
            // id.
            long timeSubmittedMs = UiHelpers3.parseLongOrZero(response.submission.submittedTime);
            ConsumptionOptions options = fragment.consumptionOptions.getOptions();
            logger.logButtonTap(ButtonKind.REACTION_BUTTON, options, promptId, timeSubmittedMs);
            MontageViewerReactionsOverlayView reactionsView = fragment.reactionsOverlay;
            Context context = fragment.context;
            FbUserSession userSession = fragment.userSession;
            boolean quickReplyV3Enabled = RuntimeHelpers.isFeatureEnabledForSession(context, userSession);
            // The numeric prompt id is sent as a string question id with the reaction text.
            String questionId = String.valueOf(fragment.notePromptResponse.promptId);
            ServiceLocator5.getService(83897);
            new NotesReactionsManager(userSession, context).react(lastMessageInfo, questionId, null, null);
            ConsumptionViewHelper.bindReaction(myRating, reactionsView, fragment.consumptionOptions, lastMessageInfo, quickReplyV3Enabled);
            ServiceLocator5.getService(180863);
            ToastHelper.showToast(context, 2132035249);
            return;
        }
        ConsumptionFragment fragment = (ConsumptionFragment) this.host;
        Context context2 = fragment.context;
        if (context2 == null) {
            Preconditions2.failMissing("context");
            throw ExceptionFactory.createAndThrow();
        }
        FbUserSession userSession2 = fragment.userSession;
        if (userSession2 == null) {
            CoroutineUtils.throwSessionMissing();
            throw ExceptionFactory.createAndThrow();
        }
        Note note = fragment.note;
        if (note == null) {
            Preconditions2.failMissing("note");
            throw ExceptionFactory.createAndThrow();
        }
        // Flag 0 of the note's reply settings is passed to the sender and also decides whether a
        // toast is shown below.
        boolean dontReply = note.replySettings.getFlag(0);
        ReactionSender.sendReaction(context2, userSession2, note, actions, lastMessageInfo, ViewUtils2.getNoteText(note), dontReply, false);
        Note note2 = fragment.note;
        if (note2 == null) {
            Preconditions2.failMissing("note");
            throw ExceptionFactory.createAndThrow();
        }
        boolean isVisible = NoteVisibility2.isNoteVisible(note2);
        // The view controller is only required to be present; it is not used after the check.
        if (fragment.consumptionViewController == null) {
            Preconditions2.failMissing("consumptionViewController");
            throw ExceptionFactory.createAndThrow();
        }
        ConsumptionViewModel viewData = fragment.consumptionViewModel;
        if (viewData != null) {
            ConsumptionViewHelper.bindReaction(myRating, fragment.reactionsView, viewData, lastMessageInfo, isVisible);
            // When replies are allowed the reaction is logged with no toast. Otherwise a toast
            // comes first, then the same log.
            if (!dontReply) {
                ConsumptionFragment.logAction(ActionType.REACTION, fragment);
                return;
            }
            ServiceLocator5.getService(180863);
            Context context3 = fragment.context;
            if (context3 != null) {
                ToastHelper.showToast(context3, 2132035249);
                ConsumptionFragment.logAction(ActionType.REACTION, fragment);
                return;
            }
            Preconditions2.failMissing("context");
            throw ExceptionFactory.createAndThrow();
        }
        ViewUtils2.throwConsumptionViewDataModelMissing();
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void onSelectIndex(int index) {
        if (this.switching_field != 0) {
            NotePromptResponseFragment fragment = (NotePromptResponseFragment) this.host;
            NotePromptResponseFragment.logPromptAction(ActionSource2.MESSAGE_THREAD, fragment, index);
            NotesLogger logger = (NotesLogger) ServiceLocator7.resolve(fragment.loggerLiveData.getValue());
            NotePromptResponse response = fragment.notePromptResponse;
            long promptId = response.promptId;
            long timeSubmittedMs = UiHelpers3.parseLongOrZero(response.submission.submittedTime);
            ConsumptionOptions options = fragment.consumptionOptions.getOptions();
            // Example: index 17 logs GIF_BUTTON and index 13 logs SEND_BUTTON; any other index,
            // such as 5, logs a null button kind.
            logger.logButtonTap(index != 13
                    ? index != 14 ? index != 17 ? index != 18 ? null : ButtonKind.STICKER_BUTTON : ButtonKind.GIF_BUTTON
                    : ButtonKind.REACTION_BUTTON : ButtonKind.SEND_BUTTON, options, promptId, timeSubmittedMs);
            // The GIF and sticker pickers need the keyboard out of the way
            if (index != 17 && index != 18) {
                return;
            }
            MessagingHelpers.hideKeyboard(fragment.inputView, fragment.inputMethodManager);
            return;
        }
        // The keyboard is hidden only when the fragment has a view; the input method manager is
        // required only in that case.
        if (index == 17 || index == 18) {
            ConsumptionFragment fragment = (ConsumptionFragment) this.host;
            View view = fragment.mView;
            if (view != null) {
                InputMethodManager inputMethodManager = fragment.inputMethodManager;
                if (inputMethodManager == null) {
                    ViewUtils2.throwInputMethodManagerMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                MessagingHelpers.hideKeyboard(view, inputMethodManager);
            }
        }
        ConsumptionFragment fragment2 = (ConsumptionFragment) this.host;
        // The pending reply is opened for every index, not just the picker ones. The alternate
        // reply is also opened when the experiment value is not DEFAULT.
        ServiceLocator7.ensureOpen(fragment2.pendingReply);
        if (fragment2.userSession == null) {
            CoroutineUtils.throwSessionMissing();
            throw ExceptionFactory.createAndThrow();
        }
        if (ExperimentConfig.getValue() != LazyMode.DEFAULT) {
            ServiceLocator7.ensureOpen(fragment2.pendingReplyAlt);
        }
        ConsumptionFragment.logAction(ActionType.REPLY, fragment2);
    }

    @Override
    public void onResetScreen() {
        if (this.switching_field == 0) {
            ConsumptionFragment fragment = (ConsumptionFragment) this.host;
            if (fragment.inputHidden) {
                ConsumptionFragment.closeReplyComposer(fragment);
            }
        }
    }
}
