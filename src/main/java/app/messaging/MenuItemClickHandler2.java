/*
 * One menu-selection handler whose behaviour depends on kind, with target cast to a different type
 * for each kind. Kind 0 deletes a poll, kind 1 drives a visibility listener, and any other value
 * changes a video title. The caller must pair kind with a matching target, or the cast throws. The
 * boolean result tells the menu whether the selection was handled.
 */
package app.messaging;

import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.polls.plugins.polldeletion.polldetailsaction.PollDetailsActionImplementation;
import com.facebook.messaging.dialog.MenuDialogItem;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.concurrent.atomic.AtomicInteger;

public final class MenuItemClickHandler2 implements MenuItemFilter {
    /**
     * Selects the branch in onMenuItemSelected. Only 0 and 1 have their own cases; every other
     * value falls to the video-title branch.
     */
    public final int kind;
    /**
     * Cast according to kind: PollActionsHolder for 0, VisibilityListenerHolder for 1, and
     * VideoAnimationHelper otherwise.
     */
    public final Object target;

    public MenuItemClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemSelected(MenuDialogItem menuDialogItem, Object payload) {
        boolean handled;
        switch (this.kind) {
            case 0: {
                Preconditions2.checkNotNull(menuDialogItem);
                PollPlanningActions pollPlanningActions = ((PollActionsHolder) this.target).element;
                // A missing planning-actions element throws rather than returning false.
                if (pollPlanningActions == null) {
                    Preconditions2.failNullField("pollDetailsPlanningActionsInterface");
                    throw ExceptionFactory.createAndThrow();
                }
                int itemId = menuDialogItem.id;
                PollDetailsActionEligibility pollDetailsActionEligibility = pollPlanningActions.eligibilityHolder.eligibility;
                AtomicInteger newCounter = CoroutineErrors.newCounter();
                TraceSession3 traceSession3 = pollDetailsActionEligibility.eventLogger;
                // The outer trace section is always ended by the finally below, whether the poll
                // is deleted, an exception escapes or the item goes unhandled.
                traceSession3.startSection(StringTable.lookupString(1033), "onClick");
                try {
                    // Only item id 1 with the action enabled deletes the poll; any other id, or a
                    // disabled action, returns false.
                    if (itemId == 1 && PollDetailsActionEligibility.isPollDetailsActionEnabled(pollDetailsActionEligibility)) {
                        newCounter.getAndIncrement();
                        traceSession3.startNestedSection("messaging.communitymessaging.polls.polldeletion.polldetailsaction.PollDetailsActionImplementation", "onClick");
                        try {
                            PollDetailsActionImplementation pollDetailsActionImplementation = pollDetailsActionEligibility.action;
                            FbUserSession fbUserSession3 = pollDetailsActionImplementation.session;
                            ChatTemplatesRepo chatTemplatesRepo = (ChatTemplatesRepo) ServiceLocator4.getService(fbUserSession3, 65567);
                            String pollId = pollDetailsActionImplementation.pollId;
                            // pollId must be present, and it is parsed as a long for markDeleted,
                            // so a non-numeric id throws NumberFormatException before deletePoll
                            // runs.
                            if (pollId == null) {
                                throw CommonHelpers.missingValue();
                            }
                            // The local repository is marked first, then the handler's deletePoll
                            // receives the original string id.
                            chatTemplatesRepo.markDeleted(Long.parseLong(pollId));
                            ((PollActionHandler) ServiceLocator7.resolve(pollDetailsActionImplementation.actionHandlerProvider)).deletePoll(fbUserSession3, pollDetailsActionImplementation.threadKey, pollId);
                        } finally {
                            // The nested section is closed and a count is logged even if the
                            // deletion throws.
                            MessagingUtils2.endSystraceSection();
                            Logger4.logCount(2);
                        }
                        return true;
                    }
                } finally {
                    traceSession3.endSection();
                }
                return false;
            }
            case 1: {
                handled = false;
                Preconditions2.checkParamNotNull(menuDialogItem, 0);
                VisibilityListener4 visibilityListener = ((VisibilityListenerHolder) this.target).element;
                // With no listener, handled stays false. With a listener, handled is set to true
                // before the id check, so ids other than 0 and 1 still return true through the
                // break.
                if (visibilityListener != null) {
                    int i = menuDialogItem.id;
                    handled = true;
                    if (i == 1) {
                        visibilityListener.onShow();
                        return true;
                    }
                    if (i == 0) {
                        visibilityListener.onHide();
                        return true;
                    }
                }
                break;
            }
            default: {
                Preconditions2.checkNotNull(menuDialogItem);
                VideoAnimationHelper videoAnimationHelper = (VideoAnimationHelper) this.target;
                String label = String.valueOf(menuDialogItem.label);
                VideoTitleController videoTitleController = videoAnimationHelper.titleController;
                FbUserSession fbUserSession = videoAnimationHelper.session;
                Preconditions2.checkNotNull(fbUserSession);
                TextView textView = videoTitleController.titleView;
                // The old title is formatted from the view's current text before the view is
                // overwritten, so the log call and the comparison below see the previous value.
                String formatTitle = VideoTitleController.formatTitle(videoTitleController, ViewHelpers3.getTextString(textView));
                textView.setText(label);
                videoTitleController.titleNotifier.publish(label);
                VideoPlaybackLogger logger = videoTitleController.logger;
                VideoPlayerParams videoParams = videoTitleController.videoParams;
                PlayerOrigin origin = videoTitleController.playerState.getOrigin();
                VideoStreamType streamType = videoTitleController.playerState.getStreamType();
                int bufferedPercent = videoTitleController.playerState.getBufferedPercent();
                logger.logTitleChange(fbUserSession, streamType, origin, videoParams.extras, videoParams.videoId, label, formatTitle, videoTitleController.playbackSource, bufferedPercent, videoParams.isLive);
                String formatTitle2 = VideoTitleController.formatTitle(videoTitleController, label);
                // An event is dispatched only when the formatted title actually changes. If the
                // new title equals a specific resource string, AUTO is sent instead of the
                // formatted title. Every path in this branch returns true.
                if (!Preconditions2.areEqual(formatTitle2, formatTitle)) {
                    if (ProviderFactory.getString(videoTitleController.context.getResources(), 2132039367).equals(formatTitle2)) {
                        videoTitleController.eventDispatcher.dispatch(new MessageReminderRequest(PlaybackReason.BY_USER, LazyMode.defaultMode, "AUTO"));
                        return true;
                    }
                    videoTitleController.eventDispatcher.dispatch(new MessageReminderRequest(PlaybackReason.BY_USER, LazyMode.defaultMode, formatTitle2));
                    return true;
                }
                return true;
            }
        }
        return handled;
    }
}
