/*
 * Builds the GraphQL mutations that request a generated thread summary, sends them through a
 * GraphQL executor and returns flow objects that wrap the response. Each fetcher fixes a session
 * id and an entry point. The entry point picks the usecase name in buildUsecaseInput and, for the
 * E2EE variant, the analytics surface. The summary methods share one shape: buildUsecaseInput
 * creates the root input, a from_clause with the thread type and id is added, then a where_clause
 * or message_list, and buildParams or putParams attaches the root input to the request before
 * queryAsFlow wraps it. parseSummaryResult turns a response into a summary record or a failure.
 * sendFeedback posts feedback on an earlier response through callbacks rather than a flow.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.feature.tee.data.TEEMessageForRequest;
import com.google.common.collect.ImmutableList;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ThreadSummaryFetcher2 {
    public final Application application;
    public final AiSummaryTokenTrackerHelperI aiLogger;
    /**
     * Looked up once from ServiceLocator8 at construction; generateE2EESummary calls ensureOpen on
     * it before building its request.
     */
    public final ImmutableFeatureCache featureCache;
    /**
     * Entry point code: 2, 4 and 10 select distinct usecase names and analytics surfaces, and any
     * other value falls back to the defaults.
     */
    public final long requestEntryPoint;
    /**
     * Sent as prompt_session_id by buildParams, and logged as creation_session_id for the E2EE
     * request.
     */
    public final String sessionId;
    public final SummaryCallback summaryCallback;
    public final FbUserSession userSession;

    public ThreadSummaryFetcher2(Application application, FbUserSession fbUserSession, SummaryCallback summaryCallback, String str, long j) {
        CommonUtils.checkFour(application, fbUserSession, summaryCallback, str);
        this.application = application;
        this.userSession = fbUserSession;
        this.summaryCallback = summaryCallback;
        this.sessionId = str;
        this.requestEntryPoint = j;
        this.featureCache = ServiceLocator8.get(82525);
        // The logging params carry the session id and a second id that SessionIds.sessionIdFor
        // derives from the entry point; the remaining slots are left null.
        this.aiLogger = AiTokenTrackerFactory.create(fbUserSession, new MetaAILoggingParams(AiSummarySurface.AI_SUMMARY_SHEET, null, null, str, null, null, SessionIds.sessionIdFor(j), null, null, null, null, null, null, null));
    }

    /**
     * Builds a RANGE_OF_TIMESTAMP_MS clause whose range record holds only start_timestamp_ms set
     * to d; no end bound is set.
     */
    public static final EventCallback buildTimestampRangeClause(Double d) {
        EventCallback newIntHolder = ProviderHelpers.newIntHolder(169);
        newIntHolder.putString("clause_type", "RANGE_OF_TIMESTAMP_MS");
        CallInputRecord createInitializedRecord = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, d, "start_timestamp_ms");
        AppUtils.applyGraphQlCallInput(createInitializedRecord, newIntHolder, "range_of_timestamp_ms");
        return newIntHolder;
    }

    // Maps the entry point to the usecase name sent with the request.
    public static final EventCallback buildUsecaseInput(long j) {
        // Every request is capped at max_messages 100 and given a fixed surface_type before the
        // usecase is chosen.
        EventCallback newIntHolder = ProviderHelpers.newIntHolder(168);
        CallInputRecord createInitializedRecord = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, 100, "max_messages");
        AppUtils.applyGraphQlCallInput(createInitializedRecord, newIntHolder, "limit_clause");
        newIntHolder.putString("surface_type", "MESSENGER");
        // Entry point 2 and any unlisted value keep UNREAD_MESSAGES; 4 gives the thread-pill name
        // and 10 the inbox-pill name, so j = 7 sends UNREAD_MESSAGES.
        String str = "UNREAD_MESSAGES";
        if (j != 2L) {
            if (j == 4L) {
                str = "UNREAD_MESSAGES_THREAD_PILL";
            } else if (j == 10L) {
                str = "UNREAD_MESSAGES_INBOX_PILL";
            }
        }
        newIntHolder.putString("usecase_name", str);
        return newIntHolder;
    }

    /**
     * Wraps one message as three sensitive string values (text, request id and metadata) plus its
     * timestamp as a decimal string. The text is passed through BidiWrapper.wrap before it is
     * stored.
     */
    public static final EventCallback buildMessageInput(TEEMessageForRequest tEEMessageForRequest) {
        String str = BidiWrapper.INSTANCE.wrap(tEEMessageForRequest.message);
        Preconditions2.checkNotNull(str);
        EventCallback messageText = ProviderHelpers.newIntHolder(106);
        messageText.putString("sensitive_string_value", str);
        EventCallback requestIdValue = ProviderHelpers.newIntHolder(106);
        String str2 = tEEMessageForRequest.requestId;
        Preconditions2.checkNotNullParam(str2, 0);
        requestIdValue.putString("sensitive_string_value", str2);
        EventCallback metadataValue = ProviderHelpers.newIntHolder(106);
        String str3 = tEEMessageForRequest.metadata;
        // Missing metadata is sent as an empty string rather than left out.
        if (str3 == null) {
            str3 = "";
        }
        Preconditions2.checkNotNullParam(str3, 0);
        metadataValue.putString("sensitive_string_value", str3);
        return new EventCallback(messageText, requestIdValue, metadataValue, String.valueOf(tEEMessageForRequest.timestamp), 158);
    }

    /**
     * Puts list under key str and the fetcher's session id on the root input, then wraps that
     * input as the single params entry of a new parameter set.
     */
    public static GraphQlQueryParamSet buildParams(GraphQlCallInput graphQlCallInput, ThreadSummaryFetcher2 threadSummaryFetcher2, String str, List list) {
        graphQlCallInput.putList(str, list);
        graphQlCallInput.putString("prompt_session_id", threadSummaryFetcher2.sessionId);
        GraphQlQueryParamSet graphQlQueryParamSet = new GraphQlQueryParamSet();
        graphQlQueryParamSet.putInput(graphQlCallInput, "params");
        return graphQlQueryParamSet;
    }

    public static final FlowTransformer generateSummaryForMessages(ThreadSummaryFetcher2 threadSummaryFetcher2, Double d, String threadId, String threadType, List list) {
        // A null start time sends an empty where_clause, so the request carries no timestamp
        // range.
        ImmutableList whereClause = d != null ? ImmutableList.of(buildTimestampRangeClause(d)) : ImmutableList.of();
        GraphQlCallInput buildUsecaseInput = buildUsecaseInput(threadSummaryFetcher2.requestEntryPoint);
        // thread_type is taken from the caller here, whereas the ThreadKey-based methods derive it
        // with getThreadTypeName; ig_thread_id is left null.
        CallInputRecord createInitializedRecord = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, threadType, "thread_type");
        CallInputRecord.addField(createInitializedRecord, null, "ig_thread_id");
        CallInputRecord.addField(createInitializedRecord, null, "thread_id");
        CallInputRecord.addField(createInitializedRecord, threadId, "thread_id");
        AppUtils.applyGraphQlCallInput(createInitializedRecord, buildUsecaseInput, "from_clause");
        buildUsecaseInput.putList("where_clause", whereClause);
        ArrayList messageInputs = ListCopier.newArrayListFor(list);
        // Each message becomes one entry built by buildMessageInput, in input order.
        for (TEEMessageForRequest message : (List<TEEMessageForRequest>) list) {
            messageInputs.add(buildMessageInput(message));
        }
        // Uses the open-connection mutation with message_list as the payload key;
        // generateOpenConnectionSummary sends the same operation with a where_clause instead.
        GraphQlRequest create = GraphQlRequestFactory.create(buildParams(buildUsecaseInput, threadSummaryFetcher2, "message_list", messageInputs), new GraphQlRequestDescriptor(OpenConnectionMutationResponse.class, "GenAIThreadSummaryGenerateOpenConnectionMutation", null, null, "fbandroid", -342278117, 0, 2540208556L, 2540208556L, false, true));
        // The deadline comes from a mobile config long value, and the request URL is switched to
        // the GenAI GraphQL endpoint.
        create.setDeadline(CoroutineUtils.getLong(MobileConfigProvider.getMobileConfig(), 72620934835863927L));
        create.url = GraphUrlEnum.X_GRAPH_FACEBOOK_GENAI_GRAPHQL_URL;
        kotlin.jvm.internal.Ref.ObjectRef valueRef = DrawableFactory.newRef();
        // newObjectRef goes to both the SuspendTaskContinuation and the SummaryContinuation below,
        // so the two share one holder; valueRef goes only to the first.
        ObjectRef newObjectRef = DrawableFactory.newObjectRef();
        // The request runs on the executor that ServiceLocator4 returns for this user session, and
        // FlowTransformer maps the resulting flow.
        CallbackChannelFlow queryAsFlow = GraphQLQueryKt.queryAsFlow((GraphQlExecutor) ServiceLocator4.get(threadSummaryFetcher2.userSession, 65630), create);
        FlowTransformer flowTransformer = new FlowTransformer(threadSummaryFetcher2, queryAsFlow, 31);
        // The continuation is paired with the transformed flow and tagged with a
        // SummaryContinuation; the trailing ints used here (20, 31, 6) differ from those in
        // generateOpenConnectionSummary (21, 32, 8).
        return AppUtils.createTaggedPair(AppHelpers.newPair(new SuspendTaskContinuation(valueRef, threadSummaryFetcher2, newObjectRef, null, 20), flowTransformer), new SummaryContinuation(threadSummaryFetcher2, newObjectRef, null, 6));
    }

    /**
     * Requests a summary with admin text for the thread in threadKey, using a where_clause that
     * starts at d; unlike the open-connection calls, it sets no deadline.
     */
    public final FlowTransformer generateSummaryWithAdminText(ThreadKey threadKey, double d) {
        CallInputRecord createInitializedRecord;
        EventCallback buildUsecaseInput = buildUsecaseInput(this.requestEntryPoint);
        String threadTypeName = getThreadTypeName(threadKey);
        createInitializedRecord = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, threadTypeName, "thread_type");
        CallInputRecord.addField(createInitializedRecord, null, "ig_thread_id");
        CallInputRecord.addField(createInitializedRecord, null, "thread_id");
        // Encrypted-like thread keys send the literal "1" as the thread id instead of the key
        // string.
        CallInputRecord.addField(createInitializedRecord, threadKey.isEncryptedLike() ? "1" : RuntimeHelpers.threadKeyString(threadKey), "thread_id");
        AppUtils.applyGraphQlCallInput(createInitializedRecord, buildUsecaseInput, "from_clause");
        GraphQlRequest create = GraphQlRequestFactory.create(buildParams(buildUsecaseInput, this, "where_clause", ImmutableList.of(buildTimestampRangeClause(Double.valueOf(d)))), new GraphQlRequestDescriptor(AdminTextMutationResponse.class, "GenAIThreadSummaryWithAdminTextMutation", null, null, "fbandroid", -97911600, 0, 1080081327L, 1080081327L, false, true));
        create.url = GraphUrlEnum.X_GRAPH_FACEBOOK_GENAI_GRAPHQL_URL;
        ObjectRef newObjectRef = DrawableFactory.newObjectRef();
        CallbackChannelFlow queryAsFlow = GraphQLQueryKt.queryAsFlow((GraphQlExecutor) ServiceLocator4.get(this.userSession, 65630), create);
        // Results pass through FlowCollectorMapperB into a RetryingFlowCollector built around
        // ImagineCoroutineLambda, which shares newObjectRef with the SummaryContinuation used as
        // the tag.
        FlowCollectorMapperB flowCollectorMapperB = new FlowCollectorMapperB(this, queryAsFlow, 4);
        ImagineCoroutineLambda imagineCoroutineLambda = new ImagineCoroutineLambda(null, newObjectRef);
        return AppUtils.createTaggedPair(new RetryingFlowCollector(imagineCoroutineLambda, flowCollectorMapperB, 2), new SummaryContinuation(this, newObjectRef, null, 7));
    }

    /**
     * Logs an analytics event when it is sampled, then builds the E2EE summary mutation with the
     * messages in message_list and an empty where_clause.
     */
    public final RetryingFlowCollector generateE2EESummary(E2eeKeys e2eeKeys, ThreadKey threadKey, List list) {
        CallInputRecord createInitializedRecord;
        // matchesThreadList sets the last descriptor flag and also feeds the is_e2ee comparison
        // below.
        boolean matchesThreadList = AnimationFinisher.matchesThreadList(threadKey, list, e2eeKeys);
        ImmutableFeatureCache.ensureOpen(this.featureCache);
        long j = this.requestEntryPoint;
        AgentSurface agentSurface = AgentSurface.UNKNOWN;
        // Uses the same entry-point codes as buildUsecaseInput: 2, 4 and 10 map to the
        // unread-divider, contextual-pill and inbox-pill surfaces, and any other value logs
        // UNKNOWN.
        if (j == 2L) {
            agentSurface = AgentSurface.AI_SUMMARY_ONE_THREAD_UNREAD_DIVIDER;
        } else if (j == 4L) {
            agentSurface = AgentSurface.AI_SUMMARY_ONE_THREAD_CONTEXTUAL_PILL;
        } else if (j == 10L) {
            agentSurface = AgentSurface.AI_SUMMARY_ONE_THREAD_INBOX_PILL;
        }
        AgentSurface agentSurface2 = agentSurface;
        String str = this.sessionId;
        ServiceLocator6.markPoint(82861);
        AnalyticsEvent2 createEvent = AnalyticsLoggerProvider.forSession(this.userSession).createEvent(StringTable11.getString(728));
        // The event fields are filled and flushed only for a sampled event; the request is built
        // either way.
        if (createEvent.isSampled()) {
            ProviderFactory.putIntCode(createEvent, "action_type", 10);
            ProviderFactory.putIntCode(createEvent, "view_name", 84);
            createEvent.putField("agent_id", null);
            createEvent.putObject(ThreadTypeMapper.fromThreadKey(threadKey), "thread_type");
            createEvent.putBoolean("is_e2ee", threadKey.isAdvancedCrypto() == matchesThreadList);
            createEvent.putField("thread_id", RuntimeHelpers.threadKeyString(threadKey));
            DrawableFactory.tagSurface(agentSurface2, createEvent);
            createEvent.putField("error_message", null);
            createEvent.putField("thread_session_id", null);
            createEvent.putField("creation_session_id", str);
            createEvent.flush();
        }
        EventCallback buildUsecaseInput = buildUsecaseInput(j);
        String threadTypeName = getThreadTypeName(threadKey);
        createInitializedRecord = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, threadTypeName, "thread_type");
        CallInputRecord.addField(createInitializedRecord, null, "ig_thread_id");
        CallInputRecord.addField(createInitializedRecord, null, "thread_id");
        CallInputRecord.addField(createInitializedRecord, threadKey.isEncryptedLike() ? "1" : RuntimeHelpers.threadKeyString(threadKey), "thread_id");
        AppUtils.applyGraphQlCallInput(createInitializedRecord, buildUsecaseInput, "from_clause");
        buildUsecaseInput.putList("where_clause", ImmutableList.of());
        ArrayList copyList = ListCopier.copyList(list);
        for (TEEMessageForRequest message : (List<TEEMessageForRequest>) list) {
            copyList.add(buildMessageInput(message));
        }
        buildUsecaseInput.putList("message_list", copyList);
        // buildParams is not used here, so no prompt_session_id is put on the input; putParams
        // attaches the root input directly.
        GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
        ProviderHelpers.putParams(buildUsecaseInput, newQueryParamSet);
        GraphQlRequest create = GraphQlRequestFactory.create(newQueryParamSet, new GraphQlRequestDescriptor(E2EEConnectionMutationResponse.class, "GenAIThreadSummaryGenerateE2EEConnectionMutation", null, null, "fbandroid", 1000575898, 1536, 4038347415L, 4038347415L, false, matchesThreadList));
        // The two E2EE keys are attached as source and alt source; one mobile config flag sets
        // featureEnabled and another decides whether the GenAI URL is used.
        create.setSource(e2eeKeys.keyA);
        create.featureEnabled = CoroutineUtils.getBoolean(MobileConfigProvider.getMobileConfig(), 72339459860269206L);
        create.setAltSource(e2eeKeys.keyB);
        if (CoroutineUtils.getBoolean(MobileConfigProvider.getMobileConfig(), 72339459859613841L)) {
            create.url = GraphUrlEnum.X_GRAPH_FACEBOOK_GENAI_GRAPHQL_URL;
        }
        kotlin.jvm.internal.Ref.ObjectRef valueRef = DrawableFactory.newRef();
        // This request runs on the executor from AppointmentEventHelper.getFlags rather than the
        // ServiceLocator4 executor that the other methods use.
        CallbackChannelFlow queryAsFlow = GraphQLQueryKt.queryAsFlow(AppointmentEventHelper.getFlags(this.userSession), create);
        FlowCollectorMapperB flowCollectorMapperB = new FlowCollectorMapperB(this, queryAsFlow, 3);
        // Returns the resumable task paired with the mapped flow, with no SummaryContinuation tag.
        return AppHelpers.newPair(ResumableTasks.create(valueRef, this, threadKey, null, 33), flowCollectorMapperB);
    }

    /**
     * Sends the same open-connection mutation as generateSummaryForMessages, but the thread comes
     * from a ThreadKey and the payload is a where_clause starting at d instead of a message list.
     */
    public final FlowTransformer generateOpenConnectionSummary(ThreadKey threadKey, double d) {
        CallInputRecord createInitializedRecord;
        EventCallback buildUsecaseInput = buildUsecaseInput(this.requestEntryPoint);
        String threadTypeName = getThreadTypeName(threadKey);
        createInitializedRecord = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, threadTypeName, "thread_type");
        CallInputRecord.addField(createInitializedRecord, null, "ig_thread_id");
        CallInputRecord.addField(createInitializedRecord, null, "thread_id");
        CallInputRecord.addField(createInitializedRecord, threadKey.isEncryptedLike() ? "1" : RuntimeHelpers.threadKeyString(threadKey), "thread_id");
        AppUtils.applyGraphQlCallInput(createInitializedRecord, buildUsecaseInput, "from_clause");
        GraphQlRequest create = GraphQlRequestFactory.create(buildParams(buildUsecaseInput, this, "where_clause", ImmutableList.of(buildTimestampRangeClause(Double.valueOf(d)))), new GraphQlRequestDescriptor(OpenConnectionMutationResponse.class, "GenAIThreadSummaryGenerateOpenConnectionMutation", null, null, "fbandroid", -342278117, 0, 2540208556L, 2540208556L, false, true));
        create.setDeadline(CoroutineUtils.getLong(MobileConfigProvider.getMobileConfig(), 72620934835863927L));
        create.url = GraphUrlEnum.X_GRAPH_FACEBOOK_GENAI_GRAPHQL_URL;
        kotlin.jvm.internal.Ref.ObjectRef valueRef = DrawableFactory.newRef();
        ObjectRef newObjectRef = DrawableFactory.newObjectRef();
        CallbackChannelFlow queryAsFlow = GraphQLQueryKt.queryAsFlow((GraphQlExecutor) ServiceLocator4.get(this.userSession, 65630), create);
        FlowTransformer flowTransformer = new FlowTransformer(this, queryAsFlow, 32);
        return AppUtils.createTaggedPair(AppHelpers.newPair(new SuspendTaskContinuation(valueRef, this, newObjectRef, null, 21), flowTransformer), new SummaryContinuation(this, newObjectRef, null, 8));
    }

    /**
     * Returns without waiting for a result: str is the response id, z marks bad feedback and str2
     * gives the reason. Results go to StatefulCallbackRunner and failures to
     * ErrorCallbackDispatcher, both bound to feedbackInput, on DefaultExecutorProvider.INSTANCE.
     */
    public final void sendFeedback(FeedbackInput feedbackInput, String str, String str2, boolean z) {
        GraphQlQueryParamSet newQueryParamSet = ThreadViewHelper.newQueryParamSet();
        CallInputRecord createInitializedRecord = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, str, "response_id");
        CallInputRecord.addField(createInitializedRecord, z, "is_bad_feedback");
        CallInputRecord.addField(createInitializedRecord, str2, "bad_feedback_reason");
        GraphQlQueryParamSet.putRecord(createInitializedRecord, newQueryParamSet, "params");
        GraphQlRequest create = GraphQlRequestFactory.create(newQueryParamSet, new GraphQlRequestDescriptor(FeedbackMutationResponse.class, "GenAIThreadSummaryTriggerFrxMutation", null, null, "fbandroid", -2116466328, 0, 2159489045L, 2159489045L, false, true));
        GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator4.get(this.userSession, 65630);
        ErrorCallbackDispatcher errorCallback = new ErrorCallbackDispatcher(feedbackInput, 16);
        executor.execute(new StatefulCallbackRunner(feedbackInput, 14), errorCallback, create, DefaultExecutorProvider.INSTANCE);
    }

    // Turns a successful response into a summary record, or into a failure carrying the server's error if there is one.
    public static final GraphQlResult parseSummaryResult(GraphQlResult graphQlResult) {
        // Walks the response tree one level at a time; if any level is missing, errorHolder stays
        // null and the result becomes a ConsentFailure with no error.
        if (graphQlResult instanceof GraphQlSuccess) {
            GraphQlTree unwrapGraphTree = SharedUtils.unwrapGraphTree(graphQlResult);
            ErrorHolder errorHolder = null;
            if (unwrapGraphTree != null) {
                GraphQlTree responseData = CoroutineUtils.getNestedNode(unwrapGraphTree, SummaryResponseData.class, -2102734868, 1958105245);
                if (responseData != null) {
                    GraphQlTree item = (GraphQlTree) ListUtils.firstOrNull(responseData.getTreeValue(-1697759110, SummaryItem.class));
                    if (item != null) {
                        GraphQlTree payload = ProviderHelpers.getCachedValue(item, SummaryPayload.class, -422517439);
                        if (payload != null) {
                            GraphQlTree nestedNode = CoroutineUtils.getNestedNode(payload, SummaryError.class, -340323263, -382226223);
                            if (nestedNode != null) {
                                GraphQlTree cachedValueAt = ProviderHelpers.getCachedValueAt(nestedNode, SummaryErrorInfo.class, 1313030311, 1928437806, 1475574445);
                                if (cachedValueAt != null) {
                                    String cachedNullableString = cachedValueAt.getCachedNullableString(-1857640538);
                                    // A non-null string at this field means success: the record
                                    // gets that string, the id parsed as a long (null when the id
                                    // string is absent), and a second nullable string.
                                    if (cachedNullableString != null) {
                                        String cachedString = ProviderHelpers.getCachedString(cachedValueAt);
                                        Long parsedId = cachedString != null ? LongParser.parseLong(cachedString) : null;
                                        String cachedNullableString2 = cachedValueAt.getCachedNullableString(762863301);
                                        return ProviderHelpers.wrapValue(new SummaryRecord(parsedId, cachedNullableString, cachedNullableString2));
                                    }
                                }
                                // Reached when the success fields are missing: the error details
                                // become a Throwable whose message combines the labelled code and
                                // the message text.
                                GraphQlTree errorDetails = ProviderHelpers.getCachedValueAt(nestedNode, SummaryErrorDetails.class, -1846203315, 751331622, 1342503139);
                                if (errorDetails != null) {
                                    Integer code = SharedUtils.getCachedIntValue(errorDetails, SummaryErrorCode.class, -1944349990);
                                    String message = CommonUtils.appendAndBuild(", message ", errorDetails.getCachedNullableString(954925063), CollectionFactory.labeledBuilder(code, "code: "));
                                    Throwable error = new Throwable(message);
                                    errorHolder = new ErrorHolder(0);
                                    errorHolder.error = error;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                        }
                    }
                }
            }
            // Reached for every success response that yields no summary record, whether or not an
            // error was found.
            graphQlResult = ConsentFailure.of(errorHolder);
        } else if (!(graphQlResult instanceof ConsentFailure)) {
            throw CoroutineUtils.unexpectedType();
        }
        return graphQlResult;
    }

    /**
     * Checks run from most specific to least: the advanced-crypto group and one-to-one types are
     * tested before the plain group check, so an encrypted group is never reported as GROUP, and
     * anything unmatched is ONE_TO_ONE.
     */
    public static final String getThreadTypeName(ThreadKey threadKey) {
        if (threadKey.isAdvancedCryptoGroupType()) {
            return "SECURE_MESSAGE_OVER_WA_GROUP";
        }
        if (threadKey.isAdvancedCryptoOneToOneType()) {
            return StringTable11.getString(1151);
        }
        if (threadKey.isGroup()) {
            return "GROUP";
        }
        if (threadKey.isCommunityOrAnnouncement()) {
            return StringTable11.getString(972);
        }
        return "ONE_TO_ONE";
    }
}
