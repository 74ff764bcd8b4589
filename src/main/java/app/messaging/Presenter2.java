/*
 * Builds and publishes the roster sheet state for a call, made up of participants, raised hands,
 * link lock, E2EE and layout flags. buildRosterState gives a starting RosterState: a copy of the
 * last published PresentRosterState if one exists, otherwise a baseline computed from the
 * UserSettings service and the call info. publishRaisedHandQueue and updateLinkLock each start
 * from that state, override their own fields and publish it. onBind registers the presenter's
 * listeners, installs the roster handler during an ongoing call, then subscribes, updates the link
 * lock and publishes in that order. onUnbind removes the same listeners.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.rtc.links.api.VideoChatLink;
import com.facebook.rsys.crypto.gen.CryptoE2eeModel;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.List;

public final class Presenter2 extends RosterPresenterBase {

    public String threadId;

    public String rosterType;

    public Context context;

    public FbUserSession userSession;

    public ThreadListener2 rosterListener;

    public CallControllerListener participantListener;

    public UserSettingsListener callStateListener;

    /**
     * The name listener this presenter has registered with NameSubscriptions. It is null until the
     * first subscribeToParticipants call, is replaced on every later call, and is unregistered in
     * onUnbind.
     */
    public NameListener threadCallback;

    /**
     * Handed to ServiceMapHolder.handler in onBind, and only while a call is ongoing. In that case
     * onBind requires it to be non-null.
     */
    public RosterHandler requestQueue;

    public LazyValue4 rosterContentProvider;

    public LazyValue4 rosterActionProvider;

    public LazyValue4 rosterHeaderProvider;

    public ServiceLocator7 callStateProvider;

    public ServiceLocator7 settingsProvider;

    public ServiceLocator7 rtcEventsProvider;

    public ServiceLocator7 participantsProvider;

    public ServiceLocator7 raisedHandsProvider;

    public ServiceLocator7 callSettingsProvider;

    public ServiceLocator7 audioProvider;

    public ServiceLocator7 sessionProvider;

    /**
     * Always returns a new RosterState object, so callers can set fields on it before publishing
     * without changing the fields of the published PresentRosterState. Fields copied from the
     * present state still share their list and map references.
     */
    public static final RosterState buildRosterState(Presenter2 presenter) {
        if (ViewHelpers3.hasPresentValue(presenter)) {
            PresentRosterState present = (PresentRosterState) ViewHelpers3.getPresentValue(presenter);
            RosterState rosterState = new RosterState(0);
            rosterState.sessionEnabled = present.sessionEnabled;
            rosterState.isVideoEnabled = present.isVideoEnabled;
            rosterState.ringableUsers = present.ringableUsers;
            rosterState.isE2ee = present.isE2ee;
            rosterState.isHaloControls = present.isHaloControls;
            rosterState.isOngoingCall = present.isOngoingCall;
            rosterState.isLinkUnlocked = present.isLinkUnlocked;
            rosterState.showHeader = present.showHeader;
            rosterState.showTitle = present.showTitle;
            rosterState.threadId = present.threadId;
            rosterState.currentUserId = present.currentUserId;
            rosterState.raisedHandMap = present.raisedHandMap;
            rosterState.participantList = present.participantList;
            rosterState.handRaisedKeys = present.handRaisedKeys;
            rosterState.raisedHandQueue = present.raisedHandQueue;
            rosterState.showMuteRow = present.showMuteRow;
            rosterState.showFooter = present.showFooter;
            rosterState.isHaloParticipant = present.isHaloParticipant;
            rosterState.showAddFriend = present.showAddFriend;
            rosterState.showWarning = present.showWarning;
            rosterState.showPromo = present.showPromo;
            rosterState.callerName = present.callerName;
            return rosterState;
        }
        FbUserSession session = presenter.userSession;
        // userSettings is read once here for the link and ongoing-call checks. isVideoEnabled
        // below looks the same service up again.
        UserSettings userSettings = (UserSettings) ServiceLocator4.getService(session, 82394);
        RosterState rosterState = new RosterState();
        rosterState.threadId = presenter.threadId;
        UserKey userKey =
                ((UserSettings) ServiceLocator4.getService(presenter.userSession, 82394)).getUserKey();
        // currentUserId stays null when the session has no user key.
        rosterState.currentUserId = userKey != null ? userKey.id : null;
        CallInfo callInfo = ((BaseCallPresenter) presenter).callInfo;
        CryptoE2eeModel model = (CryptoE2eeModel) RectFactory.createReader(callInfo).get(CryptoE2eeModel.class);
        boolean isE2ee;
        if (model != null) {
            // A missing crypto model counts as not E2EE. Only a mode equal to 2 sets isE2ee.
            isE2ee = model.mode == 2;
        } else {
            isE2ee = false;
        }
        rosterState.isE2ee = isE2ee;
        boolean isLinkUnlocked;
        // The link counts as unlocked only when video is not enabled and a current link exists
        // whose A0X flag is false. When video is enabled the result is always false.
        // updateLinkLock applies the same rule.
        if (!userSettings.isVideoEnabled()) {
            VideoChatLink link = userSettings.currentLink;
            isLinkUnlocked = link != null && !link.A0X;
        } else {
            isLinkUnlocked = false;
        }
        rosterState.isLinkUnlocked = isLinkUnlocked;
        rosterState.isOngoingCall = userSettings.isOngoingCall();
        ServiceLocator7.ensureOpen(presenter.participantsProvider);
        rosterState.sessionEnabled = SessionFlagChecker.isEnabled(session);
        ServiceLocator7.ensureOpen(presenter.participantsProvider);
        rosterState.isVideoEnabled = ((UserSettings) ServiceLocator4.getService(session, 82394)).isVideoEnabled();
        String type = presenter.rosterType;
        // The type string decides the layout. With "ROSTER_TYPE_HALO_CALL_CONTROLS", header,
        // footer and title are all hidden and isHaloControls is true. With
        // "ROSTER_TYPE_HALO_CALL_CONTROLS_DRAWER", header and footer are shown, the title is
        // hidden and isHaloControls is false. Any other type, including null, shows all three.
        boolean isHaloControls = "ROSTER_TYPE_HALO_CALL_CONTROLS".equals(type);
        rosterState.showHeader = rosterState.showFooter = !isHaloControls;
        rosterState.isHaloControls = isHaloControls;
        rosterState.showTitle = !(isHaloControls || "ROSTER_TYPE_HALO_CALL_CONTROLS_DRAWER".equals(type));
        CallLifecycleState callLifecycleState =
                (CallLifecycleState) RectFactory.createReader(callInfo).get(CallLifecycleState.class);
        boolean isHaloParticipant = false;
        // Only a ThreadCallState carries a thread summary to scan. Any other lifecycle state, or
        // an empty participant list, leaves isHaloParticipant false.
        if (callLifecycleState instanceof ThreadCallState) {
            ThreadParticipantList threadParticipantList =
                    ThreadSummaryUtils.getParticipants(((ThreadCallState) callLifecycleState).threadSummary);
            if (!threadParticipantList.isEmpty()) {
                Iterator<ThreadParticipant> iterator = threadParticipantList.iterator();
                // looks for a participant with this fixed id
                while (iterator.hasNext()) {
                    if ("1487573339411070".equals(ThreadSettingsHelpers.nextParticipantInfo(iterator).getUserId())) {
                        isHaloParticipant = true;
                        break;
                    }
                }
            }
        }
        rosterState.isHaloParticipant = isHaloParticipant;
        // The computed baseline never shows the warning or the promo. Only a copied present state
        // can carry true for either.
        rosterState.showWarning = false;
        rosterState.showPromo = false;
        return rosterState;
    }

    /**
     * Looks up the UserSettings service under key 82394 for the presenter's session. It is used
     * wherever the code needs the current link, the video flag or the ongoing-call flag.
     */
    public static UserSettings getCallController(Presenter2 presenter) {
        return (UserSettings) ServiceLocator4.getService(presenter.userSession, 82394);
    }

    /**
     * Does nothing when the session has no user key or the key's id is null or empty. Otherwise it
     * swaps in a fresh NameListenerImpl and subscribes it for the current user.
     */
    public static final void subscribeToParticipants(Presenter2 presenter) {
        FbUserSession session = presenter.userSession;
        UserSettings controller = (UserSettings) ServiceLocator4.getService(session, 82394);
        UserKey userKey = controller.getUserKey();
        if (userKey == null) {
            return;
        }

        String id = userKey.id;

        if (id == null || id.length() == 0) {
            return;
        }

        // The old listener is unsubscribed before the new one is created. Without this, repeated
        // onBind calls would leave several listeners from this presenter registered.
        NameListener existing = presenter.threadCallback;
        if (existing != null) {
            ((NameSubscriptions) ServiceLocator7.getService(presenter.rtcEventsProvider)).unsubscribe(existing);
        }
        presenter.threadCallback = new NameListenerImpl(presenter);
        NameSubscriptions loader = (NameSubscriptions) ServiceLocator7.getService(presenter.rtcEventsProvider);
        NameListener newListener = presenter.threadCallback;
        if (newListener == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }
        // Registration adds straight to the loader's listeners collection. The subscribe call
        // below then starts delivery for the user id.
        loader.listeners.add(newListener);
        NameSubscriptions loader2 = (NameSubscriptions) ServiceLocator7.getService(presenter.rtcEventsProvider);
        // The user key is read a second time. If it has become null since the first check, this
        // throws IllegalStateException instead of returning quietly.
        UserKey userKey2 = controller.getUserKey();
        if (userKey2 == null) {
            throw CollectionFactory.createIllegalState("Required value was null.");
        }
        // The subscription is keyed by the user id converted to a long.
        loader2.subscribe(session, ViewHelpers.parseLongOrThrow(userKey2.id));
    }

    /**
     * Overlays live call data on the starting state and publishes it. Participants come from the
     * call model, the raised-hand queue from the ThreadListState2 labels (key 147525), ringable
     * users from UserSettings.extraParticipants, and the hand-raised keys and map from
     * ServiceMapHolder (key 148527).
     */
    public static final void publishRaisedHandQueue(Presenter2 presenter) {
        List participants = CallModelUtils.getParticipants(CallModelFactory.getCallModelFor(((BaseCallPresenter) presenter).callInfo));
        ImmutableList.Builder builder = ImmutableList.builder();
        FbUserSession session = presenter.userSession;
        Iterator it = ((List) ((ThreadListState2) ServiceLocator4.getService(
                session, 147525)).labelList).iterator();
        // Labels enter the queue in the list's iteration order, and duplicates are kept.
        while (it.hasNext()) {
            ThreadEntry3 action = (ThreadEntry3) it.next();
            builder.add(action.label);
        }
        ServiceMapHolder serviceMapHolder = (ServiceMapHolder) ServiceLocator4.getService(session, 148527);
        ServiceLocator7.ensureOpen(presenter.raisedHandsProvider);
        RosterState rosterState = buildRosterState(presenter);
        rosterState.participantList = ImmutableList.copyOf(participants);
        UserSettings userSettings =
                (UserSettings) ServiceLocator4.getService(presenter.userSession, 82394);
        ImmutableList.Builder builder3 = ImmutableList.builder();
        ImmutableList extraParticipants = userSettings.extraParticipants;
        // A null extraParticipants list gives an empty ringable list, not null.
        if (extraParticipants != null) {
            builder3.addAll(extraParticipants);
        }
        rosterState.ringableUsers = builder3.build();
        rosterState.threadId = presenter.threadId;

        UserKey userKey =
                ((UserSettings) ServiceLocator4.getService(presenter.userSession, 82394)).getUserKey();
        rosterState.currentUserId = userKey != null ? userKey.id : null;
        KeyedServiceMap map = serviceMapHolder.service;
        // An empty map gives null here, not an empty list. For example, a map with two keys yields
        // a two-element list of those keys, and an empty map yields null.
        rosterState.handRaisedKeys = map.size() > 0 ? ImmutableList.copyOf(map.keySet()) : null;
        ArgChecks.requireNonNullNamed(rosterState.raisedHandQueue = builder.build(), "raisedHandQueue");
        // copyOf takes a snapshot, so later changes to the holder's map do not show in the
        // published state.
        rosterState.raisedHandMap = ImmutableMap.copyOf(serviceMapHolder.map);
        PresentRosterState.publish(rosterState, presenter);
    }

    /**
     * Does nothing when there is no current link. Otherwise it recomputes isLinkUnlocked with the
     * same rule as buildRosterState and publishes, leaving every other field as buildRosterState
     * returned it.
     */
    public static final void updateLinkLock(Presenter2 presenter) {
        UserSettings controller = getCallController(presenter);
        VideoChatLink webrtcVideoChatLink = controller.currentLink;
        if (webrtcVideoChatLink == null) {
            return;
        }
        RosterState rosterState = buildRosterState(presenter);
        rosterState.isLinkUnlocked = (!controller.isVideoEnabled() && !webrtcVideoChatLink.A0X);
        PresentRosterState.publish(rosterState, presenter);
    }

    /**
     * Removes each listener that onBind added. The ServiceMapHolder handler is cleared under the
     * same ongoing-call condition that installed it.
     */
    @Override
    public void onUnbind() {
        CallController callController = (CallController) ServiceLocator4.getService(this.userSession, 147523);
        UserSettings userSettings = CallbackNotificationFallback.getUserSettings(this.userSession);
        ThreadListState2 threadListState = (ThreadListState2) ServiceLocator4.getService(this.userSession, 147525);
        callController.removeListener(this.participantListener);
        NameListener nameListener = this.threadCallback;
        if (nameListener != null) {
            ((NameSubscriptions) ServiceLocator7.getService(this.rtcEventsProvider)).unsubscribe(nameListener);
        }
        userSettings.removeListener(this.callStateListener);
        threadListState.removeListener(this.rosterListener);
        if (getCallController(this).isOngoingCall()) {
            ((ServiceMapHolder) ServiceLocator4.getService(this.userSession, 148527)).handler = null;
        }
    }

    @Override
    public void onBind(StateListener listener) {
        Preconditions2.checkNotNull(listener);
        CallController callController = (CallController) ServiceLocator4.getService(this.userSession, 147523);
        UserSettings userSettings = CallbackNotificationFallback.getUserSettings(this.userSession);
        ThreadListState2 threadListState = (ThreadListState2) ServiceLocator4.getService(this.userSession, 147525);
        // The state listener is attached before the service listeners are added.
        attachStateListener(CallbackFactory.createStateListener(this, 53), true);
        callController.addListener(this.participantListener);
        userSettings.addListener(this.callStateListener);
        threadListState.addListener(this.rosterListener);
        // The roster handler is installed only during an ongoing call. requestQueue must be
        // non-null then, or the check fails.
        if (getCallController(this).isOngoingCall()) {
            ServiceMapHolder serviceMapHolder = (ServiceMapHolder) ServiceLocator4.getService(this.userSession, 148527);
            RosterHandler holder = this.requestQueue;
            Preconditions2.checkNotNull(holder);
            serviceMapHolder.handler = holder;
        }
        // Runs after all listeners are registered. updateLinkLock publishes first when a link
        // exists, then publishRaisedHandQueue publishes the full roster state.
        subscribeToParticipants(this);
        updateLinkLock(this);
        publishRaisedHandQueue(this);
    }

    @Override
    public boolean shouldRetain() {
        return true;
    }

    @Override
    public String getName() {
        return "RosterSheetPresenter";
    }

    public Presenter2(String str) {
        super(str);
    }
}
