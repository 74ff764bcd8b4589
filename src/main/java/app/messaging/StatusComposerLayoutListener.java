/*
 * Reacts to each global layout of the status composer's root view by deciding from the visible
 * display frame whether a keyboard is up. A change is pushed into the view model's uiState as a
 * rebuilt ComposerState4. The same result schedules or cancels the delayed close-friends picker
 * launch and, when trackFocus is set, a delayed keyboard-dismiss exit. composer.keyboardWasVisible
 * carries the result to the next pass so that transitions can be detected.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.presence.status.creation.composer.viewmodel.StatusComposerViewModel;

import java.util.List;

// 状态编辑器的全局布局监听器，根据键盘显隐同步编辑器状态并调度延迟任务。
public final class StatusComposerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Passed to KeyboardDismissExitRunnable when a dismiss exit is scheduled.
     */
    public final boolean showAfterOpen;
    /**
     * Turns on the dismiss-exit scheduling at the end of onGlobalLayout.
     */
    public final boolean trackFocus;
    public final StatusComposerController composer;
    public final View rootView;

    public StatusComposerLayoutListener(View view, StatusComposerController controller, boolean z, boolean z2) {
        this.rootView = view;
        this.composer = controller;
        this.trackFocus = z;
        this.showAfterOpen = z2;
    }

    @Override
    public final void onGlobalLayout() {
        boolean isLandscape;
        MailboxFutureImpl existingJob;
        View view = this.rootView;
        StatusComposerController composer = this.composer;
        CallerContext callerContext = StatusComposerController.CALLER_CONTEXT;
        Rect rect = composer.visibleFrame;
        view.getWindowVisibleDisplayFrame(rect);
        int displayHeight = view.getHeight();
        double visibleHeight = displayHeight - rect.bottom;
        double expectedHeight = displayHeight * 0.15;
        // isLandscape is true when more than 15% of the view height lies below the visible frame.
        // For example, height 2000 with frame bottom 1500 gives 500, which exceeds 300.
        isLandscape = RuntimeHelpers.isPositive(visibleHeight > expectedHeight ? 1 : visibleHeight == expectedHeight ? 0 : -1);
        StatusComposerViewModel model = StatusComposerController.getViewModel(composer);
        boolean priorLastKeyboardVisible = model.keyboardShownOnce;
        // keyboardShownOnce only turns on here; once true, it stays true whatever isLandscape is.
        boolean nextLastKeyboardVisible = priorLastKeyboardVisible || isLandscape;
        // The state is rebuilt only when visibility or the sticky flag changes, so repeated
        // layouts with the same result leave uiState alone.
        if (model.keyboardVisible != isLandscape || priorLastKeyboardVisible != nextLastKeyboardVisible) {
            model.keyboardVisible = isLandscape;
            model.keyboardShownOnce = nextLastKeyboardVisible;
            MutableStateFlow stateFlow = model.uiState;
            ComposerState4 oldState = (ComposerState4) stateFlow.getValue();
            boolean isSendEnabled = oldState.isSendEnabled;
            boolean isCloseFriendsOnly = oldState.isCloseFriendsOnly;
            String trimmedStatusText = oldState.statusText;
            boolean isLocationEnabled = oldState.isLocationEnabled;
            boolean isShareToStoryEnabled = oldState.isShareToStoryEnabled;
            boolean isPreviewShown = oldState.isPreviewShown;
            boolean isDraftSaved = oldState.isDraftSaved;
            boolean isTextFocused = oldState.isTextFocused;
            boolean isAudiencePickerShown = oldState.isAudiencePickerShown;
            boolean isPollEnabled = oldState.isPollEnabled;
            boolean isSubmitting = oldState.isSubmitting;
            boolean isDiscardDialogShown = oldState.isDiscardDialogShown;
            boolean isMusicPickerShown = oldState.isMusicPickerShown;
            boolean isEditing = oldState.isEditing;
            boolean hasLink = oldState.hasLink;
            boolean hasMedia = oldState.hasMedia;
            boolean hasText = oldState.hasText;
            boolean isPosting = oldState.isPosting;
            boolean isMentionsEnabled = oldState.isMentionsEnabled;
            boolean isPosted = oldState.isPosted;
            Integer selectedIndex = oldState.selectedIndex;
            boolean isSubmitted = oldState.isSubmitted;
            List linkPreviews = oldState.linkPreviews;
            List mediaUris = oldState.mediaUris;
            int textLength = oldState.textLength;
            int cursorPosition = oldState.cursorPosition;
            int backgroundColor = oldState.backgroundColor;
            boolean isEmojiPickerShown = oldState.isEmojiPickerShown;
            boolean isFullscreen = oldState.isFullscreen;
            boolean isExpanded = oldState.isExpanded;
            boolean isVoiceEnabled = oldState.isVoiceEnabled;
            boolean isVoiceRecording = oldState.isVoiceRecording;
            boolean isVoicePlaying = oldState.isVoicePlaying;
            boolean isReply = oldState.isReply;
            boolean isRetrying = oldState.isRetrying;
            boolean isErrorShown = oldState.isErrorShown;
            AudienceType audienceType = oldState.audienceType;
            ComposerMedia media = oldState.media;
            boolean isNuxShown = oldState.isNuxShown;
            List mentions = oldState.mentions;
            Preconditions2.checkNotNullString(trimmedStatusText);
            UiHelpers3.requireNonNullAll(selectedIndex, linkPreviews, mediaUris, audienceType, mentions);
            // Every field is copied from the old state. isLandscape and nextLastKeyboardVisible
            // are inserted after isMusicPickerShown, and the argument order must match the
            // constructor exactly.
            LayoutHelpers.updateState(stateFlow, null, new ComposerState4(audienceType, media, selectedIndex, trimmedStatusText, linkPreviews, mediaUris, mentions, textLength, cursorPosition, backgroundColor, isSendEnabled, isCloseFriendsOnly, isLocationEnabled, isShareToStoryEnabled, isPreviewShown, isDraftSaved, isTextFocused, isAudiencePickerShown, isPollEnabled, isSubmitting, isDiscardDialogShown, isMusicPickerShown, isLandscape, nextLastKeyboardVisible, isEditing, hasLink, hasMedia, hasText, isPosting, isMentionsEnabled, isPosted, isSubmitted, isEmojiPickerShown, isFullscreen, isExpanded, isVoiceEnabled, isVoiceRecording, isVoicePlaying, isReply, isRetrying, isErrorShown, isNuxShown));
            // A keyboard appearing cancels the view model's pending job before onKeyboardShown
            // runs.
            if (isLandscape && (existingJob = model.pendingJob) != null) {
                existingJob.cancel(null);
            }
            if (isLandscape) StatusComposerViewModel.onKeyboardShown(model);
        }
        ViewState6 state6 = composer.viewState;
        if (!isLandscape) {
            RunnableHolder holder = state6.launchHolder;
            // task0 is stored before posting, so later hidden layouts do not post a second launch.
            // A keyboard appearing within 350 ms removes the callback and clears task0, so the
            // next hidden pass schedules the launch again.
            if (holder != null && holder.task0 == null) {
                CloseFriendsPickerLaunchRunnable runnable = (CloseFriendsPickerLaunchRunnable) (holder.task0 = new CloseFriendsPickerLaunchRunnable(holder, composer));
                ServiceLocator7.getHandler(composer.injectionContext).postDelayed(runnable, 350L);
            }
        } else {
            RunnableHolder holder2 = state6.launchHolder;
            if (holder2 != null) {
                Runnable task = holder2.task0;
                if (task != null) {
                    ServiceLocator7.getHandler(composer.injectionContext).removeCallbacks(task);
                }
                holder2.task0 = null;
            }
        }

        boolean idle = false;
        // idle requires the IDLE phase and a mode other than DEFERRED.
        if (StatusComposerController.getViewModel(composer).phase.getValue() == ComposerPhase.IDLE && state6.mode != LazyMode.DEFERRED) {
            idle = true;
        }
        if (this.trackFocus) {
            // Comparing keyboardWasVisible with the new value finds transitions. Going from
            // visible to hidden while idle replaces any pending dismiss with a new exit runnable
            // after 350 ms. Going from hidden to visible cancels it and clears dismissScheduled.
            if (idle && composer.keyboardWasVisible && !isLandscape) {
                boolean allowSwipeBack = this.showAfterOpen;
                StatusComposerController.cancelPendingDismiss(composer);
                KeyboardDismissExitRunnable exitRunnable = (KeyboardDismissExitRunnable) (composer.keyboardDismissRunnable = new KeyboardDismissExitRunnable(composer, allowSwipeBack));
                ServiceLocator7.getHandler(composer.injectionContext).postDelayed(exitRunnable, 350L);
            } else if (!composer.keyboardWasVisible && isLandscape) {
                composer.dismissScheduled = false;
                StatusComposerController.cancelPendingDismiss(composer);
            }
        }
        // This is updated last, even when trackFocus is off, so the next pass compares against
        // this one.
        composer.keyboardWasVisible = isLandscape;
    }
}
