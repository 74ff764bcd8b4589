/*
 * Builds a ParticipantViewState for one call participant tile and hands it to updateViewState.
 * onAttach registers listeners with the call session, the state store, the DCJ and rsys services
 * and the event bus, then feeds in the current call state at once; onDetach undoes each
 * registration. updateStatusText writes the status text, subtext and display title into shared
 * fields, and pushState reads them together with mode, selection and flags. Participant names are
 * resolved asynchronously through the user-name lookup, and the callbacks run on mainExecutor.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.rsys.call.gen.CallModel;
import com.facebook.rsys.call.gen.CallParticipant;
import com.facebook.rsys.state.gen.State;
import com.facebook.rsys.view.gen.MessengerCallingModel;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class AudioParticipantPresenter extends BaseCallPresenter {
    public final ServiceLocator7 callFlagsProvider;
    public final ServiceLocator7 speakingStateProvider;
    public final ServiceLocator7 dcvProvider;
    public final ServiceLocator7 participantLookupProvider;
    public final ServiceLocator7 loggerProvider;
    public final ServiceLocator7 bfxProvider;
    public final ServiceLocator7 featureProvider;
    public final ServiceLocator7 callEventsProvider;
    public final ServiceLocator7 callingSettingsProvider;
    public final ServiceLocator7 avatarLoaderProvider;
    public final ServiceLocator7 mainExecutor;
    public final ServiceLocator7 npbProvider;
    /**
     * Lazy number compared with participantCount in pushState; a count at or below it is reported
     * as within the limit and selects the first avatar dimension branch.
     */
    public final LazyValue4 participantLimit;
    /**
     * Lazy boolean that is read only when the participant count is above participantLimit and no
     * large call applies; it chooses between two avatar dimensions.
     */
    public final LazyValue4 showLargeAvatarFlag;
    public final ServiceLocator7 callSessionProvider;
    public final CallbackListener callbackListener;
    public final ServiceLocator7 eventBusProvider;
    public final RefreshRequestListener eventListener;
    public final ServiceLocator7 dcjProvider;
    public final StateChangeHandler stateListener;
    public final ServiceLocator7 rsysProvider;
    public final ParticipantsListener participantsListener;
    public final Context context;
    public final FbUserSession userSession;
    /**
     * statusText, statusSubtext and displayTitle are written by updateStatusText and read by
     * pushState; after updateStatusText, statusText and displayTitle are never both non-null.
     */
    public String statusText;
    public String statusSubtext;
    public DisplayTitle displayTitle;
    /**
     * Unsubscribe action returned by stateStore.subscribe in onAttach; onDetach invokes it once
     * and sets it to null.
     */
    public Function0 cancelCallback;
    /**
     * Compared with participantLimit in pushState and, in mode 5, also decides isGroup, where zero
     * means group.
     */
    public int participantCount;
    public SelectedParticipant selectedParticipant;
    public boolean isVideoEnabled;
    /**
     * Layout mode: pushState and updateAvatar treat 3 as picture-in-picture, and modes 4 and 5
     * select their own avatar dimension and isGroup rules.
     */
    public int mode;
    /**
     * Avatar source: its first user key and first URI drive updateAvatar, and pushState passes it
     * unchanged into the view state.
     */
    public UriSource userKeysProvider;
    /**
     * Optional ids; when this is null, pushState may use defaults for a single push without
     * storing them back here.
     */
    public int[] extraIds;

    /**
     * Providers are stored once here, and their services are fetched through provider.get() or
     * ServiceLocator7.resolve at each point of use.
     */
    public AudioParticipantPresenter(Context context, FbUserSession userSession, String tag) {
        super(tag);

        // The boolean returned for the session and context becomes the initial isVideoEnabled,
        // which pushState copies into every view state.
        boolean checked = InternalHelpers.checkArgsTrue(userSession, context);

        this.userSession = userSession;
        this.context = context;

        this.callFlagsProvider = ServiceLocator4.provide(userSession, 82445);
        this.speakingStateProvider = ServiceLocator4.provide(userSession, 180247);
        this.dcvProvider = ServiceLocator4.provide(userSession, 148508);
        this.participantLookupProvider = ProviderFactory2.create(180362);
        this.loggerProvider = ServiceLocator4.provide(userSession, 65728);
        this.bfxProvider = ServiceLocator8.provide(context, 147709);
        this.featureProvider = ServiceLocator4.provide(userSession, 147536);
        this.callEventsProvider = ServiceLocator8.provide(65711);
        this.callingSettingsProvider = ResultWrapper.getLazyLocal(userSession);
        this.avatarLoaderProvider = ProviderFactory2.create(180715);
        this.mainExecutor = MessagingUtils.getFeature16409();
        this.npbProvider = ServiceLocator4.provide(userSession, 148503);
        // Both lazy values are created against this presenter with distinct selectors;
        // participantLimit is read as a Number and showLargeAvatarFlag as a Boolean.
        this.participantLimit = InternalHelpers.createWrapperT7(this, 140);
        this.showLargeAvatarFlag = InternalHelpers.createWrapperT7(this, 139);
        this.isVideoEnabled = checked;
        this.callSessionProvider = ResultWrapper.getService(userSession);
        // Each listener is built once, so onDetach passes each remove call the same instance that
        // onAttach registered.
        this.callbackListener = new CallbackListener(this, 3);
        this.eventBusProvider = ServiceLocator4.provide(userSession, 65788);
        this.eventListener = new EventRefreshListener(this, 2);
        this.dcjProvider = ServiceLocator4.provide(userSession, 147523);
        this.stateListener = new StateChangeHandler(this, 0);
        this.rsysProvider = ServiceLocator4.provide(userSession, 65688);
        this.participantsListener = new ParticipantsListenerImpl(this, 7);
    }

    /**
     * Fetches the session service from the provider on every call; the presenter keeps no session
     * reference of its own.
     */
    public static final CallSession3 getCallSession(AudioParticipantPresenter presenter) {
        return (CallSession3) presenter.callSessionProvider.provider.get();
    }

    /**
     * Returns null when nothing is selected, the selection has no id, or the resolver has no
     * CallModel. A self selection yields the model's selfParticipant, and any other selection is
     * looked up by id with CallModelUtils.findParticipant.
     */
    public static final CallParticipant findSelfParticipant(AudioParticipantPresenter presenter, CallModelResolver resolver) {
        SelectedParticipant selectedParticipant = presenter.selectedParticipant;
        CallParticipant participant = null;

        if (selectedParticipant != null) {
            String id = selectedParticipant.userKey.id;
            if (id != null) {
                CallModel model = (CallModel) resolver.getModelAs(CallModel.CONVERTER);
                if (model != null) {
                    if (!selectedParticipant.self) {
                        participant = CallModelUtils.findParticipant(model, id);
                    } else {
                        participant = model.selfParticipant;
                    }
                }
            }
        }

        return participant;
    }

    /**
     * Re-pushes the view state from the session's current resolver and does not recompute the
     * status text.
     */
    public static void refreshCallState(AudioParticipantPresenter presenter) {
        pushState(presenter, getCallSession(presenter).getResolver());
    }

    /**
     * Decides whether the first remote participant's name must be looked up. A self selection
     * qualifies while inCallState is 1, 0 or the value of getDefaultFour() and DCJ is disabled; a
     * peer selection, or no selection, qualifies only at inCallState 7. For example, a peer at
     * state 7 gives showPeerName true, and a peer at state 1 gives false.
     */
    public static final void updateParticipantName(AudioParticipantPresenter presenter) {
        CallModel model = CallModelResolver.resolveModel(getCallSession(presenter).getResolver());

        List callStates = Arrays.asList(new Integer[] { 1, ViewHelpers.getDefaultFour(), 0 });
        boolean stateMatch = ListUtils2.contains(
                callStates,
                model != null ? model.inCallState : null
        );

        boolean syncedState = model != null && model.inCallState == 7;
        boolean dcjEnabled = InternalHelpers.getProvidedDCJ(presenter.dcjProvider).isEnabled();

        SelectedParticipant selectedParticipant = presenter.selectedParticipant;
        boolean isSelf = selectedParticipant != null && selectedParticipant.self;
        boolean showPeerName = isSelf ? stateMatch && !dcjEnabled : syncedState;

        // Without a lookup the avatar is still refreshed from userKeysProvider, and in mode 3 that
        // refresh re-pushes the state instead.
        if (!showPeerName) {
            updateAvatar(presenter, presenter.userKeysProvider);
            return;
        }

        // Created before the branch, so the same handler serves the async lookup callback and also
        // the direct invocation at the end.
        ClickHandlerFactory5 cameraCheckRunnable = ClickHandlerFactory5.create(presenter, 106);

        // side labels the selection as SELF or PEER for the lookup callback and for peer-override
        // logging.
        String side;
        if (selectedParticipant != null && selectedParticipant.self) {
            side = "SELF";
        } else {
            side = "PEER";
        }

        CallModel activeCallModel = CallModelResolver.resolveModel(getCallSession(presenter).getResolver());

        if (activeCallModel != null) {
            ArrayList remoteParticipants = activeCallModel.remoteParticipants;
            if (remoteParticipants != null) {
                // Only the first remote participant is looked up; a null model, null list or empty
                // list falls through to the fallback below.
                CallParticipant participant = (CallParticipant) ListUtils2.firstOrNull(remoteParticipants);
                if (participant != null) {
                    String userId = participant.userId;

                    // The key is built with the FACEBOOK identity type from the remote
                    // participant's userId.
                    UserKey userKey = new UserKey(
                            UserIdentityType.FACEBOOK,
                            userId
                    );

                    SettableFuture future = ((UserNameResolver)
                            ServiceLocator7.resolve(presenter.participantLookupProvider)
                    ).resolve(presenter.userSession, userKey);

                    // The callback holds the key, the selection and side as they were at request
                    // time, the shared handler and this presenter, and it runs on mainExecutor
                    // when the lookup future completes.
                    PeerLookupRunnable callback = new PeerLookupRunnable(
                            userKey, selectedParticipant, cameraCheckRunnable, presenter, side, userId, 1
                    );

                    FutureCallbacks.addCallback(presenter.mainExecutor, callback, future);
                    return;
                }
            }
        }

        // Fallback when there is no remote participant: if the peer-override config flag is on, an
        // unresolved event is logged, and then the handler runs with null.
        ServiceLocator7.ensureOpen(presenter.callEventsProvider);
        boolean isEnabled = CoroutineUtils.getBoolean(
                ProviderFactory.getConfigContext(presenter.userSession), 72342363254958555L);

        if (isEnabled) {
            PeerOverrideLogger.logPeerOverride(side, "peer_override", false,
                    Preconditions2.areEqual(presenter.selectedParticipant, selectedParticipant));
        }

        cameraCheckRunnable.invoke(null);
    }

    /**
     * Starts an async name lookup for the selected participant's userKey, and does nothing when no
     * participant is selected. The role and the peer-override flag are captured now and passed to
     * ParticipantNameTask, which runs on mainExecutor.
     */
    public static final void loadParticipantName(AudioParticipantPresenter presenter) {
        SelectedParticipant selectedParticipant = presenter.selectedParticipant;
        if (selectedParticipant != null) {
            String role = selectedParticipant.self ? "SELF" : "PEER";

            ServiceLocator7.ensureOpen(presenter.callEventsProvider);

            FbUserSession ctx = presenter.userSession;
            boolean isPeerOverride = CoroutineUtils.getBoolean(
                    ProviderFactory.getConfigContext(ctx), 72342363254958555L);

            SettableFuture future = ((UserNameResolver)
                    ServiceLocator7.resolve(presenter.participantLookupProvider)
            ).resolve(ctx, selectedParticipant.userKey);

            ParticipantNameTask task = new ParticipantNameTask(
                    presenter, selectedParticipant, role, 0, isPeerOverride
            );

            FutureCallbacks.addCallback(presenter.mainExecutor, task, future);
        }
    }

    /**
     * Logs only when the peer-override config flag is on. The match flag is true only if the
     * selection is still the one passed as self and the first remote participant's userId still
     * equals peerUserId. For example, a lookup started for peer A that completes after the remote
     * list has changed to B logs a mismatch.
     */
    public static final void logPeerOverride(AudioParticipantPresenter presenter, SelectedParticipant self, String side, String peerUserId, boolean resolved) {
        ServiceLocator7.ensureOpen(presenter.callEventsProvider);

        boolean isPeerOverride = CoroutineUtils.getBoolean(
                ProviderFactory.getConfigContext(presenter.userSession), 72342363254958555L);

        if (isPeerOverride) {
            // Stays null when there is no model, no remote list or no first remote participant.
            String userId = null;
            CallModel callModel = CallModelResolver.resolveModel(getCallSession(presenter).getResolver());

            if (callModel != null) {
                ArrayList remoteParticipants = callModel.remoteParticipants;
                if (remoteParticipants != null) {
                    CallParticipant firstRemoteParticipant = (CallParticipant) ListUtils2.firstOrNull(remoteParticipants);

                    if (firstRemoteParticipant != null) {
                        userId = firstRemoteParticipant.userId;
                    }
                }
            }

            PeerOverrideLogger.logPeerOverride(side, "peer_override", resolved, Preconditions2.areEqual(presenter.selectedParticipant, self) && Preconditions2.areEqual(userId, peerUserId));
        }
    }

    /**
     * Recomputes statusText, statusSubtext and displayTitle for the selection, and every path ends
     * in pushState. The name comes from the lifecycle state's names map, keyed by the selected id,
     * and falls back to the participant's profile first name. For example, names {"u1": "Ann"}
     * with u1 selected gives Ann whatever the profile says.
     */
    public static final void updateStatusText(AudioParticipantPresenter presenter, CallParticipant participant) {
        StateStore stateStore = ((BaseCallPresenter) presenter).stateStore;
        CallLifecycleState lifecycleState = LifecycleHelper.getLifecycleState((ThreadMetadata3) stateStore.getState());
        Map lifecycles = null;
        if (lifecycleState instanceof NamedLifecycleState) {
            lifecycles = ((NamedLifecycleState) lifecycleState).names;
        }
        SelectedParticipant selectedParticipant = presenter.selectedParticipant;
        UserKey key = selectedParticipant == null ? null : selectedParticipant.userKey;
        String p = key == null ? null : key.id;
        String participantName = null;
        // The map lookup is assigned inside the condition and kept only when it is non-null;
        // otherwise the profile first name is used, or null when no participant is given.
        if (p == null || lifecycles == null || (participantName = (String) lifecycles.get(p)) == null) {
            if (participant == null) {
                participantName = null;
            } else {
                participantName = participant.userProfile.firstName;
            }
        }

        String statusText = null;
        String statusSubtext = null;
        boolean pushState = false;
        DisplayTitle displayTitle = null;
        // With CallFlags enabled no text or title is shown, and both are cleared before the push.
        if (!((CallFlags) presenter.callFlagsProvider.provider.get()).isEnabled()) {
            SelectedParticipant selectedParticipant2 = presenter.selectedParticipant;
            // A peer selection, or no selection, describes the other participant; a self selection
            // goes to the policy branch below.
            if (selectedParticipant2 == null || !selectedParticipant2.self) {

                // The do-while(false) is a breakable block: each break jumps straight to applying
                // whichever statusText has been chosen.
                do {
                    // Without a name nothing can be shown, so both the text and the title are
                    // cleared below.
                    if (participantName == null) {
                        pushState = true;
                        break;
                    }

                    // Hidden-video membership comes from ParticipantMapState.participants when the
                    // npb service is enabled, and from the dcv participant map otherwise; a member
                    // gets a string resource formatted with the name.
                    if (((CallStateHolder) presenter.npbProvider.provider.get()).isEnabled()) {
                        ParticipantMapState participantMapState = (ParticipantMapState) ((ThreadMetadata3) stateStore.getState()).get(ParticipantMapState.class);
                        if (participantMapState != null) {
                            Set hiddenVideoParticipants = participantMapState.participants;
                            if (hiddenVideoParticipants != null) {
                                SelectedParticipant selectedParticipant3 = presenter.selectedParticipant;
                                UserKey selectedParticipantUserKey = selectedParticipant3 == null ? null : selectedParticipant3.userKey;
                                String selectedParticipantId = selectedParticipantUserKey == null ? null : selectedParticipantUserKey.id;
                                boolean hasHiddenVideo = ListUtils2.contains(hiddenVideoParticipants, selectedParticipantId);
                                if (hasHiddenVideo) {
                                    statusText = BooleanUtils2.getFormattedString(presenter.context, participantName, 2132036339);
                                    break;
                                }
                            }
                        }
                    } else {
                        Map displayParticipantsMap = AnimationUtils2.getMapHolder(presenter.dcvProvider).participantMap;
                        SelectedParticipant selectedParticipant4 = presenter.selectedParticipant;
                        UserKey key2 = selectedParticipant4 == null ? null : selectedParticipant4.userKey;
                        boolean hasHiddenVideo = HatchChatUtils.isMapEntryTrue(key2, displayParticipantsMap);
                        if (hasHiddenVideo) {
                            statusText = BooleanUtils2.getFormattedString(presenter.context, participantName, 2132036339);
                            break;
                        }
                    }
                    // For a visible participant in a video call, the formatter gets the name and
                    // whether the selection is the local user; outside a video call, the name
                    // becomes the single actor of a DisplayTitle.
                    MessengerCallingModel messengerCallingModel = (MessengerCallingModel) getCallSession(presenter).getResolver()
                            .getModelAs(MessengerCallingModel.CONVERTER);
                    boolean isInVideoCall = messengerCallingModel != null && messengerCallingModel.isInVideoCall;

                    if (isInVideoCall) {
                        CallStatusFormatter bfxProvider = (CallStatusFormatter) presenter.bfxProvider.provider.get();
                        SelectedParticipant selectedParticipant5 = presenter.selectedParticipant;
                        UserKey key3 = selectedParticipant5 == null ? null : selectedParticipant5.userKey;
                        String key3Id = key3 == null ? null : key3.id;

                        boolean isOwner = key3Id != null && CallPolicy.isSameParticipant(presenter.getSelfId(), key3Id);
                        statusText = bfxProvider.format(participantName, isOwner, false);
                    } else {
                        presenter.loggerProvider.provider.get();

                        ImmutableList actorList = ImmutableList.of(participantName);
                        displayTitle = new DisplayTitleImpl(
                                null,
                                actorList,
                                null,
                                -1L
                        );
                    }

                } while (false);

                // statusText takes priority over displayTitle: setting one on the presenter clears
                // the other.
                if (statusText != null) {
                    presenter.displayTitle = null;
                    presenter.statusText = statusText;
                    presenter.statusSubtext = statusSubtext;
                } else {
                    presenter.displayTitle = displayTitle;
                    presenter.statusText = null;
                }
            } else {
                // Self selection: when the policy disallows, two strings fill the text and
                // subtext. When it allows and dcv is playing, everything is cleared and the state
                // is pushed at once; otherwise a single string is used with no subtext.
                boolean pendingCallEnded = CallPolicy.getPolicy((ThreadMetadata3) stateStore.getState()).isAllowed();
                if (!pendingCallEnded) {
                    statusText = presenter.context.getResources().getString(2132039519);
                    statusSubtext = presenter.context.getResources().getString(2132039518);
                } else {
                    if (((PlaybackListener) ServiceLocator7.resolve(presenter.dcvProvider)).isPlaying()) {
                        presenter.displayTitle = null;
                        presenter.statusText = null;
                        presenter.statusSubtext = null;
                        pushState(presenter, getCallSession(presenter).getResolver());
                        return;
                    }

                    statusSubtext = null;
                    statusText = presenter.context.getResources().getString(2132039522);
                }
                if (statusText != null) {
                    presenter.displayTitle = null;
                    presenter.statusText = statusText;
                    presenter.statusSubtext = statusSubtext;
                } else {
                    presenter.displayTitle = displayTitle;
                    presenter.statusText = null;
                }
            }
        } else {
            pushState = true;
        }

        // Covers the cases where the name is missing or CallFlags are enabled.
        if (pushState) {
            presenter.displayTitle = null;
            presenter.statusText = null;
        }

        pushState(presenter, getCallSession(presenter).getResolver());
    }

    /**
     * Assembles and publishes the view state, and does nothing when getSessionOptional holds no
     * session. It reads the text fields as updateStatusText last set them, so calling it on its
     * own refreshes only the layout-dependent values.
     */
    public static final void pushState(AudioParticipantPresenter presenter, CallModelResolver resolver) {
        boolean empty = presenter.getSessionOptional().orNull() == null;

        if (!empty) {
            boolean oneToOne = false;

            CallModel callModel = (CallModel) resolver.getModelAs(CallModel.CONVERTER);
            // oneToOne is true only for a group call with exactly one remote participant and the
            // config gate on. For example, one remote with the gate on gives true, and two remotes
            // give false whatever the gate says.
            if (callModel != null && CallModelUtils.isGroupCall(callModel)) {
                AbstractCollection remoteParticipants = callModel.remoteParticipants;
                if (remoteParticipants != null && remoteParticipants.size() == 1) {
                    presenter.callEventsProvider.provider.get();
                    FbUserSession ctx = presenter.userSession;

                    Preconditions2.checkNotNullAt(ctx, 0);
                    MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();

                    boolean gateEnabled = context.B1R(72342363255155166L);
                    oneToOne = true;
                    if (!gateEnabled) {
                        oneToOne = false;
                    }
                }
            }

            // Default extras apply only when no ids are set, CallFlags are enabled, mode is not 3
            // and the config flag is on; the result stays local to this push.
            int[] extraIds = presenter.extraIds;
            if (extraIds == null &&
                    ((CallFlags) presenter.callFlagsProvider.provider.get()).isEnabled() &&
                    presenter.mode != 3) {

                if (CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 72344819985564025L)) {
                    extraIds = AnalyticsUtils.createDefaultExtraIds();
                }
            }

            // Pick the avatar size resource for the current layout
            boolean flagsEnabled = ((CallFlags) presenter.callFlagsProvider.provider.get()).isEnabled();
            int flagsRes;
            if (flagsEnabled) {
                // With CallFlags, no selection uses the default dimension; a selection uses the
                // alternative when viewMode is 2, or when it is 3 and the selected id is among
                // videoParticipantIds.
                SelectedParticipant selectedParticipant = presenter.selectedParticipant;
                if (selectedParticipant == null) {
                    flagsRes = 2132410400;
                } else {
                    int dcvMode = ((CallStateSnapshot) ((PlaybackListener) presenter.dcvProvider.provider.get())).viewMode;
                    PlaybackListener dcvState = (PlaybackListener) presenter.dcvProvider.provider.get();

                    String selfId = selectedParticipant.userKey.id;
                    // The selected id must be non-null here, because it is looked up in the video
                    // id set.
                    Preconditions2.checkNotNullValue(selfId);

                    boolean videoParticipant = ((CallStateSnapshot) dcvState).videoParticipantIds.contains(selfId);

                    boolean addHalo = dcvMode == 2 || (dcvMode == 3 && videoParticipant);

                    flagsRes = addHalo ? 2132410370 : 2132410400;
                }
            } else {
                // Without CallFlags, modes 4 and 5 share one fixed dimension, the same one
                // updateAvatar uses for loading.
                int m = presenter.mode;
                if (m == 4 || m == 5) {
                    flagsRes = 2132410424;
                } else {
                    PlaybackListener dcvState = (PlaybackListener) presenter.dcvProvider.provider.get();
                    int remoteCount = ((CallStateSnapshot) dcvState).remoteCount;

                    dcvState = (PlaybackListener) presenter.dcvProvider.provider.get();
                    int activeCount = ((CallStateSnapshot) dcvState).activeCount;

                    // largeCall means one remote with more than two active, or two remotes with
                    // more than one active. For example, remoteCount 2 with activeCount 2 gives
                    // true, and remoteCount 1 with activeCount 2 gives false.
                    boolean largeCall = remoteCount == 1 ? activeCount > 2 : remoteCount == 2 && activeCount > 1;

                    // A count within the limit, or a large call, picks one dimension; otherwise
                    // showLargeAvatarFlag chooses between the other two.
                    boolean hideName = presenter.participantCount <= ((Number)presenter.participantLimit.getValue()).intValue() || largeCall;

                    if (hideName) {
                        flagsRes = 2132410407;
                    } else {
                        boolean shouldHide = ((Boolean)presenter.showLargeAvatarFlag.getValue()).booleanValue();
                        flagsRes = shouldHide ? 2132410466 : 2132410383;
                    }
                }
            }
            int avatarSize = presenter.context.getResources().getDimensionPixelSize(flagsRes);

            DisplayTitle displayTitleVal = presenter.displayTitle;
            String statusTextVal = presenter.statusText;
            String statusSubtextVal = presenter.statusSubtext;

            boolean videoEnabled = presenter.isVideoEnabled;
            UriSource avatarUri = presenter.userKeysProvider;
            // In mode 3 the extras are never flagged, even when ids were supplied.
            boolean hasExtraIds = presenter.mode != 3 && extraIds != null;

            boolean isPip = presenter.mode == 3;
            boolean notInPip = presenter.mode != 3;

            // isGroup depends on mode. Mode 4 is always true. Mode 5 is true when participantCount
            // is 0 or above the pixel size of the mode-4/5 dimension. Other modes need no self
            // selection or video calling disabled, a mode other than 3, no active screen share
            // unless the speaking state is PendingCallState, and a callState other than 4.
            boolean isGroup;
            if (presenter.mode == 4) {
                isGroup = true;
            } else if (presenter.mode != 5) {
                State state = (State) resolver.getModelAs(State.CONVERTER);
                boolean isConnected = state != null && state.callState == 4;

                boolean isSharing = ScreenShareHelper.getState((ThreadMetadata3) presenter.stateStore.getState()).isActive;

                SelectedParticipant selectedParticipant = presenter.selectedParticipant;

                isGroup = (selectedParticipant == null || !selectedParticipant.self
                        || !((CallSettings) presenter.callingSettingsProvider.provider.get()).isVideoCallingEnabled())
                        && presenter.mode != 3
                        && (!isSharing || ((CallStateProvider) presenter.speakingStateProvider.provider.get()).state instanceof PendingCallState)
                        && !isConnected;
            } else {
                isGroup = presenter.participantCount == 0;

                if (isGroup == false) {
                    int largeAvatarSize = presenter.context.getResources().getDimensionPixelSize(2132410424);
                    isGroup = presenter.participantCount > largeAvatarSize;
                }
            }

            boolean isWithinLimit = presenter.participantCount <= ((Number)presenter.participantLimit.getValue()).intValue();
            presenter.callEventsProvider.provider.get();

            boolean isCameraLocal = false;
            // isCameraLocal stays false unless the feature gate is on, a CallModel exists, the
            // settings flag is on, exactly one participant is active, and neither CallFlags nor
            // DCJ is enabled.
            if (FeatureGate10.isEnabled(presenter.userSession)) {
                if (callModel == null
                        || !(Boolean) ((CallSettings) presenter.callingSettingsProvider.provider.get()).getFlags().getEnabledState().get()
                        || CallModelUtils.getActiveParticipants(callModel, false).size() != 1
                        || ((CallFlags) presenter.callFlagsProvider.provider.get()).isEnabled()
                        || ((CallDeviceState) presenter.dcjProvider.provider.get()).isEnabled()) {
                    isCameraLocal = false;
                } else {
                    SelectedParticipant selectedParticipant = presenter.selectedParticipant;
                    boolean isSelf = selectedParticipant == null ? false : selectedParticipant.self;

                    PlaybackListener dcvState = (PlaybackListener) presenter.dcvProvider.provider.get();
                    int sharingMode = ((CallStateSnapshot) dcvState).sharingMode;

                    // Proceeds when sharingMode is non-zero or isSelf equals isMuted(); for
                    // example, self with sharingMode 0 and muted proceeds, and self unmuted does
                    // not. Self is local unless screen sharing is on; a peer needs a first rsys
                    // call state that is not on hold, and inCallState 7.
                    if (sharingMode != 0
                            || isSelf == ((PlaybackListener) presenter.dcvProvider.provider.get()).isMuted()) {
                        if (isSelf) {
                            isCameraLocal = CallModelUtils.isScreenSharing(callModel) ? false : true;
                        } else {
                            RsysCallStates rsysStates = (RsysCallStates) presenter.rsysProvider.provider.get();
                            CallStateSnapshot2 stateSnapshot = (CallStateSnapshot2) ListUtils2.firstOrNull(rsysStates.getCallStates());

                            if (stateSnapshot != null && !stateSnapshot.info.isOnHold && callModel.inCallState == 7) {
                                isCameraLocal = true;
                            } else {
                                isCameraLocal = false;
                            }
                        }
                    } else {
                        isCameraLocal = false;
                    }
                }
            }

            // The arguments are positional, so the order of the many booleans must match the
            // constructor exactly.
            ParticipantViewState viewState = new ParticipantViewState(
                    displayTitleVal,
                    avatarUri,
                    statusTextVal,
                    statusSubtextVal,
                    extraIds,
                    avatarSize,
                    notInPip,
                    isWithinLimit,
                    oneToOne,
                    videoEnabled,
                    hasExtraIds,
                    isPip,
                    isCameraLocal,
                    isGroup);
            presenter.updateViewState(viewState);
        }
    }

    /**
     * In mode 3 no avatar is loaded and the state is re-pushed instead. Otherwise, for a non-empty
     * source, the first user key and the first URI at the mode-4/5 dimension go to the avatar
     * loader. A null or empty source does nothing and pushes nothing.
     */
    public static final void updateAvatar(AudioParticipantPresenter presenter, UriSource avatarSource) {
        if (presenter.mode != 3) {
            if (avatarSource != null) {
                boolean notEmpty = !avatarSource.getUserKeys().isEmpty();

                if (notEmpty) {
                    UserKey userKey = (UserKey) avatarSource.getUserKeys().get(0);

                    Context ctx = presenter.context;
                    Resources res = ctx.getResources();
                    int avatarSize = res.getDimensionPixelSize(2132410424);

                    AvatarLoader avatarLoader = (AvatarLoader) ServiceLocator7.resolve(presenter.avatarLoaderProvider);
                    Uri avatarUri = (Uri) ContextUtil.getAt(avatarSource.getUris(avatarSize, avatarSize), 0);

                    // A null first key fails the argument check and throws, so a source must not
                    // put a null key first.
                    if (userKey == null) {
                        Preconditions2.checkNotNullArg(userKey);
                        throw ExceptionFactory.createAndThrow();
                    }

                    FbUserSession session = presenter.userSession;
                    ClickHandlerFactory5 callback = ClickHandlerFactory5.create(
                                        presenter, 107);
                    avatarLoader.load(avatarUri, session, userKey, DispatchingThunk2.of(presenter, 141), callback);
                    return;
                }
            }
        } else {
            refreshCallState(presenter);
        }
    }

    /**
     * Undoes each registration made in onAttach; the cancel callback is invoked only if present,
     * then cleared so a repeated detach does not invoke it again.
     */
    @Override
    // from BaseCallPresenter
    public void onDetach() {
        getCallSession(this).unregister(callbackListener);

        Function0 callback = cancelCallback;
        if (callback != null) {
            callback.invoke();
        }
        cancelCallback = null;
        InternalHelpers.getProvidedDCJ(dcjProvider).removeListener(stateListener);
        ((RsysCallEvents) ServiceLocator7.resolve(rsysProvider))
                .removeListener(participantsListener);
        ((EventBusRegistrar) ServiceLocator7.resolve(eventBusProvider))
                .unregister(eventListener);
    }

    @Override
    // from BaseCallPresenter
    public void onAttach(StateListener listener) {
        Preconditions2.checkNotNullAt(listener, 0);
        CallSession3 callSession = getCallSession(this);

        CallbackListener callback = callbackListener;
        // Registers for the picture-in-picture, multi-participant and root scopes, then hands over
        // the current resolver at once, so the tile is filled without waiting for a change.
        callSession.register(callback, kotlin.collections.CollectionsKt.listOf(new CallScope[] { CallScope.PICTURE_IN_PICTURE, CallScope.MULTI_PARTICIPANT, CallScope.ROOT }));
        callback.onInitialState(getCallSession(this).getResolver());
        // The subscription handler is this presenter with selector 105, and the returned cancel
        // action is kept for onDetach.
        cancelCallback = super.stateStore.subscribe(
                ClickHandlerFactory5.create(this, 105), true);
        InternalHelpers.getProvidedDCJ(dcjProvider).addListener(stateListener);
        ((RsysCallEvents) ServiceLocator7.resolve(rsysProvider))
                .addListener(participantsListener);
        ((EventBusRegistrar) ServiceLocator7.resolve(eventBusProvider))
                .register(eventListener);
    }

    @Override
    public String getPresenterName() {
        return "AudioParticipantRsysPresenter";
    }
}
