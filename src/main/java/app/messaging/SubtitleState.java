/*
 * Keeps a subtitle's presence tracking aimed at one thread participant. setPresenceData stores the
 * participant, a timestamp and the cached user, then calls refreshParticipantKey. When the
 * participant's key changes, refreshParticipantKey moves the PresenceManager subscription from the
 * old key to the new one and reloads presenceState. computePresenceTimestamp gathers the store's
 * last-active time and a cached last-sent time. resolveCanonicalPresence then picks the newest
 * time and logs staleness events only while the store is not disconnected.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

public final class SubtitleState extends PresenceBase {
    public ParticipantInfo participantInfo;
    public PresenceViewState viewState;
    public User user;
    public UserKey userKey;
    /**
     * Gates refreshParticipantKey: when false, the key becomes null, so any current subscription
     * is dropped.
     */
    public boolean hasParticipant;
    /**
     * Set to -1 when the data has no participant and to 0 when there is no data.
     * resolveCanonicalPresence uses it as the last-read time, where a non-positive value never
     * wins.
     */
    public long presenceTimestamp;
    public PresenceData presenceData;
    public final SubtitleStateListener listener = new SubtitleStateListener(this);
    public final PresenceManager presenceStore = (PresenceManager) ServiceLocator6.getService(114938);
    public final SocialInboxLogger presenceLogger = (SocialInboxLogger) ServiceLocator6.getService(16594);
    public final ServiceLocator7 presenceEnabledGate = ProviderFactory2.getProvider(131260);
    public final ServiceLocator7 lastReadGate = ProviderFactory2.getProvider(16409);
    public final ServiceLocator7 stalePresenceGate = ProviderFactory2.getProvider(131271);
    public final ServiceLocator7 presenceMetricsRecorder = ProviderFactory2.getProvider(229962);
    public final ServiceLocator7 loggedInUserProvider = ProviderFactory2.getProvider(82480);
    /**
     * Starts as UNKNOWN and returns to UNKNOWN whenever the tracked key changes. It is reloaded
     * from the store only when a new non-null key is subscribed.
     */
    public SubtitleSource presenceState = SubtitleSource.UNKNOWN;

    /**
     * Returns 0 when no user is cached. Otherwise a missing last-active or last-sent time counts
     * as 0, and a last-active time of 0 makes the result 0.
     */
    public static final long computePresenceTimestamp(final FbUserSession fbUserSession, final SubtitleState presencestatelogic) {
        User user = presencestatelogic.user;
        long resolveCanonicalPresence = 0;
        if (user != null) {
            UserKey userKey = user.userKey;
            Long lastActiveTime = presencestatelogic.presenceStore.getLastActiveTime(fbUserSession, userKey);
            PresenceTimestampCache presenceTimestampCache = (PresenceTimestampCache) ServiceLocator4.getService(fbUserSession, 82248);
            User user2 = presencestatelogic.user;
            Number lastSent;
            if (user2 != null) {
                UserKey userKey2 = user2.userKey;
                lastSent = (Number) presenceTimestampCache.timestamps.get(userKey2);
            } else {
                lastSent = null;
            }
            long longOrZero = MessagingUtils2.longOrZero(lastActiveTime);
            resolveCanonicalPresence = presencestatelogic.resolveCanonicalPresence(presencestatelogic.presenceState.id, longOrZero, presencestatelogic.presenceTimestamp, MessagingUtils2.longOrZero(lastSent));
        }
        return resolveCanonicalPresence;
    }

    /**
     * The key comes from participantInfo only when hasParticipant is set. When it equals the
     * tracked key nothing is touched, so repeated calls with the same participant do no work.
     */
    public static final void refreshParticipantKey(final FbUserSession fbUserSession, final SubtitleState presencestatelogic) {
        UserKey userKey = null;
        if (presencestatelogic.hasParticipant) {
            final ParticipantInfo participantInfo = presencestatelogic.participantInfo;
            if (participantInfo != null) {
                userKey = participantInfo.userKey;
            }
        }
        if (!Preconditions2.areEqual(userKey, presencestatelogic.userKey)) {
            presencestatelogic.presenceState = SubtitleSource.UNKNOWN;
            final UserKey userKey2 = presencestatelogic.userKey;
            // The old key is unsubscribed with the same dispatcher before the new key is
            // subscribed, so the listener is moved rather than added.
            if (userKey2 != null) {
                final PresenceManager presenceStore = presencestatelogic.presenceStore;
                final ListenerDispatcher listenerDispatcher = ((PresenceBase) presencestatelogic).dispatcher;
                presenceStore.unsubscribe(listenerDispatcher, userKey2);
                final InstanceHolder gatingHolder = presencestatelogic.loggedInUserProvider.holder;
                gatingHolder.get();
                final String aiLearnMoreUrl = MetaAiGating.getAiLearnMoreUrl(fbUserSession);
                // When the user is AI opted in and the learn-more URL is non-empty, an extra
                // UserKey built from that URL is unsubscribed as well, mirroring the subscribe
                // branch.
                if (((MetaAiGating) gatingHolder.get()).isAiOptedIn(fbUserSession) && aiLearnMoreUrl.length() != 0) {
                    presenceStore.unsubscribe(listenerDispatcher, new UserKey(UserIdentityType.FACEBOOK, aiLearnMoreUrl));
                }
                if ((Boolean) presencestatelogic.stalePresenceGate.holder.get()) {
                    ServiceLocator7.ensureOpen(presencestatelogic.presenceMetricsRecorder);
                }
            }
            // The new key is stored before subscribing, and presenceState is read back for that
            // stored key after the subscriptions.
            presencestatelogic.userKey = userKey;
            if (userKey != null) {
                final PresenceManager presenceStore2 = presencestatelogic.presenceStore;
                final ListenerDispatcher listenerDispatcher2 = ((PresenceBase) presencestatelogic).dispatcher;
                presenceStore2.subscribe(listenerDispatcher2, userKey);
                final InstanceHolder gatingHolder2 = presencestatelogic.loggedInUserProvider.holder;
                gatingHolder2.get();
                final String aiLearnMoreUrl2 = MetaAiGating.getAiLearnMoreUrl(fbUserSession);
                if (((MetaAiGating) gatingHolder2.get()).isAiOptedIn(fbUserSession) && aiLearnMoreUrl2.length() != 0) {
                    presenceStore2.subscribe(listenerDispatcher2, new UserKey(UserIdentityType.FACEBOOK, aiLearnMoreUrl2));
                }
                if ((Boolean) presencestatelogic.stalePresenceGate.holder.get()) {
                    ServiceLocator7.ensureOpen(presencestatelogic.presenceMetricsRecorder);
                }
                presencestatelogic.presenceState = presenceStore2.getPresenceState(presencestatelogic.userKey);
            }
        }
    }

    /**
     * Drops the event while the presence store reports MQTT_DISCONNECTED.
     */
    public static final void logPresenceEvent(final SubtitleState presencestatelogic, final String s) {
        if (presencestatelogic.presenceStore.getConnectionState() != MqttConnectionState.MQTT_DISCONNECTED) {
            presencestatelogic.presenceLogger.logEvent(s);
        }
    }

    // Takes the newest of the presence, last-read and last-sent timestamps and logs how stale the others were.
    public final long resolveCanonicalPresence(final Integer n, long n2, final long n3, final long n4) {
        // A non-positive last-active time means no presence, so the method logs and returns 0
        // without looking at the other two times.
        if (n2 <= 0L) {
            logPresenceEvent(this, "canonical_no_presence");
            return 0L;
        }
        logPresenceEvent(this, "canonical_presence_checks");
        int n5;
        if (n3 > n2) {
            final long n6 = n3 - n2;
            // Gaps are in the timestamps' own units. A gap of 180000 or more logs the
            // more-than-threshold event, 5000 up to 179999 logs the less-than event, and smaller
            // gaps log nothing. The newer time is used in every case.
            if (n6 >= 180000L) {
                logPresenceEvent(this, "canonical_presence_lastread_stale_morethanthreshold");
            }
            else if (n6 >= 5000L) {
                logPresenceEvent(this, "canonical_presence_lastread_stale_lessthanthreshold");
            }
            n5 = 1;
            n2 = n3;
        }
        else {
            n5 = 0;
        }
        // Last-sent is compared with the possibly raised n2. Example: n2=1000, n3=7000 and
        // n4=200000 give a last-read gap of 6000 (less than threshold) and a last-sent gap of
        // 193000 (more than threshold). They also log the doublestale event and pass on 200000.
        if (n4 > n2) {
            final int n7 = n5 + 1;
            final long n8 = n4 - n2;
            if (n8 >= 180000L) {
                logPresenceEvent(this, "canonical_presence_lastsent_stale_morethanthreshold");
            }
            else if (n8 >= 5000L) {
                logPresenceEvent(this, "canonical_presence_lastsent_stale_lessthanthreshold");
            }
            n2 = n4;
            if (n7 == 2) {
                logPresenceEvent(this, "canonical_presence_doublestale");
            }
        }
        ServiceLocator5.getService(147627);
        // The chosen time is resolved together with the presence state id, and that value is
        // returned.
        return RelativeTimeFormatter3.resolveTimestamp(n, n2);
    }

    public final void setPresenceData(final FbUserSession fbUserSession, final PresenceData presenceData) {
        this.presenceData = presenceData;
        if (presenceData != null) {
            final ParticipantInfo participantInfo = presenceData.participantInfo;
            this.participantInfo = participantInfo;
            this.presenceTimestamp = ((participantInfo != null) ? presenceData.timestamp : -1L);
            User user;
            if (participantInfo != null) {
                final UserCache userCache = (UserCache) ServiceLocator4.getService(fbUserSession, 65589);
                final ParticipantInfo participantInfo2 = this.participantInfo;
                if (participantInfo2 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                user = userCache.getUser(participantInfo2.userKey);
            }
            else {
                user = null;
            }
            this.user = user;
        }
        else {
            this.participantInfo = null;
            this.presenceTimestamp = 0L;
            this.user = null;
        }
        // This call runs in both branches, so clearing the data also clears the subscription.
        refreshParticipantKey(fbUserSession, this);
    }
}
