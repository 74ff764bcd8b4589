/*
 * Builds the contact-info menu from three optional plugins (message, audio call and ranking
 * inspector) and routes a selected entry id to the plugin that handles it. Each plugin has its own
 * lazily resolved gate field, which also creates the plugin's implementation when the plugin comes
 * out enabled. getList counts the enabled plugins once into cachedItemCount. It then adds their
 * entries in the fixed order message, audio call, ranking inspector. onLimitChanged maps ids 2, 3
 * and 18 to those plugins and calls a stored implementation only after its gate reports enabled.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.graph.plugins.contactinfomenu.audiocallcontactmenuitem.AudioCallContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.contactinfomenu.messagecontactmenuitem.MessageContactMenuItemImplementation;
import com.facebook.messaging.graph.plugins.contactinfomenu.rankinginspector.RankingInspectorMenuImplementation;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.presence.api.model.Note;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ContactInfoMenuItemProvider implements ListProvider5 {
    public Context context;
    /**
     * Number of entries getList returns. A value of -1 makes getList sum the enabled plugins and
     * store the total. Example: message and audio call enabled with the inspector disabled gives
     * 2.
     */
    public int cachedItemCount;
    /**
     * Each of the three states is null until its gate runs. It then becomes GateState.LOCK when
     * the plugin is active or GateState.absentSentinel when not, and the matching implementation
     * field is assigned only together with LOCK.
     */
    public Object messageState;
    public Object audioCallState;
    public Object rankingInspectorState;
    /**
     * onLimitChanged reads these only after the matching gate returned true, the one case in which
     * they have been assigned.
     */
    public AudioCallContactMenuItemImplementation audioCallItem;
    public MessageContactMenuItemImplementation messageItem;
    public RankingInspectorMenuImplementation rankingInspectorItem;
    /**
     * Passed to the audio and message factories; on the kill-switch path it also feeds their show
     * checks.
     */
    public boolean isVideoCall;
    public TraceSession3 traceTracker;
    public String threadId;
    public GatekeeperStore quickExperiments;
    public Note note;
    public ContactInfoHost contactInfoHost;
    public MontageBucketPreview montageBucketPreview;
    public InboxRow contactInfoParams;
    public User user;
    public FbUserSession userSession;
    public GatekeeperStore2 gatekeepers;

    // Resolves the plugin once: an experiment override wins, otherwise the kill switch decides.
    private boolean isAudioCallEnabled() {
        // The body runs only while audioCallState is null, so the decision and the item creation
        // happen at most once per instance.
        if (this.audioCallState == null) {
            AtomicInteger counter = CounterFactory.createCounter();
            TraceSession3 audioCallPlugin = this.traceTracker;
            audioCallPlugin.enter("messaging.graph.contactinfomenu.audiocallcontactmenuitem.AudioCallContactMenuItemImplementation");
            try {
                Boolean experimentOverride;
                if (this.quickExperiments != null && (experimentOverride = this.quickExperiments.lookupEnabled("com.facebook.messaging.graph.plugins.contactinfomenu.audiocallcontactmenuitem.AudioCallContactMenuItemImplementation")) != null) {
                    // An experiment override of true creates the item straight away and skips the
                    // shouldShowAudioCall check that the kill-switch path applies.
                    if (experimentOverride) {
                        Context context = this.context;
                        User user = this.user;
                        FbUserSession session = this.userSession;
                        boolean isVideoCall = this.isVideoCall;
                        String threadId = this.threadId;
                        this.audioCallItem = AudioCallItemFactory.create(context, session, this.contactInfoParams, user, threadId, isVideoCall);
                        this.audioCallState = GateState.LOCK;
                    } else {
                        this.audioCallState = GateState.absentSentinel;
                    }
                } else {
                    Boolean killSwitchOverride;
                    boolean killSwitchEnabled;
                    // Without an experiment result, a gatekeeper override of the shared kill
                    // switch takes precedence over ContactInfoMenuKillSwitch.isEnabled.
                    if (this.gatekeepers != null && (killSwitchOverride = this.gatekeepers.getBooleanOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch")) != null) {
                        killSwitchEnabled = killSwitchOverride;
                    } else {
                        killSwitchEnabled = ContactInfoMenuKillSwitch.isEnabled(audioCallPlugin, counter);
                    }
                    if (killSwitchEnabled) {
                        boolean isVideoCall = this.isVideoCall;
                        User user = this.user;
                        // Even with the kill switch on, the plugin stays disabled unless
                        // shouldShowAudioCall accepts this user and call type.
                        if (AudioCallContactMenuItemImplementation.shouldShowAudioCall(user, isVideoCall)) {
                            Context context = this.context;
                            FbUserSession session = this.userSession;
                            String threadId = this.threadId;
                            this.audioCallItem = AudioCallItemFactory.create(context, session, this.contactInfoParams, user, threadId, isVideoCall);
                            this.audioCallState = GateState.LOCK;
                        } else {
                            this.audioCallState = GateState.absentSentinel;
                        }
                    } else {
                        this.audioCallState = GateState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // A failed resolution is recorded as disabled before rethrowing, so the gate is
                // not retried on later calls.
                this.audioCallState = GateState.absentSentinel;
                throw e;
            } finally {
                // Always closes the section opened by enter, on success and on the rethrow.
                TraceSections.traceSectionEnd();
                TraceSection.end(2);
            }
        }
        if (this.audioCallState != GateState.absentSentinel) {
            return true;
        }
        return false;
    }

    /**
     * Resolves the message plugin once into messageState, using the same
     * experiment-then-kill-switch order as isAudioCallEnabled.
     */
    private boolean isMessageEnabled() {
        if (this.messageState == null) {
            AtomicInteger counter = CounterFactory.createCounter();
            TraceSession3 messagePlugin = this.traceTracker;
            messagePlugin.enter("messaging.graph.contactinfomenu.messagecontactmenuitem.MessageContactMenuItemImplementation");
            try {
                Boolean experimentOverride;
                if (this.quickExperiments != null && (experimentOverride = this.quickExperiments.lookupEnabled("com.facebook.messaging.graph.plugins.contactinfomenu.messagecontactmenuitem.MessageContactMenuItemImplementation")) != null) {
                    // An experiment override of true builds the item without consulting
                    // shouldShowMessage.
                    if (experimentOverride) {
                        Context threadKey = this.context;
                        User user = this.user;
                        FbUserSession userSession = this.userSession;
                        boolean isVideoCall = this.isVideoCall;
                        this.messageItem = MessageItemFactory.create(threadKey, userSession, this.contactInfoParams, user, this.threadId, isVideoCall);
                        this.messageState = GateState.LOCK;
                    } else {
                        this.messageState = GateState.absentSentinel;
                    }
                } else {
                    Boolean killSwitchOverride;
                    boolean killSwitchEnabled;
                    if (this.gatekeepers != null && (killSwitchOverride = this.gatekeepers.getBooleanOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch")) != null) {
                        killSwitchEnabled = killSwitchOverride;
                    } else {
                        killSwitchEnabled = ContactInfoMenuKillSwitch.isEnabled(messagePlugin, counter);
                    }
                    boolean isVideoCall;
                    // Both conditions must hold on this path. Because && short-circuits,
                    // isVideoCall is assigned only when the kill switch is on, and the factory
                    // call below reuses that value.
                    if (killSwitchEnabled && MessageContactMenuItemImplementation.shouldShowMessage(isVideoCall = this.isVideoCall)) {
                        Context threadKey = this.context;
                        User user = this.user;
                        this.messageItem = MessageItemFactory.create(threadKey, this.userSession, this.contactInfoParams, user, this.threadId, isVideoCall);
                        this.messageState = GateState.LOCK;
                    } else {
                        this.messageState = GateState.absentSentinel;
                    }
                }
            } catch (Exception e) {
                // Recording the failure as disabled keeps the gate from being resolved again after
                // the rethrow.
                this.messageState = GateState.absentSentinel;
                throw e;
            } finally {
                TraceSections.traceSectionEnd();
                TraceSection.end(2);
            }
        }
        if (this.messageState != GateState.absentSentinel) {
            return true;
        }
        return false;
    }

    /**
     * The ranking inspector can become enabled only through an experiment override of true,
     * because the kill-switch branch always ends disabled.
     */
    private boolean isRankingInspectorEnabled() {
        if (this.rankingInspectorState == null) {
            AtomicInteger counter = CounterFactory.createCounter();
            TraceSession3 rankingInspectorPlugin = this.traceTracker;
            rankingInspectorPlugin.enter("messaging.graph.contactinfomenu.rankinginspector.RankingInspectorMenuImplementation");
            try {
                Boolean experimentOverride;
                if (this.quickExperiments != null && (experimentOverride = this.quickExperiments.lookupEnabled("com.facebook.messaging.graph.plugins.contactinfomenu.rankinginspector.RankingInspectorMenuImplementation")) != null) {
                    if (experimentOverride) {
                        Context montageBucketPreview = this.context;
                        ContactInfoHost livePresenceEnabled = this.contactInfoHost;
                        User contactInfoParams = this.user;
                        InboxRow rankingInspectorImpl = this.contactInfoParams;
                        // Unlike the other two plugins, this implementation is constructed
                        // directly from context, contactInfoHost, contactInfoParams and user.
                        // getList later builds its entry through this instance.
                        this.rankingInspectorItem = new RankingInspectorMenuImplementation(montageBucketPreview, livePresenceEnabled, rankingInspectorImpl, contactInfoParams);
                        this.rankingInspectorState = GateState.LOCK;
                    } else {
                        this.rankingInspectorState = GateState.absentSentinel;
                    }
                } else {
                    Boolean killSwitchOverride;
                    boolean killSwitchEnabled;
                    if (this.gatekeepers != null && (killSwitchOverride = this.gatekeepers.getBooleanOverride("com.facebook.messaging.graph.plugins.contactinfomenu.GraphContactinfomenuKillSwitch")) != null) {
                        killSwitchEnabled = killSwitchOverride;
                    } else {
                        killSwitchEnabled = ContactInfoMenuKillSwitch.isEnabled(rankingInspectorPlugin, counter);
                    }
                    if (killSwitchEnabled) {
                        LazyAppInjector.ensureLoaded(114946);
                    }
                    // Without an experiment override the inspector stays off.
                    this.rankingInspectorState = GateState.absentSentinel;
                }
            } catch (Exception e) {
                this.rankingInspectorState = GateState.absentSentinel;
                throw e;
            } finally {
                TraceSections.traceSectionEnd();
                TraceSection.end(2);
            }
        }
        if (this.rankingInspectorState != GateState.absentSentinel) {
            return true;
        }
        return false;
    }

    @Override
    public ArrayList getList() {
        AtomicInteger itemCount = CounterFactory.createCounter();
        TraceSession3 dialer = this.traceTracker;
        dialer.beginTrace("messaging.graph.contactinfomenuitem.ContactInfoMenuItemInterfaceSpec", "getContactMenuItem");
        try {
            int count = this.cachedItemCount;
            // Counting calls each gate in message, audio, inspector order. Each call resolves its
            // gate if needed and creates the implementation when enabled.
            if (count == -1) {
                count = isMessageEnabled() ? 1 : 0;
                if (isAudioCallEnabled()) {
                    count++;
                }
                if (isRankingInspectorEnabled()) {
                    count++;
                }
                this.cachedItemCount = count;
            }
            // Capacity equals the count, which the padding loop later treats as the minimum size.
            ArrayList items = CollectionFactory.newArrayList(count);
            // If the count was computed above, this gate is already resolved; otherwise this call
            // resolves it.
            if (isMessageEnabled()) {
                itemCount.getAndIncrement();
                dialer.continueTrace("messaging.graph.contactinfomenu.messagecontactmenuitem.MessageContactMenuItemImplementation", "getContactMenuItem");
                try {
                    // The message and audio call entries come from static builders that take only
                    // the context, while the inspector entry needs the stored
                    // rankingInspectorItem.
                    items.add(MessageContactMenuItemImplementation.buildMenuItem(this.context));
                } finally {
                    TraceSections.traceCallEnd();
                    TraceSection.end(2);
                }
            }
            if (isAudioCallEnabled()) {
                itemCount.getAndIncrement();
                dialer.continueTrace("messaging.graph.contactinfomenu.audiocallcontactmenuitem.AudioCallContactMenuItemImplementation", "getContactMenuItem");
                try {
                    items.add(AudioCallContactMenuItemImplementation.buildMenuItem(this.context));
                } finally {
                    TraceSections.traceCallEnd();
                    TraceSection.end(2);
                }
            }
            if (isRankingInspectorEnabled()) {
                itemCount.getAndIncrement();
                dialer.continueTrace("messaging.graph.contactinfomenu.rankinginspector.RankingInspectorMenuImplementation", "getContactMenuItem");
                try {
                    // rankingInspectorItem is assigned whenever this gate is LOCK, so it is
                    // non-null here.
                    items.add(this.rankingInspectorItem.buildMenuItem());
                } finally {
                    TraceSections.traceCallEnd();
                    TraceSection.end(2);
                }
            }
            // Pads the list with nulls up to the cached item count.
            while (true) {
                int size = items.size();
                int expected = this.cachedItemCount;
                // Re-resolves -1 so the comparison never uses the unresolved marker.
                if (expected == -1) {
                    expected = isMessageEnabled() ? 1 : 0;
                    if (isAudioCallEnabled()) {
                        expected++;
                    }
                    if (isRankingInspectorEnabled()) {
                        expected++;
                    }
                    this.cachedItemCount = expected;
                }
                // Example: a stored count of 2 with only the message entry added appends one null
                // to reach size 2. When the count matches the entries added, the list is returned
                // unchanged.
                if (size >= expected) {
                    return items;
                }
                items.add(null);
            }
        } finally {
            // Ends the interface-level trace on every exit.
            dialer.end();
        }
    }

    @Override
    public void onLimitChanged(int y) {
        AtomicInteger itemCount = CounterFactory.createCounter();
        TraceSession3 dialer = this.traceTracker;
        dialer.beginTrace("messaging.graph.contactinfomenuitem.ContactInfoMenuItemInterfaceSpec", "onContactMenuItemSelected");
        try {
            // Ids 2, 3 and 18 select message, audio call and ranking inspector. Any other id, or a
            // disabled plugin, returns without opening a plugin section, and the outer finally
            // still ends the interface trace.
            if (y == 2) {
                if (!isMessageEnabled()) {
                    return;
                }
                itemCount.getAndIncrement();
                dialer.continueTrace("messaging.graph.contactinfomenu.messagecontactmenuitem.MessageContactMenuItemImplementation", "onContactMenuItemSelected");
                try {
                    this.messageItem.openMessage();
                } catch (Throwable e) {
                    TraceSections.traceCallEnd();
                    TraceSection.end(2);
                    throw e;
                }
            } else if (y == 3) {
                if (!isAudioCallEnabled()) {
                    return;
                }
                itemCount.getAndIncrement();
                dialer.continueTrace("messaging.graph.contactinfomenu.audiocallcontactmenuitem.AudioCallContactMenuItemImplementation", "onContactMenuItemSelected");
                try {
                    this.audioCallItem.startAudioCall();
                } catch (Throwable e) {
                    TraceSections.traceCallEnd();
                    TraceSection.end(2);
                    throw e;
                }
            } else if (y == 18 && isRankingInspectorEnabled()) {
                itemCount.getAndIncrement();
                dialer.continueTrace("messaging.graph.contactinfomenu.rankinginspector.RankingInspectorMenuImplementation", "onContactMenuItemSelected");
                try {
                    this.rankingInspectorItem.openInspector();
                } catch (Throwable e) {
                    TraceSections.traceCallEnd();
                    TraceSection.end(2);
                    throw e;
                }
            } else {
                return;
            }
            // Closes the plugin's trace section after a successful selection.
            if (Systrace.isTraceEnabled(4L)) {
                TraceSection.endSection(4L, 820237276);
            }
            // TraceMarkers.end(2) runs even when Systrace tracing is off, so each path, success or
            // failure, calls it exactly once.
            TraceSection.end(2);
        } finally {
            // Runs for every id, including the early returns.
            dialer.end();
        }
    }
}
