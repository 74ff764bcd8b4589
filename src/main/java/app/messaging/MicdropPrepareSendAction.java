/*
 * Builds a MicDrop send request from a recorded audio file and composer metadata, then registers
 * it for its composer session in SendStore's registry. It returns a Boolean saying whether
 * preparation was accepted. AI metadata comes from the item's AI JSON with per-field fallbacks, or
 * from canonical defaults when that JSON is absent. Forward metadata is built only when
 * song-generation JSON exists. Registration needs a pending send already keyed by the session id,
 * and rejection reasons go back to the caller through the shared handoffRejectionReason reference.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.facebook.xapp.messaging.threadview.model.audio.micdrop.MicdropForwardMetadata;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MicdropPrepareSendAction extends LambdaBase implements Function0 {
    public final MicdropCompletion sendCompletion;
    public final String genre;
    public final LazyValue4 sendOutcomeTrackerDelegate;
    public final String composerSessionId;
    public final long durationMs;
    /**
     * The caller reads this shared holder after invoke. It is written only on the two rejection
     * paths, DUPLICATE_PREPARED and MISSING_REQUEST, and left untouched when preparation succeeds.
     */
    public final ObjectRef handoffRejectionReason;
    public final AdminMessageItem readonlyMetadata;
    public final File m4a;

    public MicdropPrepareSendAction(final MicdropCompletion sendCompletion, final AdminMessageItem readonlyMetadata, final File m4a, final String genre, final String composerSessionId, final LazyValue4 sendOutcomeTracker, final ObjectRef handoffRejectionReason, final long durationMs) {
        super(0);
        this.readonlyMetadata = readonlyMetadata;
        this.genre = genre;
        this.composerSessionId = composerSessionId;
        this.m4a = m4a;
        this.durationMs = durationMs;
        this.sendCompletion = sendCompletion;
        this.sendOutcomeTrackerDelegate = sendOutcomeTracker;
        this.handoffRejectionReason = handoffRejectionReason;
    }

    @Override
    public Object invoke() {
        final AdminMessageItem readonlyMetadata = this.readonlyMetadata;
        final String genre = this.genre;
        // Holds 1 when BooleanUtils2.isFlagged reports the metadata and genre as flagged, else 0.
        // It supplies the default is_ai_generated value when AI JSON is absent.
        final int flagged = BooleanUtils2.isFlagged(readonlyMetadata, genre) ? 1 : 0;
        final MetadataJson aiGeneratedJson = readonlyMetadata.getAiGeneratedJson();
        final MetadataJson songGenJson = readonlyMetadata.getSongGenJson();
        MicdropForwardMetadata micdropForwardMetadata = null;
        final AIGeneratedMetadata aiGeneratedMetadata;
        if (aiGeneratedJson != null) {
            // Each AIGeneratedMetadata list field holds exactly one entry taken from the matching
            // JSON key. The integrity entity id is read as a long and stored as its decimal
            // string.
            final List singletonList = Collections.singletonList(aiGeneratedJson.getObject("is_ai_generated"));
            final List singletonList2 = Collections.singletonList(String.valueOf(aiGeneratedJson.getLong("gen_ai_integrity_ent_id")));
            // The product falls back to MICDROP only when getEnum yields null or the enum's string
            // is null. Any other value, including what getEnum yields for an unrecognized product,
            // is used through its toString.
            final Enum enum1 = aiGeneratedJson.getEnum("ai_product", AiImagineType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            String string;
            if (enum1 == null) {
                string = AiImagineType.MICDROP.toString();
            }
            else {
                string = enum1.toString();
                if (string == null) {
                    string = AiImagineType.MICDROP.toString();
                }
            }
            final List singletonList3 = Collections.singletonList(string);
            final String string2 = aiGeneratedJson.getString("original_prompt_text");
            // A missing prompt text or intent feature becomes an empty string, so each of those
            // lists holds one non-null element.
            String s = string2;
            if (string2 == null) {
                s = "";
            }
            final List singletonList4 = Collections.singletonList(s);
            final String string3 = aiGeneratedJson.getString("imagine_intent_feature");
            String s2 = string3;
            if (string3 == null) {
                s2 = "";
            }
            final List singletonList5 = Collections.singletonList(s2);
            aiGeneratedMetadata = new AIGeneratedMetadata(null, null, aiGeneratedJson.getString("micdrop_genre"), singletonList, singletonList2, singletonList3, singletonList4, singletonList5);
        }
        else {
            // Without AI JSON the defaults are the captured genre and is_ai_generated from the
            // flag check (true when flagged is 1). The entity id is "0" and the product is
            // MICDROP. The prompt and intent lists are empty rather than single-element.
            Logger4.warn("MicdropMessageMetadataFactory", "MicDrop AI metadata was missing; using canonical defaults", CollectionFactory.newThrowable("MicDrop AI metadata was missing"));
            aiGeneratedMetadata = new AIGeneratedMetadata(null, null, genre, Collections.singletonList(flagged != 0), Collections.singletonList("0"), Collections.singletonList(AiImagineType.MICDROP.toString()), EmptyList.INSTANCE, EmptyList.INSTANCE);
        }
        if (songGenJson != null) {
            final String cueDocument = songGenJson.getString("cue_document");
            final String lyrics = songGenJson.getString("lyrics");
            final JSONObject json = songGenJson.json;
            // schema_version stays null when org.json's isNull reports the key as missing or JSON
            // null, instead of the 0 optInt would give. For example, {"schema_version":null}
            // yields null and {"schema_version":2} yields 2.
            final Integer schemaVersion = !json.isNull("schema_version") ? Integer.valueOf(json.optInt("schema_version")) : null;
            final String songGenCardSessionId = songGenJson.getString("song_gen_card_session_id");
            final String visualStyleId = songGenJson.getString("visual_style_id");
            final String creatorDisplayName = songGenJson.getString("creator_display_name");
            micdropForwardMetadata = new MicdropForwardMetadata(schemaVersion, cueDocument, lyrics, songGenCardSessionId, visualStyleId, creatorDisplayName);
        }
        final SendStore sendStore = SendStore.INSTANCE;
        final String composerSessionId = this.composerSessionId;
        final File m4a = this.m4a;
        final long durationMs = this.durationMs;
        Preconditions2.checkNotNull(composerSessionId);
        Preconditions2.checkIndexedNotNull(m4a, flagged);
        final MicdropSendRequest micdropSendRequest = new MicdropSendRequest();
        micdropSendRequest.sessionId = composerSessionId;
        micdropSendRequest.audioFile = m4a;
        micdropSendRequest.durationMs = durationMs;
        micdropSendRequest.aiGeneratedMetadata = aiGeneratedMetadata;
        micdropSendRequest.forwardMetadata = micdropForwardMetadata;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        final SendCompletionHandler completionHandler = new SendCompletionHandler(this.sendCompletion, this.sendOutcomeTrackerDelegate);
        final ObjectRef handoffRejectionReason = this.handoffRejectionReason;
        final SendRegistry registry = SendStore.registry;
        // The registry is thread-checked and pruned before pendingSends is read, so the lookup
        // sees only what prune(registry, null) leaves.
        SendRegistry.checkThread();
        SendRegistry.prune(registry, null);
        final AbstractMap pendingSends = registry.pendingSends;
        final String sessionId = micdropSendRequest.sessionId;
        final PendingSend pendingSend = (PendingSend)pendingSends.get(sessionId);
        boolean prepared;
        // There are three outcomes. With no pending send the result is MISSING_REQUEST and false.
        // If the pending send already holds a request, the result is true or DUPLICATE_PREPARED
        // depending on the file. An empty pending send takes this request and returns true.
        if (pendingSend != null) {
            final MicdropSendRequest existingRequest = pendingSend.request;
            if (existingRequest != null) {
                // A second prepare for the same session is only accepted when it carries the same file.
                if (!Preconditions2.areEqual(existingRequest.audioFile, micdropSendRequest.audioFile)) {
                    Logger4.info("MicDropSendResult", "Rejecting duplicate prepared MicDrop send");
                    handoffRejectionReason.element = SendRejection.DUPLICATE_PREPARED;
                    prepared = false;
                }
                else {
                    // A matching file counts as a repeat of an accepted prepare. It returns true
                    // without replacing the stored request, handler or timestamp and without
                    // queueing again.
                    Logger4.info("MicDropSendResult", "Ignoring idempotent duplicate prepared MicDrop send");
                    prepared = true;
                }
            }
            else {
                // Filling an empty pending send records the request, the completion handler built
                // above and the prepare time. It then appends a QueuedSend with the session id,
                // the pending send's owner id and the request to the end of its queue.
                pendingSend.request = micdropSendRequest;
                pendingSend.completionHandler = completionHandler;
                pendingSend.preparedAt = TraceUtils.readTime(registry.clock);
                final ArrayDeque queue = pendingSend.queue;
                final String ownerId = pendingSend.ownerId;
                Preconditions2.checkNotNull(sessionId);
                Preconditions2.checkIndexedNotNull(ownerId, flagged);
                final QueuedSend queuedSend = new QueuedSend();
                queuedSend.sessionId = sessionId;
                queuedSend.ownerId = ownerId;
                queuedSend.request = micdropSendRequest;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                queue.addLast(queuedSend);
                // A listener registered under the pending send's listener key is notified after
                // the enqueue, so it sees the new entry. With no listener, the entry simply waits
                // in the queue.
                final Map listeners = registry.listeners;
                final String listenerKey = pendingSend.listenerKey;
                final SendListener listener = (SendListener)listeners.get(listenerKey);
                if (listener != null) {
                    SendRegistry.notifyListener(listener, registry, listenerKey);
                }
                prepared = true;
            }
        }
        else {
            handoffRejectionReason.element = SendRejection.MISSING_REQUEST;
            prepared = false;
        }
        return prepared;
    }
}
