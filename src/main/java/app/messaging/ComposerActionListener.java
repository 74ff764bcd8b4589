/*
 * Handles thread view events for a ParentView host. Dismissing shrinks the view, hides the like
 * state, marks the container hidden and rebuilds it, reverts any applied theme and deactivates the
 * controllers. Sending first closes the reactions overlay and runs the acceptance flow, with
 * analytics and user-flow logging, for a thread that still needs it. It then resets the composer,
 * may show a prompt, and sends. Like clicks go to the attachment action provider, and camera
 * launches pass the host's current thread key.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams$Builder;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.user.model.User;

public final class ComposerActionListener extends ThreadViewEventHandler2 {

    /**
     * Every handler reads and writes state on this host, so its session, like state and
     * controllers must be set before events arrive, or the null checks throw.
     */
    public final ParentView host;

    public ComposerActionListener(ParentView host) {
        this.host = host;
    }

    // ── ThreadViewEventHandler2 overrides ────────────────────────────────────

    @Override
    public void onDismiss() {
        // The mode changes and the like state is hidden before the dismiss handler runs, so the
        // handler sees the shrunk state.
        host.viewMode = ThreadViewMode.SHRUNK;
        if (host.likeState != null) {
            host.likeState.setVisible(false);
        }
        host.dismissHandler.onDismiss();

        ThreadViewContainer2 container = host.threadViewContainer;
        Preconditions2.checkNotNull(container);

        // A missing container state is a hard failure rather than a skipped step.
        ThreadViewContainerState state = (ThreadViewContainerState) container.stateLazy.getValue();
        if (state == null) {
            Preconditions2.checkNotNull(state);
            throw ExceptionFactory.createAndThrow();
        }
        FbUserSession userSession = container.userSession;
        Preconditions2.checkNotNullParam(userSession, 0);
        state.viewIsVisible = false;
        LithoView lithoView = state.lithoView;
        // The Litho tree is rebuilt only when a view exists and is bound; otherwise only the
        // visibility flag changes.
        if (lithoView != null && state.isBound) {
            lithoView.A13(ThreadViewContainerState.buildState(userSession, lithoView.A0B, state));
        }

        ThreadViewControllers controllers = host.controllers;
        Preconditions2.checkNotNull(controllers);
        ThreadThemeApplier applier = controllers.threadKeyController;
        // The theme is reverted only when one is applied, so a repeated dismiss does not revert it
        // twice.
        if (ThreadThemeApplier.isThemeApplied(applier)) {
            ThreadThemeApplier.revertTheme(applier);
        }

        controllers = host.controllers;
        Preconditions2.checkNotNull(controllers);
        // The controllers are deactivated last, after the container and theme are updated.
        controllers.setActive(false);
    }

    @Override
    public void onLikeClick(View view, MotionEvent motion) {
        ((EphemeralMediaLogger) LazyProvider4.get(host.mediaLoggerProvider))
                .log("Click on Like Button");

        // The like button handler and session only need to be present; the click itself is handled
        // by the attachment action provider.
        Preconditions2.checkNotNull(host.likeButtonHandler);

        if (host.userSession == null) {
            throw CollectionUtils2.notNullError("Required value was null.");
        }

        MessageAttachmentActionProvider attachmentProvider = host.attachmentActionProvider;
        if (attachmentProvider == null) {
            throw CollectionUtils2.notNullError("Required value was null.");
        }
        attachmentProvider.onClick(view, motion);
    }

    @Override
    public void onSendMessage(ComposerEntryPoint entryPoint, Message message) {
        ParentView parent = this.host;

        // The reactions overlay, found by its tag, is dismissed before anything is sent.
        Fragment reactionsOverlay = parent.getChildFragmentManager().findFragmentByTag("reactions_overlay");
        if (reactionsOverlay != null) {
            ((DialogFragmentBase) reactionsOverlay).dismissOverlay();
        }

        // The like state and session are required even when the thread needs no acceptance.
        HotLikeController likeController = parent.likeState;
        if (likeController == null) {
            throw CollectionUtils2.notNullError("Required value was null.");
        }

        if (parent.userSession == null) {
            throw CollectionUtils2.notNullError("Required value was null.");
        }

        // The acceptance path runs only for a thread that still needs acceptance.
        if (likeController.needsAcceptance()) {
            Preconditions2.checkNotNull(likeController);

            User threadUser = (User) ParentView.getViewModel(parent).args
                    .getArgument("otherUser", null);
            ThreadSummary threadSummary = ThreadViewHelper.getThreadSummary(parent);

            // An existing user is kept, but the summary is always replaced with the current one.
            if (likeController.user == null) {
                likeController.user = threadUser;
            }
            likeController.summary = threadSummary;

            // Without a summary, the accept call and all logging are skipped, but the composer is
            // still reset and the message still sent.
            if (likeController.summary != null) {
                // Mark the thread as accepted
                ((ThreadDeleteFeature) ServiceLocator3.getService(82883))
                        .markThreadAction(ThreadAction.ACCEPT);

                likeController.pendingFlag.get();

                // Log analytics event
                AnalyticsEvent3 logEvent = AnalyticsLogger4
                        .getMessengerConfig(likeController.session)
                        .createEvent(StringResources.getString(2057));
                // Fields are filled and logged only for sampled events.
                if (logEvent.isSampled()) {
                    ThreadKey threadKey = threadSummary.threadKey;

                    logEvent.putString("confirmed_thread_id", threadKey.toCompactString());

                    // A missing folder is logged as ThreadFolder.NONE.
                    ThreadFolder folder = threadSummary.folder;
                    logEvent.putString("folder_type",
                            folder != null
                                    ? String.valueOf(folder)
                                    : ThreadFolder.NONE.toString());

                    logEvent.putBoolean("is_group_thread",
                            CollectionUtils2.areEqualValues(ThreadType5.GROUP, threadKey.type));

                    // sender_fbid falls back in order: the participant's display name, then the
                    // thread key's string form when there is no participant, no info or no name.
                    String senderInfo = null;
                    ThreadParticipant participant = ParticipantUtil.findParticipant(threadSummary);
                    if (participant != null) {
                        ParticipantInfo participantInfo = participant.participantInfo;
                        if (participantInfo != null) {
                            senderInfo = participantInfo.displayName;
                        }
                    }
                    if (senderInfo == null) {
                        senderInfo = ThreadViewHelper.threadKeyToString(threadKey);
                    }
                    logEvent.putString("sender_fbid", senderInfo);
                    logEvent.putString("thread_key", threadKey.toCompactString());

                    logEvent.log();
                }

                // ── User-flow logging ────────────────────────────────────────
                UserFlowTracker flowTracker = (UserFlowTracker) likeController.flowProvider.get();

                // A nonzero flowId marks an ongoing flow, which is cancelled first so that each
                // tracker runs one flow at a time.
                if (((UserFlowBase) flowTracker).flowId != 0L) {
                    UserFlowBase.cancelFlow(flowTracker,
                            new FlowCancelRequest("system_cancelled", flowTracker, 9));
                }
                flowTracker.summary = threadSummary;

                // A new flow id is generated, and a flow named from REPLY is started under it
                // unless one is already ongoing.
                LazyProvider2 logProvider = flowTracker.providerHolder.provider;
                ((UserFlowBase) flowTracker).flowId =
                        GraphQlUtil.getLazyUserFlowLogger(logProvider)
                                .generateNewFlowId(70793944);

                UserFlowLogger logger = GraphQlUtil.getLazyUserFlowLogger(logProvider);
                long flowId = ((UserFlowBase) flowTracker).flowId;
                String flowName = IteratorUtil.toLowerRoot("REPLY");
                logger.flowStartIfNotOngoing(flowId, new UserFlowConfig(flowName, true));

                // The folder's db name falls back to that of ThreadFolder.NONE when the folder or
                // its name is missing.
                ThreadFolder folder = threadSummary.folder;
                String folderType = (folder != null && folder.dbName != null)
                        ? folder.dbName
                        : ThreadFolder.NONE.dbName;
                flowTracker.addMetadata("folder_type", folderType);
                flowTracker.addMetadata("thread_type", threadSummary.threadKey.type.toString());

                // The controller is marked as replied before its listener is notified, so
                // listeners see the new state.
                likeController.replied = true;

                likeController.flowController.listener.notifyChange();
            }
        }

        // The composer is reset on every send, whether or not acceptance ran.
        ParentView.resetComposer(parent);

        // When the host can send to a known thread, the thread key provider is opened and the
        // session is checked.
        if (parent.canSend && parent.threadKey != null) {
            LazyProvider4.ensureOpen(parent.threadKeyProvider);

            if (parent.userSession == null) {
                throw CollectionUtils2.notNullError("Required value was null.");
            }
        }

        MessageSendHelper sendHelper = ParentView.getSender(parent);
        FbUserSession userSession = parent.userSession;
        if (userSession == null) {
            throw CollectionUtils2.notNullError("Required value was null.");
        }

        User senderUser = ThreadViewHelper.getThreadInput(parent).viewState.otherUser;
        ThreadKey threadKey = parent.threadKey;

        // A prompt is considered only when both the other user and the thread key are known. The
        // thread is marked handled whether or not the prompt was shown.
        if (senderUser != null && threadKey != null) {
            if (MessageSendHelper.shouldPrompt(sendHelper, threadKey)) {
                boolean showNux = LazyProvider4.getPreferences(sendHelper.provider).getFlag(NuxPrefKeys.forKey(threadKey));
                MessageSendHelper.prompt(userSession, sendHelper, threadKey, senderUser,
                        showNux, "MESSAGE_SEND");
            }
            MessageSendHelper.markHandled(sendHelper, threadKey);
        }

        // The message is sent last, after the overlay, acceptance, reset and prompt steps.
        ParentView.sendMessage(entryPoint, message, parent);
    }

    @Override
    public void onMontageCamLaunch(ThreadSource3 source, MontageComposerFragmentParams$Builder builder) {
        ParentView parent = this.host;
        // The camera is launched with a trigger for this entry point and the host's current thread
        // key, which may be null.
        NavigationTrigger trigger = NavigationTrigger.create("messenger_montage_quick_cam");
        parent.launchMontageCam(parent.threadKey, source, builder, trigger);
    }
}
