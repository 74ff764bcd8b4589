/*
 * Builds the JSON string that goes with an outgoing message send, reading typed metadata out of a
 * MessageThreadInfo by key and writing it into org.json objects. buildSendExtrasJson first adds
 * optional logging metadata and a send_instance_metadata entry that is always present. It then
 * walks an if/else chain that picks one product branch (a particular product type ordinal, Meta AI
 * support, AI assistant, one-to-one or group sticker input, or the group fallback) to produce a
 * product extras object and a product type. buildGroupExtras is that fallback and consumes a
 * lock-guarded GroupIdCache shared across calls. Each JSON write has its own try block, so a
 * failed put drops only that one key.
 */
package app.messaging;

import android.location.Location;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.presence.api.model.NoteTypeEnum;
import com.facebook.xapp.messaging.aibot.psi.model.PsiSearchMessage;
import com.facebook.xapp.messaging.aibot.psi.model.PsiSearchThread;
import com.facebook.xapp.messaging.composer.send.metadata.GenAIPromptContextMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.MetaAiModeMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.PSIQueryDataMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.RequestOriginMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.ResolvedToolCallMetadata;
import com.facebook.xapp.messaging.composer.send.metadata.SubsequentSendMetadata;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.model.group.GroupSendMetadata;
import com.facebook.xapp.messaging.threadview.model.note.NoteMetadata;
import com.facebook.xapp.messaging.threadview.model.storyreply.StoryReplyMetadata;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the send-extras JSON blob for message sends.
 *
 * Collects logging metadata, product-specific extras (group, story reply,
 * note, meta-AI assistant/support), request parameters,
 * and rendering config, then serializes everything to a single JSON string.
 */
public final class MessageSendExtrasBuilder {

    /**
     * Log tag used only by the Logger4 call in the AI assistant branch, so log searches for that
     * branch must use this string rather than the class name.
     */
    private static final String TAG = "MessengerMessageSendDataclassParamsProvider";

    /**
     * Every provider field is read through its lazy handle at the point of use. This one is cast
     * to ProfileState2 for threadSessionId and promptSessionId, which are read in both AI branches
     * and have toString called on them.
     */
    public final ServiceLocator7 aiSessionIdsProvider =
            LazyServices.create(82299);
    /**
     * Cast to LocationUtilHolder in the AI branch. Its provider field resolves the ScanRegistry
     * used for the location lookup. The holder is fetched before the config check, so it is
     * resolved even when the location block is skipped.
     */
    public final ServiceLocator7 locationUtilsProvider =
            DeferredServices.create(230583);
    /**
     * Supplies the FbSharedPreferences that holds the PSI indexing-finished flag read in the AI
     * assistant branch.
     */
    public final ServiceLocator7 sharedPreferencesProvider =
            LazyServices.create(98331);
    /**
     * Cast to ConsentCache in two places: it reads and writes the side-chat first-swipe hint
     * preference in the AI branch, and it answers the has_seen_kai_nux check in the sticker
     * branch.
     */
    public final ServiceLocator7 metaAiPrefsProvider =
            LazyServices.create(82271);

    /**
     * Returns result.toString() and never null. userSession and threadInfo must be non-null, while
     * extras and messageParts may be null. The result may come back early without the product
     * extras entry, and in a Meta AI side chat the call also writes a preference, so building
     * extras is not free of side effects.
     */
    public String buildSendExtrasJson(
            FbUserSession userSession,
            ThreadKey threadKey,
            HeterogeneousMap extras,
            MessageThreadInfo threadInfo,
            String qplJoinId,
            List messageParts) {
        // Checked up front because several branches later pass userSession to ServiceLocator
        // lookups. threadInfo has no such check but is dereferenced on the very next line.
        Preconditions2.checkNotNull(userSession, 0);
        JSONObject result = new JSONObject();
        // Read only in the sticker branch, where a present flag keeps the onboarding contextual
        // fields out of the extras.
        boolean hasFlag = threadInfo.containsKey(MessageFlag.PRESENT);

        NoteBuilder paramsBuilder;

        // Determine item list (if message parts provided)
        List itemList = null;
        // Each ComposerPart expands through toItems(threadInfo), and all items are flattened into
        // one list in part order. An empty but non-null messageParts still produces a non-null
        // empty itemList, and that alone forces logging metadata to be created below.
        if (messageParts != null) {
            ArrayList items = CollectionFactory.newArrayList();
            for (ComposerPart part : (List<ComposerPart>) messageParts) {
                EnumSubList.addAllInto(part.toItems(threadInfo), items);
            }
            itemList = ListUtils.unmodifiableCopy(items);
        }

        // Determine session hint
        SessionHintMetadata sessionHintMetadata =
                (SessionHintMetadata) threadInfo.findByKey(SessionHintKey.KEY);
        String sessionHint = null;
        if (sessionHintMetadata != null) {
            String hint = sessionHintMetadata.hint;
            // The hint is kept only when it is non-null and resolveParticipant accepts this
            // session and thread. Otherwise it is dropped with no trace in the output.
            if (hint != null && ThreadParticipantResolver.resolveParticipant(userSession, threadKey)) {
                sessionHint = hint;
            }
        }

        // Encrypted-like threads start from logging metadata derived from threadInfo. Other
        // threads get logging metadata only if the item list or the session hint forces a fresh
        // builder below.
        LoggingMetadataBuilder loggingMetadata = threadKey.isEncryptedLike()
                ? LoggingMetadataFactory.fromThreadInfo(threadInfo)
                : null;

        // Merge session hint + item list into logging metadata
        NoteBuilder sessionHintResult = null;
        // Merges into the existing builder when there is one, so for an encrypted-like thread the
        // item list and hint are added on top of the fields from fromThreadInfo. The else-if
        // passes that builder through unchanged when there is nothing to merge.
        if (itemList != null || sessionHint != null) {
            if (loggingMetadata == null) {
                loggingMetadata = new LoggingMetadataBuilder();
            }
            if (itemList != null) {
                loggingMetadata.setList(ImmutableList.copyOf(itemList));
            }
            if (sessionHint != null) {
                loggingMetadata.putString(StringTable5.lookupString(706), sessionHint);
            }
            sessionHintResult = loggingMetadata;
        } else if (loggingMetadata != null) {
            sessionHintResult = loggingMetadata;
        }

        // Put logging metadata
        if (sessionHintResult != null) {
            // logging_metadata is left out entirely, not written as JSON null, when no builder
            // exists. send_instance_metadata below behaves differently: it is always written.
            JSONObject loggingJson = sessionHintResult.json;
            try {
                result.put("logging_metadata", loggingJson);
            } catch (JSONException ignored) {
            }
        }

        // Send instance metadata
        SendInstanceMetadata sendInstanceMetadata =
                (SendInstanceMetadata) threadInfo.findByKey(SendInstanceKey.KEY);
        boolean hasSendInstance;
        JSONObject sendInstanceJson;
        // When metadata is present, the object always has both keys. send_instance_id is a string
        // or an explicit JSON null. send_instance_group_size comes from a primitive int field, so
        // it is never null.
        if (sendInstanceMetadata == null) {
            hasSendInstance = false;
            sendInstanceJson = null;
        } else {
            hasSendInstance = true;
            sendInstanceJson = CollectionFactory.newJsonObject();
            String instanceId = sendInstanceMetadata.instanceId;
            try {
                if (instanceId == null) {
                    MessagingHelpers2.putNullJson(sendInstanceJson, "send_instance_id");
                } else {
                    sendInstanceJson.put("send_instance_id", instanceId);
                }
            } catch (JSONException ignored) {
            }
            int groupSize = sendInstanceMetadata.groupSize;
            try {
                sendInstanceJson.put("send_instance_group_size", groupSize);
            } catch (JSONException ignored) {
            }
        }

        // Put send instance metadata
        try {
            // Written before any of the method's early returns, so every returned string carries
            // send_instance_metadata, either as JSON null or as the object built above.
            if (!hasSendInstance) {
                result.put("send_instance_metadata", JSONObject.NULL);
            } else {
                // Cannot fail on this path, because hasSendInstance and sendInstanceJson are
                // always assigned together.
                Preconditions2.checkNotNull(sendInstanceJson, 0);
                result.put("send_instance_metadata", sendInstanceJson);
            }
        } catch (JSONException ignored) {
        }

        // Product type
        ProductTypeMetadata productTypeMetadata =
                (ProductTypeMetadata) threadInfo.findByKey(ProductTypeKey.KEY);
        ProductType productType = null;
        int productTypeOrdinal;
        // productTypeOrdinal stays -1 when the metadata or its string is missing. The ordinal
        // check below then cannot match, and productType stays null unless the group fallback
        // later sets FB_GROUPS.
        if (productTypeMetadata != null) {
            String typeStr = productTypeMetadata.productType;
            if (typeStr != null) {
                // The string is resolved against ProductType, with
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the second argument, and the result
                // is checked non-null before the cast and the ordinal read.
                Enum enumVal = EnumHelper.A01(typeStr, ProductType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Preconditions2.checkNotNull(enumVal);
                productType = (ProductType) enumVal;
                productTypeOrdinal = productType.ordinal();
            } else {
                productTypeOrdinal = -1;
            }
        } else {
            productTypeOrdinal = -1;
        }

        // Product-specific extras
        if (productTypeOrdinal == 35) {
            // Story reply or note extras
            StoryReplyMetadata storyReplyMetadata =
                    (StoryReplyMetadata) threadInfo.findByKey(StoryReplyKey.KEY);
            // This ordinal branch tries story-reply metadata first, then note metadata, then group
            // extras, and only the first one found contributes. The story reply output has the
            // shape
            // {"logging":{"story_author_fbid":...,"camera_post_type":...,"story_reply_type":...}},
            // with each missing value written as an explicit JSON null.
            if (storyReplyMetadata != null) {
                JSONObject loggingWrapper = new JSONObject();
                JSONObject storyReplyJson = new JSONObject();
                String authorFbid = storyReplyMetadata.authorFbid;
                try {
                    if (authorFbid == null) {
                        MessagingHelpers2.putNullJson(storyReplyJson, "story_author_fbid");
                    } else {
                        storyReplyJson.put("story_author_fbid", authorFbid);
                    }
                } catch (JSONException ignored) {
                }
                String cameraPostType = storyReplyMetadata.cameraPostType;
                try {
                    if (cameraPostType == null) {
                        MessagingHelpers2.putNullJson(storyReplyJson, "camera_post_type");
                    } else {
                        storyReplyJson.put("camera_post_type", cameraPostType);
                    }
                } catch (JSONException ignored) {
                }
                String replyType = storyReplyMetadata.replyType;
                Enum replyTypeEnum = null;
                if (replyType != null) {
                    // A non-null replyType is resolved against StoryReplyType and checked
                    // non-null. It is then stored as the enum's toString, or as JSON null when
                    // replyType was missing.
                    replyTypeEnum = EnumHelper.A01(replyType, StoryReplyType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    Preconditions2.checkNotNull(replyTypeEnum);
                }
                try {
                    Object jsonVal;
                    if (replyTypeEnum == null) {
                        jsonVal = JSONObject.NULL;
                    } else {
                        jsonVal = replyTypeEnum.toString();
                    }
                    storyReplyJson.put("story_reply_type", jsonVal);
                } catch (JSONException ignored) {
                }
                try {
                    loggingWrapper.put("logging", storyReplyJson);
                } catch (JSONException ignored) {
                }
                // Tagged with the XMSGStoryReplyExtras label through the two-argument
                // ExtrasWrapper constructor, the same form the note and group extras use.
                paramsBuilder = new ExtrasWrapper(loggingWrapper, "XMSGStoryReplyExtras");
            } else {
                NoteMetadata noteMetadata =
                        (NoteMetadata) threadInfo.findByKey(NoteKey.KEY);
                if (noteMetadata != null) {
                    // org.json optInt returns 0 when note_type is absent or not numeric. A missing
                    // type is therefore passed to fromValue as 0 rather than skipped, so what that
                    // value resolves to decides the style.
                    int noteTypeInt = noteMetadata.note.json.optInt("note_type");
                    NoteTypeEnum noteTypeEnum = NoteTypeEnum.fromValue(noteTypeInt);
                    NoteStyle noteStyle;
                    // A null NoteTypeEnum gives a null style. That sends the note path into the
                    // group fallback instead of producing note extras.
                    if (noteTypeEnum == null) {
                        noteStyle = null;
                    } else {
                        // Maps NoteTypeEnum ordinals 0 through 6 to NoteStyle constants in order.
                        // Any other ordinal throws what CoroutineUtils.illegalState returns, so
                        // adding a NoteTypeEnum constant needs a matching case here or note sends
                        // with it will fail.
                        switch (noteTypeEnum.ordinal()) {
                            case 0: noteStyle = NoteStyle.TEXT_NOTE; break;
                            case 1: noteStyle = NoteStyle.MUSIC_NOTE_WITH_TEXT; break;
                            case 2: noteStyle = NoteStyle.MUSIC_NOTE_MUSIC_ONLY; break;
                            case 3: noteStyle = NoteStyle.POLL_NOTE; break;
                            case 4: noteStyle = NoteStyle.GIF_NOTE; break;
                            case 5: noteStyle = NoteStyle.MOODS_NOTE; break;
                            case 6: noteStyle = NoteStyle.STATUS; break;
                            default: throw CoroutineUtils.illegalState();
                        }
                    }
                    boolean hasNoteStyle = noteStyle != null;
                    if (hasNoteStyle) {
                        JSONObject noteStyleJson = new JSONObject();
                        try {
                            // putEnum stores the style under fb_note_style. The wrapper below
                            // gives {"logging":{"fb_note_style":...}}, labelled XMSGNoteExtras.
                            ProviderFactory.putEnum(noteStyle, "fb_note_style", noteStyleJson);
                        } catch (JSONException ignored) {
                        }
                        JSONObject loggingWrapper = new JSONObject();
                        try {
                            loggingWrapper.put("logging", noteStyleJson);
                        } catch (JSONException ignored) {
                        }
                        paramsBuilder = new ExtrasWrapper(loggingWrapper, "XMSGNoteExtras");
                    } else {
                        // Group fallback. When it succeeds, productType is replaced with
                        // FB_GROUPS. When it returns null and no product type was parsed, the
                        // method returns at once, and the output has only the logging and
                        // send-instance entries.
                        paramsBuilder = buildGroupExtras(threadKey, threadInfo);
                        if (paramsBuilder != null) {
                            productType = ProductType.FB_GROUPS;
                        } else {
                            paramsBuilder = null;
                            if (productType == null) {
                                return result.toString();
                            }
                        }
                    }
                } else {
                    // Same group fallback as above, reached when the thread has neither
                    // story-reply nor note metadata.
                    paramsBuilder = buildGroupExtras(threadKey, threadInfo);
                    if (paramsBuilder != null) {
                        productType = ProductType.FB_GROUPS;
                    } else {
                        paramsBuilder = null;
                        if (productType == null) {
                            return result.toString();
                        }
                    }
                }
            }
        } else if (threadKey.isMetaAiSupportFamily()) {
            // Meta AI support thread
            NoteBuilder supportExtras = new MetaAiSupportExtras();
            // Support threads always get is_meta_ai_support_thread true and the caller's
            // qpl_join_id. This branch is tested before isAiOrMetaAi, so a support thread never
            // picks up the assistant extras built further down.
            supportExtras.putBoolean("is_meta_ai_support_thread", true);
            supportExtras.putString("qpl_join_id", qplJoinId);
            String entrypoint = null;
            Request threadSession = ThreadSessionCache.getCachedThreadSession(threadKey);
            // A cached session equal to Request.NONE is treated like no cache entry, so entrypoint
            // is written only for a real cached value.
            if (threadSession != null && threadSession != Request.NONE) {
                entrypoint = threadSession.mValue;
            }
            if (entrypoint != null) {
                supportExtras.putString("entrypoint", entrypoint);
            }
            RequestIdProvider requestIdProvider =
                    (RequestIdProvider) ServiceLocator.getService(userSession, 164321);
            // client_request_id comes from the session-scoped RequestIdProvider for this thread
            // and is left out when it returns null.
            String clientRequestId = requestIdProvider.getRequestId(threadKey);
            if (clientRequestId != null) {
                supportExtras.putString("client_request_id", clientRequestId);
            }
            // The builder's JSON is handed to ExtrasWrapper, and the __typename
            // XMSGMetaAISupportAssistantExtras is then added through the wrapper. The wrapper is
            // what ends up under product_extras.
            paramsBuilder = new ExtrasWrapper(supportExtras.json);
            paramsBuilder.putString("__typename", "XMSGMetaAISupportAssistantExtras");
        } else if (threadKey.isAiOrMetaAi()) {
            // Meta AI assistant
                AgentRequest agentRequest = (AgentRequest) threadInfo.findByKey(RoutedSendFilterFactory.INSTANCE);
                // agentRequest may be null. PromptTypeMapper receives it either way, and promptId
                // falls back to null, which is still written as prompt_id later.
                PromptType promptType = PromptTypeMapper.toPromptType(agentRequest);

                String promptId = agentRequest != null ? agentRequest.promptId : null;

                GenAIPromptContextMetadata genAiContext =
                        (GenAIPromptContextMetadata) threadInfo.findByKey(GenAIPromptContextKey.KEY);

                // prompt_context always carries both context_token and context_token_type, each as
                // an explicit JSON null when genAiContext or its value is missing. It is attached
                // to aiExtras whether or not anything was found.
                JSONObject promptContext = new JSONObject();

                String contextToken = null;
                if (genAiContext != null) {
                    contextToken = genAiContext.promptId;
                }
                try {
                    if (contextToken == null) {
                        MessagingHelpers2.putNullJson(promptContext, "context_token");
                    } else {
                        promptContext.put("context_token", contextToken);
                    }
                } catch (JSONException ignored) {
                }

                Number contextTokenType = null;
                if (genAiContext != null) {
                    contextTokenType = genAiContext.promptType;
                }
                try {
                    if (contextTokenType == null) {
                        MessagingHelpers2.putNullJson(promptContext, "context_token_type");
                    } else {
                        promptContext.put("context_token_type", contextTokenType.intValue());
                    }
                } catch (JSONException ignored) {
                }

                // Subsequent send metadata
                SubsequentSendMetadata subsequentMetadata =
                        (SubsequentSendMetadata) threadInfo.findByKey(NoOpReporter.INSTANCE);
                // isSubsequent becomes true only when the metadata exists and its flag is set. The
                // value is always written as is_subsequent_send, defaulting to false.
                boolean isSubsequent = false;
                if (subsequentMetadata != null) {
                    boolean isSubsequentVal = subsequentMetadata.isSubsequent;
                    if (isSubsequentVal) {
                        isSubsequent = true;
                    }
                }

                // PSI readiness
                ConfigSource prefKeyFactory =
                        (ConfigSource) ServiceLocator.getService(userSession, 131131);
                FbSharedPreferences prefs =
                        (FbSharedPreferences) sharedPreferencesProvider.lazy.get();
                // The key text must match, character for character, the key used wherever this
                // flag is written. An unset preference counts as not ready.
                boolean psiReady = prefs.getBoolean(prefKeyFactory.keyFor("psi _has_indexing_finsihed"), false);
                // When indexing has not finished, the boolean returned by the MobileConfig context
                // call can still set psiReady. That config call is made only in this case.
                if (!psiReady) {
                    MobileConfigUnsafeContext metaAiCtx =
                            (MobileConfigUnsafeContext) MobileConfigs.getUnsafeContext();
                    boolean isClientReady = metaAiCtx.B1R(36320038753942946L);
                    if (isClientReady) {
                        psiReady = true;
                    }
                }

                // PSI query data
                PSIQueryDataMetadata psiQueryDataMetadata =
                        (PSIQueryDataMetadata) threadInfo.findByKey(PsiQueryKey.KEY);
                JSONObject psiQueryJson = null;
                boolean threadMessagesList = false;
                // psi_query_data is JSON null when this metadata is absent. When it is present, an
                // object is always built, even if items is null or no thread yields messages; in
                // that case thread_messages is an empty array.
                if (psiQueryDataMetadata != null) {
                    ArrayList threadMessagesEntries = new ArrayList();
                    List items = psiQueryDataMetadata.items;
                    if (items != null) {
                        // A PsiSearchThread is added only if it ends up with at least one message
                        // entry. In every message object, message_invoker_name is empty and
                        // message_type is TEXT. messageId and threadId are checked non-null before
                        // use.
                        for (Object itemObj : items) {
                            PsiSearchThread thread = (PsiSearchThread) itemObj;
                            List messages = thread.messages;
                            ArrayList messageEntries = ListCopier.copyOf(messages);
                            for (Object msgObj : messages) {
                                PsiSearchMessage psiMsg = (PsiSearchMessage) msgObj;
                                JSONObject msgJson = CollectionFactory.newJsonObject();
                                try { msgJson.put("message_invoker_name", ""); } catch (JSONException ignored) {}
                                String msgId = psiMsg.messageId;
                                Preconditions2.checkNotNull(msgId, 0);
                                try { msgJson.put("message_sender_name", msgId); } catch (JSONException ignored) {}
                                String threadId = thread.threadId;
                                Preconditions2.checkNotNull(threadId, 0);
                                try { msgJson.put("message_thread_name", threadId); } catch (JSONException ignored) {}
                                // Timestamps are written as strings, not JSON numbers: a
                                // timestampMs of 1234 becomes "1234".
                                String timestamp = String.valueOf(psiMsg.timestampMs);
                                try { msgJson.put("message_timestamp_ms", timestamp); } catch (JSONException ignored) {}
                                try { ProviderFactory.putEnum(MessageType.TEXT, "message_type", msgJson); } catch (JSONException ignored) {}
                                String senderName = psiMsg.senderName;
                                try {
                                    if (senderName == null) {
                                        MessagingHelpers2.putNullJson(msgJson, "message_text");
                                    } else {
                                        msgJson.put("message_text", senderName);
                                    }
                                } catch (JSONException ignored) {}
                                String psiMessageId = psiMsg.threadName;
                                try {
                                    if (psiMessageId == null) {
                                        MessagingHelpers2.putNullJson(msgJson, "message_id");
                                    } else {
                                        msgJson.put("message_id", psiMessageId);
                                    }
                                } catch (JSONException ignored) {}
                                boolean isFromBot = psiMsg.isFromBot;
                                try { msgJson.put("is_message_thread_encrypted", isFromBot); } catch (JSONException ignored) {}
                                messageEntries.add(new MessageEntry(msgJson));
                            }
                            boolean hasMessages = !messageEntries.isEmpty();
                            if (hasMessages) {
                                JSONObject threadMsgJson = CollectionFactory.newJsonObject();
                                String threadName = thread.threadName;
                                try {
                                    if (threadName == null) {
                                        MessagingHelpers2.putNullJson(threadMsgJson, "thread_id");
                                    } else {
                                        threadMsgJson.put("thread_id", threadName);
                                    }
                                } catch (JSONException ignored) {}
                                String threadId = thread.threadId;
                                try {
                                    if (threadId == null) {
                                        MessagingHelpers2.putNullJson(threadMsgJson, "thread_name");
                                    } else {
                                        threadMsgJson.put("thread_name", threadId);
                                    }
                                } catch (JSONException ignored) {}
                                try {
                                    JSONArray msgArray = new JSONArray();
                                    // The loop calls NoteBuilder.drain while the iterator has
                                    // elements and relies on drain to advance it and append to
                                    // msgArray. A drain that did not consume an element would
                                    // never let the loop finish.
                                    Iterator it = messageEntries.iterator();
                                    while (it.hasNext()) {
                                        NoteBuilder.drain(it, msgArray);
                                    }
                                    threadMsgJson.put("messages", msgArray);
                                } catch (JSONException ignored) {
                                }
                                threadMessagesEntries.add(new ThreadMessagesEntry(threadMsgJson));
                            }
                        }
                    }
                    // Set as soon as the metadata exists, so psi_query_data is written as an
                    // object whether or not any thread entries were collected.
                    threadMessagesList = true;
                    psiQueryJson = CollectionFactory.newJsonObject();
                    String queryId = psiQueryDataMetadata.query;
                    try {
                        if (queryId == null) {
                            MessagingHelpers2.putNullJson(psiQueryJson, "response_message_id");
                        } else {
                            psiQueryJson.put("response_message_id", queryId);
                        }
                    } catch (JSONException ignored) {}
                    try {
                        JSONArray viewsArray = new JSONArray();
                        Iterator it = threadMessagesEntries.iterator();
                        while (it.hasNext()) {
                            NoteBuilder.drain(it, viewsArray);
                        }
                        psiQueryJson.put("thread_messages", viewsArray);
                    } catch (JSONException ignored) {}
                    String queryType = psiQueryDataMetadata.queryType;
                    try {
                        if (queryType == null) {
                            MessagingHelpers2.putNullJson(psiQueryJson, "original_query_string");
                        } else {
                            psiQueryJson.put("original_query_string", queryType);
                        }
                    } catch (JSONException ignored) {}
                    // consent_flow_message_content, query_type and response_message_timestamp_ms
                    // are optional keys. Each is left out, rather than written as null, when its
                    // source is null, unlike the keys above.
                    String sessionId = psiQueryDataMetadata.sessionId;
                    if (sessionId != null) {
                        try { psiQueryJson.put("consent_flow_message_content", sessionId); } catch (JSONException ignored) {}
                    }
                    String source = psiQueryDataMetadata.source;
                    if (source != null) {
                        try { psiQueryJson.put("query_type", source); } catch (JSONException ignored) {}
                    }
                    Long queryTimestampMs = psiQueryDataMetadata.queryTimestampMs;
                    if (queryTimestampMs != null) {
                        String tsStr = ProviderFactory.toStringValue(queryTimestampMs);
                        try { psiQueryJson.put("response_message_timestamp_ms", tsStr); } catch (JSONException ignored) {}
                    }
                }

                // Meta AI response to persist
                JSONObject metaAiResponse = null;
                boolean hasMetaAiResponse = false;
                // meta_ai_response_to_persist needs three non-empty strings from genAiContext. For
                // example, values "a", "b" and "" produce no object, and the key is later written
                // as JSON null. external_search_params is nested inside only when sourceName is
                // also non-empty.
                if (genAiContext != null) {
                    String botRequestId = genAiContext.locale;
                    if (botRequestId != null && !botRequestId.isEmpty()) {
                        String botResponseId = genAiContext.promptText;
                        if (botResponseId != null && !botResponseId.isEmpty()) {
                            String text = genAiContext.model;
                            if (text != null && !text.isEmpty()) {
                                hasMetaAiResponse = true;
                                metaAiResponse = CollectionFactory.newJsonObject();
                                try { metaAiResponse.put("bot_request_id", botRequestId); } catch (JSONException ignored) {}
                                try { metaAiResponse.put("bot_response_id", botResponseId); } catch (JSONException ignored) {}
                                try { metaAiResponse.put("text", text); } catch (JSONException ignored) {}
                                String followupText = genAiContext.requestId;
                                try {
                                    if (followupText == null) {
                                        MessagingHelpers2.putNullJson(metaAiResponse, "followup_prompt_text");
                                    } else {
                                        metaAiResponse.put("followup_prompt_text", followupText);
                                    }
                                } catch (JSONException ignored) {}
                                String sourceName = genAiContext.sourceName;
                                if (sourceName != null && !sourceName.isEmpty()) {
                                    JSONObject searchParams = CollectionFactory.newJsonObject();
                                    String conversationId = genAiContext.conversationId;
                                    try {
                                        // The conversation, user, tag and context id keys are
                                        // looked up from StringTable2 rather than written as
                                        // literals here.
                                        String convKey = StringTable2.lookupString(306);
                                        if (conversationId == null) {
                                            MessagingHelpers2.putNullJson(searchParams, convKey);
                                        } else {
                                            searchParams.put(convKey, conversationId);
                                        }
                                    } catch (JSONException ignored) {}
                                    String userId = genAiContext.userId;
                                    try {
                                        String userKey = StringTable2.lookupString(449);
                                        if (userId == null) {
                                            MessagingHelpers2.putNullJson(searchParams, userKey);
                                        } else {
                                            searchParams.put(userKey, userId);
                                        }
                                    } catch (JSONException ignored) {}
                                    try { searchParams.put("search_query", sourceName); } catch (JSONException ignored) {}
                                    List<String> tags = genAiContext.tags;
                                    try {
                                        Object tagsValue;
                                        // A null tags list is written as JSON null, while an empty
                                        // list becomes an empty array. contextIds below follows
                                        // the same rule.
                                        if (tags == null) {
                                            tagsValue = JSONObject.NULL;
                                        } else {
                                            JSONArray tagsArray = new JSONArray();
                                            tagsValue = tagsArray;
                                            for (String tag : tags) {
                                                tagsArray.put(tag);
                                            }
                                        }
                                        searchParams.put(StringTable2.lookupString(172), tagsValue);
                                    } catch (JSONException ignored) {}
                                    List<String> contextIds = genAiContext.contextIds;
                                    try {
                                        Object idsValue;
                                        if (contextIds == null) {
                                            idsValue = JSONObject.NULL;
                                        } else {
                                            JSONArray idsArray = new JSONArray();
                                            idsValue = idsArray;
                                            for (String id : contextIds) {
                                                idsArray.put(id);
                                            }
                                        }
                                        searchParams.put(StringTable2.lookupString(170), idsValue);
                                    } catch (JSONException ignored) {}
                                    try { metaAiResponse.put("external_search_params", searchParams); } catch (JSONException ignored) {}
                                }
                            }
                        }
                    }
                }

                // Intent detection
                IntentDetection intentDetection =
                        (IntentDetection) threadInfo.findByKey(IntentDetectionKey.KEY);
                List intentMessages = null;
                if (intentDetection != null) {
                    intentMessages = intentDetection.messages;
                }
                boolean intentExtraSet = false;
                JSONObject intentDetectionJson = null;

                ThreadSubscriptionLoader threadSubLoader =
                        (ThreadSubscriptionLoader) ServiceLocator.getService(userSession, 82010);
                boolean inboxSummarizeEnabled = threadSubLoader.isEnabled(ThreadSummaryMode.INBOX_SUMMARIZE_WITH_META_AI);

                // intent_detection_extras is built only when the inbox-summarize subscription
                // check passes and the message list is non-empty. Otherwise the key is written as
                // explicit JSON null.
                if (inboxSummarizeEnabled && intentMessages != null && !intentMessages.isEmpty()) {
                    ArrayList intentMsgEntries = ListCopier.copyOf(intentMessages);
                    for (Object msgObj : intentMessages) {
                        IntentMessage intentMsg = (IntentMessage) msgObj;
                        JSONObject msgJson = CollectionFactory.newJsonObject();
                        try { msgJson.put("message_invoker_name", ""); } catch (JSONException ignored) {}
                        String senderName = intentMsg.senderName;
                        // senderName and threadName are checked non-null, so a single incomplete
                        // IntentMessage stops the whole extras build at this point.
                        Preconditions2.checkNotNull(senderName, 0);
                        try { msgJson.put("message_sender_name", senderName); } catch (JSONException ignored) {}
                        String threadName = intentMsg.threadName;
                        Preconditions2.checkNotNull(threadName, 0);
                        try { msgJson.put("message_thread_name", threadName); } catch (JSONException ignored) {}
                        String timestamp = String.valueOf(intentMsg.timestampMs);
                        try { msgJson.put("message_timestamp_ms", timestamp); } catch (JSONException ignored) {}
                        try { ProviderFactory.putEnum(MessageType.TEXT, "message_type", msgJson); } catch (JSONException ignored) {}
                        String text = intentMsg.text;
                        try {
                            if (text == null) {
                                MessagingHelpers2.putNullJson(msgJson, "message_text");
                            } else {
                                msgJson.put("message_text", text);
                            }
                        } catch (JSONException ignored) {}
                        ThreadKey msgThreadKey = intentMsg.threadKey;
                        // Per-message flags come from the message's own ThreadKey, not from the
                        // send's threadKey. They cover advanced-crypto encryption, the stringified
                        // key and whether the thread is one-to-one-like.
                        boolean isEncrypted = msgThreadKey.isAdvancedCrypto();
                        try { msgJson.put("is_message_thread_encrypted", isEncrypted); } catch (JSONException ignored) {}
                        String threadKeyStr = MessagingHelpers2.threadKeyToString(msgThreadKey);
                        try { msgJson.put("message_thread_key", threadKeyStr); } catch (JSONException ignored) {}
                        boolean isOneToOne = msgThreadKey.isOneToOneLike();
                        try { msgJson.put("is_message_thread_one_to_one", isOneToOne); } catch (JSONException ignored) {}
                        String msgId = intentMsg.messageId;
                        try {
                            if (msgId == null) {
                                MessagingHelpers2.putNullJson(msgJson, "message_id");
                            } else {
                                msgJson.put("message_id", msgId);
                            }
                        } catch (JSONException ignored) {}
                        intentMsgEntries.add(new IntentMessageEntry(msgJson));
                    }
                    intentDetectionJson = CollectionFactory.newJsonObject();
                    try {
                        JSONArray intentArray = new JSONArray();
                        Iterator it = intentMsgEntries.iterator();
                        while (it.hasNext()) {
                            NoteBuilder.drain(it, intentArray);
                        }
                        intentDetectionJson.put("intent_messages_metadata", intentArray);
                    } catch (JSONException ignored) {}
                    intentExtraSet = true;
                }

                // Bot response
                BotResponse botResponse = (BotResponse) threadInfo.findByKey(BotResponseKey.KEY);
                // These are read before aiExtras is built. Each of mode, origin and tool call id
                // becomes null when its metadata is absent and is written near the end of the
                // branch.
                MetaAiModeMetadata metaAiMode =
                        (MetaAiModeMetadata) threadInfo.findByKey(MetaAiModeKey.KEY);
                RequestOriginMetadata requestOriginMetadata =
                        (RequestOriginMetadata) threadInfo.findByKey(RequestOriginKey.KEY);
                String requestOrigin = null;
                if (requestOriginMetadata != null) {
                    requestOrigin = requestOriginMetadata.origin;
                }
                ResolvedToolCallMetadata resolvedToolCallMetadata =
                        (ResolvedToolCallMetadata) threadInfo.findByKey(ResolvedToolCallKey.KEY);
                String toolCallId = null;
                if (resolvedToolCallMetadata != null) {
                    toolCallId = resolvedToolCallMetadata.toolCallId;
                }

                Logger4.log(TAG, "AI Bot");
                NoteBuilder aiExtras = new GenAiExtras();

                // Each session id comes from its own lazy lookup of the same provider. toString is
                // called on both ids, so both must be non-null whenever this branch runs.
                aiExtras.putString("thread_session_id",
                        ((ProfileState2) aiSessionIdsProvider.lazy.get()).threadSessionId.toString());
                aiExtras.putString("prompt_session_id",
                        ((ProfileState2) aiSessionIdsProvider.lazy.get()).promptSessionId.toString());
                aiExtras.putString("prompt_id", promptId);
                aiExtras.putEnum(promptType, "prompt_type");
                aiExtras.putString("qpl_join_id", qplJoinId);

                // Location extras
                Number latitude = null;
                Number longitude = null;
                LocationUtilHolder locationProviders =
                        (LocationUtilHolder) locationUtilsProvider.lazy.get();
                MobileConfigUnsafeContext metaAiCtxForLocation =
                        (MobileConfigUnsafeContext) MobileConfigs.getContext();
                // The location block runs only when this MobileConfig call returns true. No other
                // check in this code guards the ScanRegistry lookup.
                boolean hasLocationPermission = metaAiCtxForLocation.B1R(72339502813940047L);
                boolean hasLocationExtras = false;
                JSONObject locationExtrasJson = null;
                if (hasLocationPermission) {
                    ScanRegistry locationProvider =
                            (ScanRegistry) ServiceLocator7.getService(locationProviders.provider);
                    ScanResultSet locationResult =
                            locationProvider.lookup("GenAiLocationUtil", ScanSource.LOCATION);
                    // A null scan result leaves both coordinates null. location_extras is still an
                    // object, holding both keys as explicit null and has_previous_perm_prompt
                    // false.
                    if (locationResult != null) {
                        Location location = locationResult.location;
                        Number lat = location.getLatitude();
                        latitude = lat;
                        Number lng = location.getLongitude();
                        longitude = lng;
                    }
                    locationExtrasJson = CollectionFactory.newJsonObject();
                    // Latitude and longitude keys come from StringResources lookups. org.json
                    // rejects NaN or infinite doubles with JSONException, which here drops just
                    // that coordinate key.
                    String latKey = StringResources.getString(707);
                    try {
                        if (latitude == null) {
                            MessagingHelpers2.putNullJson(locationExtrasJson, latKey);
                        } else {
                            locationExtrasJson.put(latKey, latitude.doubleValue());
                        }
                    } catch (JSONException ignored) {}
                    String lngKey = StringResources.getString(713);
                    try {
                        if (longitude == null) {
                            MessagingHelpers2.putNullJson(locationExtrasJson, lngKey);
                        } else {
                            locationExtrasJson.put(lngKey, longitude.doubleValue());
                        }
                    } catch (JSONException ignored) {}
                    try { locationExtrasJson.put("has_previous_perm_prompt", false); } catch (JSONException ignored) {}
                    hasLocationExtras = true;
                }
                try {
                    if (!hasLocationExtras) {
                        MessagingHelpers2.putNullJson(aiExtras.json, "location_extras");
                    } else {
                        aiExtras.json.put("location_extras", locationExtrasJson);
                    }
                } catch (JSONException ignored) {}
                try { aiExtras.json.put("prompt_context", promptContext); } catch (JSONException ignored) {}
                aiExtras.putBoolean("is_subsequent_send", isSubsequent);
                try {
                    if (!hasMetaAiResponse) {
                        MessagingHelpers2.putNullJson(aiExtras.json, "meta_ai_response_to_persist");
                    } else {
                        // Cannot fail, because hasMetaAiResponse and metaAiResponse are always set
                        // together above.
                        Preconditions2.checkNotNull(metaAiResponse, 0);
                        aiExtras.json.put("meta_ai_response_to_persist", metaAiResponse);
                    }
                } catch (JSONException ignored) {}
                Boolean isFollowUp = null;
                if (genAiContext != null) {
                    isFollowUp = genAiContext.isFollowUp;
                }
                // isFollowUp is a nullable Boolean, null when genAiContext is absent, and it is
                // passed to putBoolean as is.
                aiExtras.putBoolean("enable_web_scraping", isFollowUp);
                String contextualThreadId = null;
                // contextual_thread_id and last_group_message_id both depend on the
                // ThreadViewAiBotParamsMetadata in extras. With a null extras map, both are
                // written as null.
                if (extras != null) {
                    ThreadViewAiBotParamsMetadata aiBotParams =
                            (ThreadViewAiBotParamsMetadata) extras.get(ThreadViewAiBotParamsMetadata.KEY);
                    if (aiBotParams != null) {
                        contextualThreadId = aiBotParams.contextualThreadId;
                    }
                }
                aiExtras.putString("contextual_thread_id", contextualThreadId);

                LastGroupMessageResolver groupMsgResolver =
                        (LastGroupMessageResolver) ServiceLocator.getService(userSession, 66223);
                String lastGroupMessageId = null;
                if (extras != null) {
                    ThreadViewAiBotParamsMetadata aiBotParams =
                            (ThreadViewAiBotParamsMetadata) extras.get(ThreadViewAiBotParamsMetadata.KEY);
                    if (aiBotParams != null) {
                        String groupId = aiBotParams.contextualThreadId;
                        if (groupId != null) {
                            // getOrDefault with a null default means an unknown contextual thread
                            // id gives a null last_group_message_id instead of failing.
                            lastGroupMessageId = (String) groupMsgResolver.messageIdByGroup.getOrDefault(groupId, null);
                        }
                    }
                }
                aiExtras.putString("last_group_message_id", lastGroupMessageId);

                boolean isSideChat = threadKey.isMetaAiSideChat();
                aiExtras.putBoolean("is_side_chat", isSideChat);

                // Seconds, not milliseconds: 12_345_678 ms divided by 1000L is 12_345 after
                // integer truncation, stored as the string "12345".
                aiExtras.putString("client_prompt_timestamp",
                        ProviderFactory.toStringValue(System.currentTimeMillis() / 1000L));
                // Uses the ID of the JVM default TimeZone at the moment of the send.
                aiExtras.putString("client_timezone", TimeZone.getDefault().getID());

                try {
                    if (!intentExtraSet) {
                        MessagingHelpers2.putNullJson(aiExtras.json, "intent_detection_extras");
                    } else {
                        aiExtras.json.put("intent_detection_extras", intentDetectionJson);
                    }
                } catch (JSONException ignored) {}

                String otidOverride = null;
                if (botResponse != null) {
                    otidOverride = botResponse.otidOverride;
                }
                aiExtras.putString("bot_response_otid_override", otidOverride);

                aiExtras.putBoolean("is_client_ready_for_psi", psiReady);

                try {
                    if (!threadMessagesList) {
                        MessagingHelpers2.putNullJson(aiExtras.json, "psi_query_data");
                    } else {
                        aiExtras.json.put("psi_query_data", psiQueryJson);
                    }
                } catch (JSONException ignored) {}

                // is_threaded_meta_ai is true for thread keys in the non-canonical Meta AI family,
                // in contrast to is_side_chat above.
                aiExtras.putBoolean("is_threaded_meta_ai", threadKey.isMetaAiNonCanonicalFamily());

                Integer metaAiModeId = null;
                if (metaAiMode != null) {
                    metaAiModeId = Integer.valueOf((int) metaAiMode.timestamp);
                }
                aiExtras.putInteger("meta_ai_mode_id", metaAiModeId);
                aiExtras.putString("request_origin", requestOrigin);
                aiExtras.putString("resolved_tool_call_id", toolCallId);

                // Rendering config
                JSONObject renderingConfig = new JSONObject();
                try {
                    renderingConfig.put("garvoria_versioning_id",
                            "c138341bb7ca93d0ac20d18dd2ef9b69e0d3407bf7746aa3be5d48e5aecdf505");
                } catch (JSONException ignored) {}
                double pixelDensity = AppContextProvider.get().getResources().getDisplayMetrics().density;
                try { renderingConfig.put("pixel_density", pixelDensity); } catch (JSONException ignored) {}
                try { aiExtras.json.put("rendering_config", renderingConfig); } catch (JSONException ignored) {}

                // Reply context
                RequestKey requestKey2 = (RequestKey) threadInfo.findByKey(ReplyContextKey.KEY);
                // reply_context is added only when partialContent is non-null. repliedToMessage is
                // dereferenced only in that case, so it must be non-null whenever partial content
                // is set.
                if (requestKey2 != null) {
                    String partialContent = requestKey2.partialContent;
                    if (partialContent != null) {
                        JSONObject replyContext = new JSONObject();
                        try { replyContext.put("partially_selected_content", partialContent); } catch (JSONException ignored) {}
                        String msgId = requestKey2.repliedToMessage.getId();
                        try {
                            if (msgId == null) {
                                MessagingHelpers2.putNullJson(replyContext, "replied_to_message_id");
                            } else {
                                replyContext.put("replied_to_message_id", msgId);
                            }
                        } catch (JSONException ignored) {}
                        try { aiExtras.json.put("reply_context", replyContext); } catch (JSONException ignored) {}
                    }
                }

                // Side chat first-swipe hint seen
                if (isSideChat) {
                    ConsentCache consentCache = (ConsentCache) metaAiPrefsProvider.lazy.get();
                    FbSharedPreferences sideChatPrefs = ConsentCache.getPrefs(consentCache);
                    ConfigSource sideChatPrefKeys = ConsentCache.getPrefKeys(consentCache);
                    boolean alreadySeen = sideChatPrefs.getBoolean(sideChatPrefKeys.keyFor("meta_ai_side_chat_first_swipe_hint_seen"), false);
                    if (!alreadySeen) {
                        ConsentCache consentCache2 = (ConsentCache) metaAiPrefsProvider.lazy.get();
                        ConsentCache.getPrefs(consentCache2).edit()
                                .putBoolean(ConsentCache.getPrefKeys(consentCache2).keyFor("meta_ai_side_chat_first_swipe_hint_seen"),
                                        true).commit();
                    }
                }
                paramsBuilder = new ExtrasWrapper(aiExtras.json);
                // Gives the AI extras the __typename XMSGGenAIAssistantAPIExtras, the same
                // typename the sticker branch below uses.
                paramsBuilder.putString("__typename", "XMSGGenAIAssistantAPIExtras");
            } else {
            // GenAI assistant extras
            boolean isOneToOneOrGroup = threadKey.isOneToOneOrGroup();
            // Reached only for threads outside the AI families. The EmojiStickerItem test is on
            // threadInfo itself, so any other MessageThreadInfo in a one-to-one or group thread
            // falls through to group extras.
            if (isOneToOneOrGroup && (threadInfo instanceof EmojiStickerItem)) {
                NoteBuilder aiExtras = new GenAiExtras();
                EmojiStickerItem emojiSticker = (EmojiStickerItem) threadInfo;
                RequestOriginMetadata requestOriginMetadata2 =
                        (RequestOriginMetadata) emojiSticker.findByKey(RequestOriginKey.KEY);
                String requestOrigin2 = null;
                if (requestOriginMetadata2 != null) {
                    requestOrigin2 = requestOriginMetadata2.origin;
                }
                // request_origin is always written in this branch, even when the text turns out
                // blank.
                aiExtras.putString("request_origin", requestOrigin2);

                CharSequence text;
                // Partial text is preferred, and fallbackText is used only when partial text is
                // null.
                CharSequence partialText = emojiSticker.partialText;
                if (partialText == null) {
                    text = emojiSticker.fallbackText;
                } else {
                    text = partialText;
                }

                // Blank text leaves the extras with only request_origin and the typename, with no
                // session id or contextual fields.
                boolean hasText = MessageTextUtil.isNonBlank(text);
                if (hasText) {
                    MetaAiGating metaAiGating =
                            (MetaAiGating) ServiceLocator3.getService(82480);
                    boolean onboardingEnabled = metaAiGating.isAiOnboardingEnabled();
                    // The contextual thread and message ids and has_seen_kai_nux are added only
                    // when onboarding gating is on and MessageFlag.PRESENT is absent.
                    // thread_session_id is added whenever the text is non-blank.
                    if (onboardingEnabled && !hasFlag) {
                        String threadIdStr = String.valueOf(threadKey.getMsysId());
                        aiExtras.putString("contextual_thread_id", threadIdStr);
                        aiExtras.putString("contextual_message_id", emojiSticker.messageId);
                        aiExtras.putBoolean("has_seen_kai_nux",
                                ((ConsentCache) metaAiPrefsProvider.lazy.get())
                                        .hasSeenNux(userSession, null, ThreadSummaryMode.CONTEXTUAL_META_AI_INVOCATION_KAI));
                    }
                    aiExtras.putString("thread_session_id",
                            ((ProfileState2) aiSessionIdsProvider.lazy.get()).threadSessionId.toString());
                }

                paramsBuilder = new ExtrasWrapper(aiExtras.json);
                paramsBuilder.putString("__typename", "XMSGGenAIAssistantAPIExtras");
            } else {
                // The last fallback in the chain: for any remaining thread, group extras or
                // nothing.
                paramsBuilder = buildGroupExtras(threadKey, threadInfo);
                if (paramsBuilder != null) {
                    productType = ProductType.FB_GROUPS;
                } else {
                    paramsBuilder = null;
                    if (productType == null) {
                        return result.toString();
                    }
                }
            }
        }

        // Put product_extras
        JSONObject productExtrasJson = new JSONObject();
        try {
            // The final shape is {"product_extras": object-or-null, "product_type":
            // string-or-null}. product_type can be set while product_extras is null, for example
            // when a product type parsed but the group fallback found no group id.
            if (paramsBuilder == null) {
                MessagingHelpers2.putNullJson(productExtrasJson, "product_extras");
            } else {
                productExtrasJson.put("product_extras", paramsBuilder.json);
            }
        } catch (JSONException ignored) {}
        try {
            Object productTypeValue;
            if (productType == null) {
                productTypeValue = JSONObject.NULL;
            } else {
                productTypeValue = productType.toString();
            }
            productExtrasJson.put("product_type", productTypeValue);
        } catch (JSONException ignored) {}
        // The outer key for the product block is looked up from StringTable5.
        String productExtrasKey = StringTable5.lookupString(231);
        try { result.put(productExtrasKey, productExtrasJson); } catch (JSONException ignored) {}

        return result.toString();
    }

    /**
     * Returns group extras, or null when no group id is available. The id comes from
     * GroupSendMetadata when present, and otherwise from GroupIdCache, but only for
     * one-to-one-like threads.
     */
    public static ExtrasWrapper buildGroupExtras(ThreadKey threadKey, MessageThreadInfo info) {
        GroupSendMetadata groupSendMetadata =
                (GroupSendMetadata) info.findByKey(GroupSendKeys.KEY);

        Number groupIdFromCache = null;
        if (groupSendMetadata == null) {
            // Without metadata, threads that are not one-to-one-like return null before touching
            // the cache, so a cached entry survives such calls.
            if (!threadKey.isOneToOneLike()) {
                return null;
            }
            // Matched against the string form of firstUserId: a firstUserId of 42 matches a
            // cachedThreadKey of "42".
            String threadKeyString = String.valueOf(threadKey.firstUserId);
            synchronized (GroupIdCache.LOCK) {
                String cachedKey = GroupIdCache.cachedThreadKey;
                boolean keyMatches = threadKeyString.equals(cachedKey);
                if (keyMatches) {
                    groupIdFromCache = GroupIdCache.cachedId;
                }
                // The cache is cleared after every lookup, match or not, so a cached group id
                // serves at most one send and is then gone.
                GroupIdCache.cachedId = null;
                GroupIdCache.cachedThreadKey = null;
            }
            if (groupIdFromCache == null) {
                return null;
            }
        } else {
            Number metadataGroupId = groupSendMetadata.groupId;
            synchronized (GroupIdCache.LOCK) {
                // The metadata path also clears the cache, so a stale cached id cannot carry over
                // to a later send.
                GroupIdCache.cachedId = null;
                GroupIdCache.cachedThreadKey = null;
            }
            groupIdFromCache = metadataGroupId;
        }
        long groupIdLong = groupIdFromCache.longValue();
        JSONObject loggingJson = CollectionFactory.newJsonObject();
        // The id is written as a decimal string, giving {"logging":{"group_id":"42"}}, and
        // labelled XMSGGroupExtras.
        String groupIdStr = String.valueOf(groupIdLong);
        try {
            loggingJson.put("group_id", groupIdStr);
        } catch (JSONException ignored) {
        }
        JSONObject wrapperJson = CollectionFactory.newJsonObject();
        try {
            wrapperJson.put("logging", loggingJson);
        } catch (JSONException ignored) {
        }
        return new ExtrasWrapper(wrapperJson, "XMSGGroupExtras");
    }
}
