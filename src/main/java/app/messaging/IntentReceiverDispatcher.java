/*
 * Routes one broadcast callback to one of eighteen numbered handlers, or to a default handler,
 * chosen by the kind fixed at construction. Each handler casts the stored target to the type it
 * expects. The handlers cover network-type changes for conditional workers, connectivity
 * callbacks, screen-off during calls, pending message sends, thread view refreshes, call network,
 * screen and audio handling, HDMI connection and a zero-rating state change. Each branch opens a
 * trace with TraceLogger2.enter, passes the returned token to TraceLogger2.exit before each
 * return, and also calls exit before each exception it throws itself. The dispatcher keeps only
 * kind and target; every other change lands on the target or on shared singletons such as the HDMI
 * flag.
 */
package app.messaging;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.conditionalworker.ConditionalWorkerManager;
import com.facebook.messaging.extensions.common.ExtensionParams;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.send.PendingSendQueueKey;
import com.facebook.messaging.model.send.SendError;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.pagesurface.about.params.PageAboutInputParams;
import com.facebook.orca.sheul.R;
import com.facebook.rtc.plugins.calllifecycle.fetchthreadmodel.FetchThreadModelCallLifecycle;
import com.facebook.zero.easydogfooding.ZeroEasyDogfoodController;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.work.NetworkType;

/**
 * Shared broadcast callback; {@code kind} selects the handler and {@code target} is the object it acts on.
 */
public final class IntentReceiverDispatcher implements IntentReceiver {
    /**
     * Values 0 to 17 select a case; any other value, negative ones included, falls through to the
     * default branch, which casts target to ZeroEasyDogfoodController.
     */
    public final int kind;
    /**
     * Must be an instance of the type that the case chosen by kind casts it to, otherwise
     * onReceive fails with ClassCastException when the broadcast arrives rather than at
     * construction.
     */
    public final Object target;

    /**
     * The arguments come in the order target then kind, the reverse of the field order.
     */
    public IntentReceiverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Cases 4, 6, 7, 10, 16 and 17 pass the intent to requireNonNull and cases 8, 11 and 15 to
     * checkNotNull; the other cases ignore the intent.
     */
    @Override
    public void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
        // Holds the token from TraceLogger2.enter; each exit call in the same branch gets it so
        // the trace section closes on every path.
        int token;
        switch (kind) {
            case 0:
                // Reacts only to a real change: the equality test is null-safe, so two null types
                // count as unchanged and the branch exits without touching the manager.
                token = TraceLogger2.enter(-2029918653);
                NetworkStateTracker networkStateTracker = (NetworkStateTracker) target;
                NetworkType networkType = NetworkStateTracker.computeType(networkStateTracker);
                NetworkType lastType = networkStateTracker.lastNetworkType;
                if (networkType == null ? lastType == null : networkType.equals(lastType)) {
                    TraceLogger2.exit(1377701628, token);
                } else {
                    // The new type is stored before the trigger, so a repeated broadcast reporting
                    // the same type takes the unchanged path even if triggering fails.
                    networkStateTracker.lastNetworkType = networkType;
                    ConditionalWorkerManager conditionalWorkerManager = networkStateTracker.manager;
                    // Eligibility is judged on the type computed from the manager's own
                    // networkType, not on the tracker's new value; a null result is passed as the
                    // string "DISCONNECTED", while for example NetworkType.UNMETERED is passed as
                    // "UNMETERED".
                    NetworkType computeType = NetworkStateTracker.computeType(conditionalWorkerManager.networkType);
                    if (ConditionalWorkerManager.isEligible(conditionalWorkerManager, computeType == null ? "DISCONNECTED" : computeType.name())) {
                        conditionalWorkerManager.trigger("on_network_changed");
                    }
                    TraceLogger2.exit(1377701628, token);
                }
                return;
            case 1:
                token = TraceLogger2.enter(-118606295);
                // Cases 1 and 2 only forward the availability or loss to NetworkCallbackHelper;
                // the intent is not read.
                NetworkCallbackHelper.onAvailable((NetworkCallbackHelper) target);
                TraceLogger2.exit(-1490605041, token);
                return;
            case 2:
                token = TraceLogger2.enter(2121389190);
                NetworkCallbackHelper.onLost((NetworkCallbackHelper) target);
                TraceLogger2.exit(1103075027, token);
                return;
            case 3:
                token = TraceLogger2.enter(-749303198);
                CallSettingsSnapshot callSettingsSnapshot = (CallSettingsSnapshot) target;
                // Without a current call the screen-off broadcast is ignored.
                if (callSettingsSnapshot.currentCall != null) {
                    callSettingsSnapshot.onScreenOff("screen-off");
                }
                TraceLogger2.exit(259378024, token);
                return;
            case 4:
                token = TraceLogger2.enter(569656257);
                NullChecks.requireNonNull(intent, 1);
                MessagingClient messagingClient = (MessagingClient) target;
                // The event extra defaults to -1 when absent, and only event code 1 causes any
                // work.
                if (EventCode.of(intent.getIntExtra("event", -1)).intValue() == 1) {
                    // Flushes the store, then under the client lock sets backoff to zero on every
                    // pending send so no retry waits on an earlier delay; resetState runs after
                    // the lock is released.
                    MessagingClient.getStore(messagingClient).flush();
                    synchronized (messagingClient.lock) {
                        PendingSendIndex index = messagingClient.index;
                        index.values();
                        for (Object entry : index.values()) {
                            ((MutablePendingSend) entry).backoff = 0L;
                        }
                    }
                    MessagingClient.resetState(messagingClient);
                }
                TraceLogger2.exit(-515580165, token);
                return;
            case 5:
                token = TraceLogger2.enter(-1623950804);
                MessagingClient.resetState((MessagingClient) target);
                TraceLogger2.exit(400632517, token);
                return;
            case 6:
                token = TraceLogger2.enter(-1882501520);
                NullChecks.requireNonNull(intent, 1);
                // Reads the thread key and the list of message ids; with no id list the case does
                // nothing, but a list without a thread key throws IllegalStateException after the
                // trace is closed.
                ThreadKey threadKey = (ThreadKey) intent.getParcelableExtra("thread_key");
                ArrayList stringArrayListExtra = intent.getStringArrayListExtra(StringTable11.getString(778));
                if (stringArrayListExtra != null) {
                    MessagingClient client = (MessagingClient) target;
                    if (threadKey == null) {
                        IllegalStateException exception = CollectionFactory.createIllegalState();
                        TraceLogger2.exit(789216427, token);
                        throw exception;
                    }
                    // First pass, skipped for an empty list: removes from the thread's stored
                    // message set each pending-send message whose id is in the list, and asks the
                    // service runner to cancel work for this client and thread only when at least
                    // one message was removed.
                    if (!stringArrayListExtra.isEmpty()) {
                        synchronized (client.lock) {
                            java.util.Set messages = client.store.getMessages(threadKey);
                            NullChecks.checkValueNotNull(messages);
                            Iterator messageIterator = messages.iterator();
                            boolean removedAny = false;
                            while (messageIterator.hasNext()) {
                                Message message = ThreadViewHelper.nextMessage(messageIterator);
                                if (ThreadConstants.isPendingSend(message) && ListUtils.contains(stringArrayListExtra, message.messageId)) {
                                    messageIterator.remove();
                                    removedAny = true;
                                }
                            }
                            if (removedAny) {
                                ((ServiceRunner) ServiceLocator7.resolve(client.runnerProvider)).cancel(client.clientId, threadKey, "SendMessageManager");
                            }
                        }
                    }
                    // Second pass, run even for an empty list: visits the queue of every
                    // PendingSendType for this thread. For each id, a null id sets hasNullId, a
                    // local id goes to pendingIds, and an id held by the queue is marked failed
                    // with code 204. onIdProcessed runs for every id, null included, once per
                    // existing queue, so two ids and three existing queues give six calls.
                    synchronized (client.lock) {
                        for (PendingSendType sendType : (Iterable<PendingSendType>) PendingSendType.ALL) {
                            PendingSendQueueKey pendingSendQueueKey = new PendingSendQueueKey(sendType, threadKey);
                            PendingSendIndex queueIndex = client.index;
                            MutablePendingSend mutablePendingSend = queueIndex.get(pendingSendQueueKey);
                            if (mutablePendingSend != null) {
                                Iterator idIterator = stringArrayListExtra.iterator();
                                while (idIterator.hasNext()) {
                                    String id = CollectionFactory.nextString(idIterator);
                                    if (id == null) {
                                        client.hasNullId = true;
                                    } else if (MessagingClient.isLocal(client, id)) {
                                        client.pendingIds.add(id);
                                    } else if (mutablePendingSend.hasId(id)) {
                                        MessagingClient.getTracker(client).markFailed(id, 204);
                                        if (mutablePendingSend.isEmpty()) {
                                            // The queue is dropped from the index once its last id
                                            // is gone, using the same key that was used to look it
                                            // up.
                                            queueIndex.entries.remove(pendingSendQueueKey);
                                        }
                                    }
                                    ((IdTracker) client.trackerProvider.get()).onIdProcessed(id);
                                }
                            }
                        }
                    }
                }
                TraceLogger2.exit(-286593279, token);
                return;
            case 7:
                token = TraceLogger2.enter(-2031819099);
                NullChecks.requireNonNull(intent, 1);
                ContextRegistrar contextRegistrar = (ContextRegistrar) target;
                PageAboutInputParams pageAboutInputParams = (PageAboutInputParams) intent.getParcelableExtra("page_about_input_params_extra");
                // Builds full-screen page-about extension params from the intent's params; when
                // those params are absent, the page id argument is null as well.
                ExtensionParams extensionParams = ThreadSettingsPromptParams.create(pageAboutInputParams, null, ExtensionLayoutMode.FULL_SCREEN_WITH_TOP_MARGIN, ExtensionType.PAGE_ABOUT, contextRegistrar.config.getExtensionConfig(), null, pageAboutInputParams != null ? pageAboutInputParams.pageId : null, -1, R.drawable.empty_page_profile_60, 2132033367, false, true, true);
                contextRegistrar.handler.openExtension(extensionParams);
                TraceLogger2.exit(1554630608, token);
                return;
            case 8:
                token = TraceLogger2.enter(-418600222);
                NullChecks.checkNotNull(intent);
                // Overwrites the action on the received intent itself before handing it on, so the
                // listener sees the new action rather than the broadcast one.
                intent.setAction("com.facebook.orca.media.progress.MEDIA_LOAD_COMPLETE_SECOND");
                ((MediaLoadListener) target).onLoadComplete(intent);
                TraceLogger2.exit(1323648520, token);
                return;
            case 9:
                token = TraceLogger2.enter(-1791634685);
                // Refreshes the view on every broadcast, with the same flag values that case 10
                // uses.
                ParentView.refresh((ParentView) target, true, false);
                TraceLogger2.exit(1485258431, token);
                return;
            case 10:
                token = TraceLogger2.enter(-777254381);
                NullChecks.requireNonNull(intent, 1);
                // Refreshes only when the broadcast's thread key list contains this view's thread
                // key; an absent list means no refresh.
                ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("multiple_thread_keys");
                if (parcelableArrayListExtra != null) {
                    ParentView parentView = (ParentView) target;
                    ImmutableSet threadKeys = ParentView.allKeys;
                    if (parcelableArrayListExtra.contains(parentView.threadKey)) {
                        ParentView.refresh(parentView, true, false);
                    }
                }
                TraceLogger2.exit(-122502886, token);
                return;
            case 11:
                token = TraceLogger2.enter(1943581750);
                NullChecks.checkNotNull(intent);
                Message outgoingMessage = (Message) intent.getParcelableExtra("outgoing_message");
                // Only outgoing messages whose send status is FAILED_SEND are handled; other
                // messages and a missing extra end the case.
                if (outgoingMessage != null && outgoingMessage.getSendStatus() == ThreadMessageType.FAILED_SEND) {
                    ParentView sendingView = (ParentView) target;
                    ImmutableSet cachedKeys = ParentView.allKeys;
                    // With a session present, resolves the sender and requires threadData,
                    // throwing IllegalStateException after closing the trace if it is null;
                    // without a session this block is skipped.
                    if (sendingView.userSession != null) {
                        MessageSender messageSender = (MessageSender) ServiceLocator7.resolve(sendingView.senderProvider);
                        FbUserSession fbUserSession = sendingView.userSession;
                        if (fbUserSession == null) {
                            IllegalStateException exception = CollectionFactory.newIllegalState("Required value was null.");
                            TraceLogger2.exit(-1874297981, token);
                            throw exception;
                        } else if (sendingView.threadData == null) {
                            IllegalStateException exception = CollectionFactory.newIllegalState("Required value was null.");
                            TraceLogger2.exit(181742270, token);
                            throw exception;
                        } else {
                            messageSender.onSessionReady(fbUserSession);
                        }
                    }
                    SendError sendError = outgoingMessage.getSendError();
                    Bundle bundle = ParentView.getBundle(sendingView, outgoingMessage.messageId, null);
                    Bundle extras = CollectionFactory.newBundle();
                    extras.putAll(bundle);
                    if (sendError != null) {
                        String errorText = sendError.message;
                        // Falls back to the error type's readable string when the send error has
                        // no message text.
                        if (errorText == null) {
                            errorText = sendError.type.fullReadableString;
                        }
                        extras.putSerializable("exception", new Throwable(errorText));
                    }
                    // Runs for every failed send, whether or not a session was present.
                    ParentView.updateSendState(sendingView);
                }
                TraceLogger2.exit(432649148, token);
                return;
            case 12:
                token = TraceLogger2.enter(-625855150);
                CallState2 callState = (CallState2) target;
                // When connectivity reports not connected, the case exits without notifying the
                // call UI handler.
                if (!callState.connectivity.isConnected()) {
                    TraceLogger2.exit(-800874048, token);
                } else {
                    SafeProvider webrtcProvider = callState.webrtcHolder.provider;
                    ((WebrtcUiHandler) webrtcProvider.get()).onNetworkChanged();
                    ((WebrtcUiHandler) webrtcProvider.get()).setLogTag("MessengerWebrtcUiHandler");
                    // Logs the change together with the connectivity detail from CoroutineUtils.
                    Logger4.log("MessengerWebrtcUiHandler", "network connectivity changed: ", CoroutineUtils.connectivityDetail());
                    TraceLogger2.exit(1056366714, token);
                }
                return;
            case 13:
                token = TraceLogger2.enter(-1594769254);
                CallState2 screenCallState = (CallState2) target;
                // Proceeds only while connectivity is active; otherwise it closes the trace and
                // returns.
                if (!screenCallState.connectivity.isActive()) {
                    TraceLogger2.exit(759259511, token);
                    return;
                }
                KeyguardManager keyguardManager = (KeyguardManager) screenCallState.context.getSystemService("keyguard");
                // Stops when a keyguard manager exists and reports restricted input mode, or when
                // shouldUpdateScreen is false; a null keyguard manager therefore does not block
                // the update.
                if (!(keyguardManager == null || !keyguardManager.inKeyguardRestrictedInputMode()) || !screenCallState.shouldUpdateScreen()) {
                    TraceLogger2.exit(759259511, token);
                    return;
                }
                ScreenStateHandler screenStateHandler = (ScreenStateHandler) screenCallState.screenProvider.get();
                // Sets the handler's state under the tag with a "_screen_on" suffix to false.
                screenStateHandler.setState(Strings2.concatStrings("MessengerWebrtcUiHandler", "_screen_on"), false);
                TraceLogger2.exit(759259511, token);
                return;
            case 14:
                token = TraceLogger2.enter(-1955833877);
                CallState2 audioCallState = (CallState2) target;
                RtcAudioHandler audioHandler = CallState2.getAudioHandler(audioCallState);
                boolean policyEnabled;
                // Reads the policy flag while holding the audio handler's monitor, then restarts
                // audio only after releasing it.
                synchronized (audioHandler) {
                    policyEnabled = audioHandler.settings.policy.isEnabled();
                }
                if (policyEnabled) {
                    audioCallState.restartAudio();
                }
                TraceLogger2.exit(-1424068363, token);
                return;
            case 15:
                token = TraceLogger2.enter(-1792572896);
                NullChecks.checkNotNull(intent);
                ArrayList changedThreadKeys = intent.getParcelableArrayListExtra("multiple_thread_keys");
                if (changedThreadKeys == null) {
                    TraceLogger2.exit(-1960637579, token);
                    return;
                }
                // Scans the changed keys and calls onThreadChanged once, for the first key equal
                // to the active call key; later matches are not checked.
                Iterator safeIterator = changedThreadKeys.iterator();
                while (true) {
                    if (!safeIterator.hasNext()) {
                        TraceLogger2.exit(706206300, token);
                        return;
                    }
                    Object next = safeIterator.next();
                    FetchThreadModelCallLifecycle fetchThreadModelCallLifecycle = (FetchThreadModelCallLifecycle) target;
                    if (NullChecks.areEqual(next, ((CallUiState) fetchThreadModelCallLifecycle.stateHolder.provider.get()).activeKey)) {
                        FetchThreadModelCallLifecycle.onThreadChanged(fetchThreadModelCallLifecycle);
                        break;
                    }
                }
                TraceLogger2.exit(1745974547, token);
                return;
            case 16:
                token = TraceLogger2.enter(2076139071);
                NullChecks.requireNonNull(intent, 1);
                // A missing "state" extra reads as false, which clears the shared HDMI flag.
                boolean booleanExtra = intent.getBooleanExtra("state", false);
                AtomicBoolean atomicBoolean = HdmiState.getInstance().connected;
                if (booleanExtra) {
                    // The shared flag is set before any player is paused.
                    atomicBoolean.set(true);
                    VideoPlayerState videoPlayerState = (VideoPlayerState) ((VideoPlayerHolder) target).playerProvider.get();
                    if (videoPlayerState != null) {
                        PlaybackReason playbackReason = PlaybackReason.BY_HDMI_CONNECTION;
                        // Pauses every registered player that is non-null, active and playing,
                        // giving BY_HDMI_CONNECTION as the reason; the rest are left alone.
                        Iterator playerIterator = ProviderFactory.iterateCollection(((PlayerRegistry) ServiceLocator7.resolve(videoPlayerState.registryProvider)).getPlayers());
                        while (playerIterator.hasNext()) {
                            VideoPlayer player = ((PlayerEntry) playerIterator.next()).getPlayer();
                            if (player != null && player.isActive() && player.getPlaybackState().isPlaying()) {
                                player.pause(playbackReason);
                            }
                        }
                    }
                } else {
                    atomicBoolean.set(false);
                }
                TraceLogger2.exit(1818213403, token);
                return;
            case 17:
                token = TraceLogger2.enter(-971872167);
                NullChecks.requireNonNull(intent, 1);
                // Same "state" handling as case 16, but the player provider must return a value,
                // otherwise IllegalStateException is thrown after the trace is closed.
                boolean hdmiConnected = intent.getBooleanExtra("state", false);
                AtomicBoolean hdmiFlag = HdmiState.getInstance().connected;
                if (hdmiConnected) {
                    hdmiFlag.set(true);
                    Object provided = ((HdmiHolder) target).playerProvider.get();
                    if (provided == null) {
                        IllegalStateException exception = CollectionFactory.createIllegalState();
                        TraceLogger2.exit(617496208, token);
                        throw exception;
                    }
                    HdmiPlayer hdmiPlayer = (HdmiPlayer) provided;
                    PlaybackReason playbackReason = PlaybackReason.BY_HDMI_CONNECTION;
                    synchronized (hdmiPlayer) {
                        // Stops playback while holding the player's monitor.
                        HdmiPlayer.stopPlayback(playbackReason, hdmiPlayer, false, true);
                    }
                } else {
                    hdmiFlag.set(false);
                }
                TraceLogger2.exit(637547590, token);
                return;
            default:
                token = TraceLogger2.enter(1354013121);
                // Any kind outside 0 to 17 lands here and reports a zero-rating state change to
                // the controller.
                ZeroEasyDogfoodController.handleStateChange((ZeroEasyDogfoodController) target, "zero_rating_state_changed");
                TraceLogger2.exit(736815784, token);
                return;
        }
    }
}
