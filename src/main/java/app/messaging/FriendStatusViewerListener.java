/*
 * Connects the screen callbacks to a FriendStatusViewerDelegate for one note, while the delegate
 * holds the shared sheet, view and flag state. onScrollTo toggles the expanded composer layout on
 * delegate.isDelegateReady, and onShowList and onResetScreen restore it. bindItem sends or
 * forwards a reaction and, when the feature is on, opens a reply thread with a new listener of
 * this type. onRefreshScreen caches the logger status that onSelectIndex later logs with a send,
 * so a send logged before any refresh carries a null status.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.status.viewer.FriendStatusViewerDelegate;
import com.facebook.presence.status.viewer.StatusViewerBottomSheetFragment;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class FriendStatusViewerListener implements ListScreen {
    public final FriendStatusViewerDelegate delegate;
    /**
     * Null until onRefreshScreen copies the logger status here; it is then passed to the send log.
     */
    public String lastStatus;
    /**
     * Passed boxed to the send log; nested listeners created by bindItem set it to false.
     */
    public final boolean sendFlag;
    public final Note status;
    /**
     * Only when true can onRefreshScreen open the thread automatically.
     */
    public final boolean isOpenAction;

    @NeverInline
    public FriendStatusViewerListener(Note status, FriendStatusViewerDelegate friendStatusViewerDelegate, boolean sendFlag, boolean isOpenAction) {
        this.delegate = friendStatusViewerDelegate;
        this.sendFlag = sendFlag;
        this.status = status;
        this.isOpenAction = isOpenAction;
    }

    @Override
    public void onCloseScreen() {
        LithoView lithoView = this.delegate.headerLithoView;
        if (lithoView != null) {
            lithoView.A1A(true);
        }
    }

    @Override
    public boolean isAttached() {
        return this.delegate.isSheetHidden;
    }

    @Override
    public void onQuery(String query) {
    }

    @Override
    public void onScrollTo(int bottomPadding) {
        FriendStatusViewerDelegate delegate = this.delegate;
        ActionSurface surface = ActionSurface.COMBINED_VIEWER_FOOTER;
        ActionSource2 source = ActionSource2.BUTTON;
        FriendStatusViewerDelegate.logNoteAction(ButtonKind.COMPOSER_OPTIONS_BUTTON, surface, source, this.status, delegate);
        if (delegate.isDelegateReady) {
            FriendStatusViewerDelegate.restoreSheetLayout(delegate);
        } else {
            // Set before the layout work, so the next call restores the layout instead of
            // expanding it again.
            delegate.isDelegateReady = true;
            View view = delegate.headerLithoView;
            if (view != null) {
                view.clearFocus();
            }
            FriendStatusViewerDelegate.hideKeyboard(delegate);
            StatusViewerBottomSheetFragment statusViewerBottomSheetFragment = delegate.bottomSheetFragment;
            if (statusViewerBottomSheetFragment != null) {
                UiHelpers3.setDialogSoftInputAdjustPan(statusViewerBottomSheetFragment);
            }
            Fragment sheetFragment = delegate.bottomSheetFragment;
            View noView = null;
            View sheetView;
            if (sheetFragment != null) {
                sheetView = sheetFragment.getView();
            } else {
                sheetView = null;
            }
            // The sheet root is passed only when it is a ViewGroup; otherwise null is passed.
            CardUpdater.setLayoutHeight(sheetView instanceof ViewGroup ? sheetView : noView, -1);
            CardUpdater.setLayoutHeight(delegate.contentLayout, -1);
            View contentLayout = delegate.contentLayout;
            if (contentLayout != null) {
                contentLayout.setPadding(0, 0, 0, bottomPadding);
            }
            CardUpdater.setLayoutHeight(delegate.bottomContainer, -1);
            Fragment sheetFragment2 = delegate.bottomSheetFragment;
            if (sheetFragment2 != null) {
                View sheetRoot = sheetFragment2.getView();
                if (sheetRoot != null) {
                    // Expand the sheet now if it is laid out, otherwise once layout happens
                    if (sheetRoot.isLaidOut() && !sheetRoot.isLayoutRequested()) {
                        BaseMigBottomSheetDialogFragment sheet = delegate.bottomSheetFragment;
                        // The behavior state is written only when it differs, so an already
                        // expanded sheet is left alone.
                        if (sheet != null && sheet.getBehavior().state != 3) {
                            sheet.getBehavior().setState(3);
                        }
                    } else {
                        sheetRoot.addOnLayoutChangeListener(new LayoutChangeRunnable(delegate, 13));
                    }
                }
            }
            View bottomContainer = delegate.bottomContainer;
            if (bottomContainer != null) {
                // The bottom container is shown last, after the sizes and padding are set.
                bottomContainer.setVisibility(0);
                return;
            }
        }
    }

    @Override
    public void bindItem(View view, ThreadViewModel2 actions, String lastMessageInfo) {
        FriendStatusViewerDelegate delegate = this.delegate;
        Note note = this.status;
        if (!FriendStatusViewerDelegate.isFeatureEnabled(delegate)) {
            ViewGroup viewGroup = delegate.consumptionView;
            if (viewGroup == null) {
                Fragment fragment = delegate.bottomSheetFragment;
                ViewParent parent = null;
                if (fragment != null) {
                    View mView = fragment.getView();
                    if (mView != null) {
                        parent = mView.getParent();
                    }
                }
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                    if (viewGroup != null) {
                        EmojiReactionAnimator.animateEmojiReaction(view, viewGroup, lastMessageInfo);
                    }
                }
            } else {
                EmojiReactionAnimator.animateEmojiReaction(view, viewGroup, lastMessageInfo);
            }
        }
        Fragment sheetFragment = delegate.bottomSheetFragment;
        if (sheetFragment != null) {
            Context requireContext = sheetFragment.requireContext();
            boolean dontReply = note.replySettings.getFlag(0);
            boolean featureEnabled = FriendStatusViewerDelegate.isFeatureEnabled(delegate);
            // A direct send happens when replies are off or the feature is off. If the feature is
            // on and replies are off, both the send and the reply thread happen.
            if (dontReply || !featureEnabled) {
                FbUserSession fbUserSession = delegate.userSession;
                if (fbUserSession == null) {
                    ViewUtils2.throwUserSessionMissing();
                    throw ExceptionFactory.createAndThrow();
                }
                ReactionSender.sendReaction(requireContext, fbUserSession, note, FriendStatusViewerDelegate.buildConsumptionParams(delegate), lastMessageInfo, ViewUtils2.getNoteText(note), dontReply, true);
            }
            if (featureEnabled) {
                // The nested listener has sendFlag and isOpenAction false, so its own refresh
                // never opens a thread.
                FriendStatusViewerDelegate.showReplyThread(note, null, delegate, new FriendStatusViewerListener(note, delegate, false, false), lastMessageInfo,
                        "unknown");
            }
        }
        Function1 function1 = delegate.onAudienceChanged;
        if (function1 != null) {
            function1.invoke(lastMessageInfo);
        }
        ActionSource2 source = ActionSource2.BUTTON;
        FriendStatusViewerDelegate.logNoteActionWithReply(ButtonKind.REACTION_BUTTON, ActionSurface.COMBINED_VIEWER_FOOTER, source, note, delegate, null, null);
    }

    @Override
    public void onRefreshScreen() {
        FriendStatusViewerDelegate delegate = this.delegate;
        NotesLogger notesLogger = delegate.notesLogger;
        if (notesLogger != null) {
            this.lastStatus = notesLogger.status;
            if (!this.isOpenAction) {
                return;
            }
            StatusPolicy statusPolicy = ServiceLocator5.getService(82393);
            FbUserSession fbUserSession = delegate.userSession;
            if (fbUserSession != null) {
                if (statusPolicy.isEnabled(fbUserSession) && CoroutineUtils.isFlagEnabled(MobileConfigProvider.getConfig(), 72342530772315202L)) {
                    delegate.isSheetHidden = true;
                    FriendStatusViewerDelegate.openThread(delegate, LazyMode.DEFAULT);
                }
                return;
            }
            ViewUtils2.throwUserSessionMissing();
        } else {
            ViewUtils2.throwNotesLoggerMissing();
        }
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public boolean isPositionVisible(int index) {
        return index == 13;
    }

    @Override
    public void onOpenScreen() {
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        Fragment fragment = this.delegate.bottomSheetFragment;
        if (fragment != null) {
            LiveData mViewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
            if (mViewLifecycleOwnerLiveData != null) {
                return (LifecycleOwner) mViewLifecycleOwnerLiveData.getValue();
            }
        }
        return null;
    }

    @Override
    public void onShowList() {
        FriendStatusViewerDelegate.restoreSheetLayout(this.delegate);
    }

    @Override
    public void onSelectIndex(int index) {
        if (index == 13) {
            Boolean sendFlag = this.sendFlag;
            FriendStatusViewerDelegate.logNoteActionWithReply(ButtonKind.SEND_BUTTON, ActionSurface.COMBINED_VIEWER_FOOTER, ActionSource2.MESSAGE_THREAD, this.status, this.delegate, sendFlag, this.lastStatus);
        }
    }

    @Override
    public void onResetScreen() {
        FriendStatusViewerDelegate delegate = this.delegate;
        if (delegate.isDelegateReady) {
            FriendStatusViewerDelegate.restoreSheetLayout(delegate);
        }
        ReplyComposerController replyComposerController = delegate.replyComposerController;
        if (replyComposerController != null) {
            replyComposerController.dismiss();
        }
    }
}
