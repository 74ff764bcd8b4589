/*
 * Turns a list of safety intervention messages into field maps and writes them for one thread
 * through a mailbox operation. Each message contributes its intervention type, UI placement name,
 * limits, evaluation ids and GraphQL TTL. Messages evaluated locally get the marker "local" and a
 * TTL of zero. After submitting, it attaches an InterventionsUpdateCallback carrying the type
 * code, the messages, this store and the caller's context. The whole run is wrapped in a trace
 * section that is closed on both success and failure.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

/** Persists safety intervention data to the Mailbox database. */
public final class SafetyInterventionsStore {
    public final FbUserSession session;
    public final ServiceLocator7 mailboxFeatureRef;
    public final ServiceLocator7 traceRef;
    public final ServiceLocator7 threadPrefsRef;
    public final ServiceLocator7 mailboxRef;

    public SafetyInterventionsStore(FbUserSession session) {
        this.session = session;
        this.mailboxFeatureRef = ServiceLocator4.getLazy(session, 65751);
        this.traceRef = ServiceLocator8.lazyOf(65740);
        this.threadPrefsRef = ServiceLocator4.getLazy(session, 65561);
        this.mailboxRef = ServiceLocator8.lazyOf(82885);
    }

    public final void updateSafetyInterventionsDatabase(
            InterventionContext callback, List messages, int typeCode) {
        Preconditions2.checkArgNotNull(callback, 1);

        TraceSection.begin(
                "SafetyInterventionsPersistence.updateSafetyInterventionsDatabase", 1969276761);
        try {
            traceRef.provider.get();

            // The initial capacity comes from the message count, with 10 as the default.
            int size = ListUtils2.collectionSizeOrDefault(messages, 10);
            AbstractCollection values = new ArrayList(size);

            for (ThreadMessage msg : (List<ThreadMessage>) messages) {

                boolean isMedia = msg instanceof MediaMessage;

                ParticipantKey participantKey;
                // Only media, system and text messages are handled; any other ThreadMessage type
                // fails the cast to TextMessage.
                if (isMedia) {
                    participantKey = ((MediaMessage) msg).limits;
                } else if (msg instanceof SystemMessage) {
                    participantKey = ((SystemMessage) msg).limits;
                } else {
                    participantKey = ((TextMessage) msg).limits;
                }

                // An evaluation source that is neither ServerEvaluation nor MessageDefaults
                // throws.
                EvaluationSource source = msg.getEvaluationSource();
                EvaluationTriple parts;
                if (source instanceof ServerEvaluation) {
                    ServerEvaluation evaluation = (ServerEvaluation) source;
                    String clientSessionId = evaluation.clientSessionId;
                    String serverEvaluationId = evaluation.serverEvaluationId;
                    Long ttl = evaluation.graphqlTtl;
                    parts = new EvaluationTriple(clientSessionId, serverEvaluationId, ttl);
                } else if (source instanceof MessageDefaults) {
                    Long zero = 0L;
                    parts = new EvaluationTriple("local", "local", zero);
                } else {
                    throw CoroutineErrors.unhandledCase();
                }

                Object sessionValue = parts.first;
                Object evaluationValue = parts.second;

                long graphqlTtl = CollectionFactory.toLong(parts.third);

                Pair2 typePair = Pair2.of("intervention_type", msg.getInterventionType());

                int typeValue = (isMedia
                        ? ((MediaMessage) msg).uiType
                        : (msg instanceof SystemMessage)
                        ? ((SystemMessage) msg).uiType
                        : ((TextMessage) msg).uiType).intValue();

                String uiType;
                // Code 1 maps to COMPOSER_BLOCK and 2 to ABOVE_COMPOSER_BANNER; every other code,
                // 0 included, becomes BOTTOM_SHEET.
                switch (typeValue) {
                    case 1:
                        uiType = "COMPOSER_BLOCK";
                        break;
                    case 2:
                        uiType = "ABOVE_COMPOSER_BANNER";
                        break;
                    default:
                        uiType = "BOTTOM_SHEET";
                }
                Pair2 uiTypePair = Pair2.of("intervention_ui_type", uiType);

                // With no limits object, the expiration, dismissal, impression and sync TTL values
                // are all stored as null.
                Pair2 expirationPair = Pair2.of("expiration_ts", participantKey != null ? participantKey.alpha : null);

                Pair2 dismissalsPair = Pair2.of("max_dismissals", participantKey != null ? participantKey.beta : null);

                Pair2 impressionsPair = Pair2.of("max_impressions", participantKey != null ? participantKey.gamma : null);

                Integer syncTtl = null;
                if (participantKey != null) {
                    syncTtl = participantKey.delta;
                }
                Pair2 syncTtlPair = Pair2.of("sync_ttl_ts", syncTtl);

                Pair2 sessionPair = Pair2.of("client_session_id", sessionValue);
                Pair2 evaluationPair = Pair2.of("server_evaluation_id", evaluationValue);

                Long ttlValue = graphqlTtl;
                Pair2 ttlPair = Pair2.of("graphql_ttl_min", ttlValue);

                values.add(MapFactory2.mapOf(typePair, uiTypePair, expirationPair, dismissalsPair,
                        impressionsPair, syncTtlPair, sessionPair, evaluationPair, ttlPair));
            }

            MailboxFeature feature = (SafetyMailboxFeature) mailboxFeatureRef.provider.get();
            Long longId = callback.threadId;
            Long longId2 = callback.actorId;

            MailboxApiHandle api = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
            MailboxFutureImpl future = new MailboxFutureImpl(api);

            UpdateInterventionsOp op = new UpdateInterventionsOp(3, feature, future, values, longId, longId2);
            // If the mailbox refuses the op, the future is cancelled, and the update callback is
            // still attached afterwards.
            if (!api.dispatch(op)) {
                future.cancel(false);
            }

            InterventionsUpdateCallback updateCallback = new InterventionsUpdateCallback(typeCode, 1, messages, this, callback);
            future.addCallback(updateCallback);

        } catch (Throwable thr) {
            // The failure path ends the trace with a different marker than success and then
            // rethrows the original throwable.
            TraceSection.end(-488545382);
            throw thr;
        }
        TraceSection.end(859468199);
    }
}
