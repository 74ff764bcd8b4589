/*
 * Runs the GraphQL requests behind topic suggestions and topic subscriptions, and turns their
 * response trees into plain rows and items. Trending and inferred suggestions share
 * executeTopicTask, which sends a task-execute mutation and maps its topic edges; the fetch
 * methods then wrap each row in a TopicItem whose id comes from buildTopicId. Listing, single and
 * batch creation, editing and deletion of subscriptions each build their own query or mutation,
 * send it through requestExecutor, await one final result and check the returned tree. No mutable
 * state is kept between calls, so they need no particular order. Thread ids may carry a prefix
 * before a colon, which is stripped before sending.
 */
package com.meta.metaai.task.topicsubscriptions.service

import app.messaging.AllQueryFactory
import app.messaging.BatchCreateData
import app.messaging.BatchCreateMutationFactory
import app.messaging.Cadence
import app.messaging.CadenceField
import app.messaging.CadenceUnit
import app.messaging.CommonHelpers
import app.messaging.ConsentFailure
import app.messaging.CreateMutationFactory
import app.messaging.CreateSubscriptionData
import app.messaging.CreatedTask
import app.messaging.CreatedTaskEdge
import app.messaging.DeleteMutationFactory
import app.messaging.EditMutationFactory
import app.messaging.EditSubscriptionData
import app.messaging.GraphQlExecutor
import app.messaging.GraphQlHelpers
import app.messaging.GraphQlInputBuilder
import app.messaging.GraphQlSuccess
import app.messaging.GraphUrlEnum
import app.messaging.InputFactory
import app.messaging.LimitClauseInput
import app.messaging.Logger
import app.messaging.MaiTopicSubscriptionsAllQueryBuilder
import app.messaging.MaiTopicSubscriptionsBatchCreateMutation
import app.messaging.MaiTopicSubscriptionsCreateMutation
import app.messaging.MaiTopicSubscriptionsDeleteMutation
import app.messaging.MaiTopicSubscriptionsEditMutation
import app.messaging.QueryHelpers
import app.messaging.RequestHelpers
import app.messaging.ResponseHelpers
import app.messaging.StringTable7
import app.messaging.StringTable
import app.messaging.SubscribedTopicRow
import app.messaging.SubscriptionEdge
import app.messaging.TaskErrorNode
import app.messaging.TaskExecuteData
import app.messaging.TaskExecuteMutationFactory
import app.messaging.TaskExecuteStatus
import app.messaging.TaskExecuteTopics
import app.messaging.TimezoneProvider
import app.messaging.TopicEdge
import app.messaging.TopicItem
import app.messaging.TopicKind
import app.messaging.TopicNode
import app.messaging.TopicRow
import app.messaging.TopicSchedule
import app.messaging.TopicSubscriptionsTaskExecuteMutation
import app.messaging.TreeChecks
import app.messaging.attachInput
import app.messaging.awaitCompletion
import app.messaging.queryAsFlow
import app.messaging.secondsToMillis
import app.messaging.stableHashHex
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphservice.tree.TreeJNI
import com.google.common.collect.ImmutableList
import com.meta.metaai.task.service.TaskNetworkService
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Date

/**
 * Each public method builds one request and awaits a single completed result. It then either
 * returns mapped data or throws IllegalStateException when there is a consent failure or a
 * server-reported error. The exception is fetchSubscribedTopics, which answers a consent failure
 * with an empty list. A failed reflective factory call surfaces as RuntimeException.
 */
class TopicSubscriptionsNetworkService(
    @JvmField val requestExecutor: GraphQlExecutor,
    @JvmField val taskService: TaskNetworkService,
) {
    /**
     * Shared by both suggestion fetchers: sw is the fully built outer task input, applied to the
     * mutation's params. Topic rows are returned only when the response data reports success.
     * Otherwise the method logs and throws IllegalStateException carrying the server's error
     * message, which reads "null" when no error node is present.
     */
    private suspend fun executeTopicTask(sw: GraphQlInputBuilder): List<TopicRow> {
        // Query builders are created through their static create() method.
        val mutation =
            try {
                // Method.invoke with a null receiver calls the static create(); the cast throws
                // ClassCastException if it returns another type.
                QueryHelpers.findMethod(TaskExecuteMutationFactory::class.java, "create").invoke(null)
                    as TopicSubscriptionsTaskExecuteMutation
            } catch (e: Exception) {
                // Checked reflection failures are wrapped in RuntimeException so the suspend
                // caller sees one unchecked type. Anything else, including a ClassCastException
                // from the cast above, is rethrown unchanged. The same pattern repeats in every
                // later method.
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw RuntimeException(e)
            }
        QueryHelpers.putParams(sw, mutation.params)
        val request = TopicSubscriptionsTaskExecuteMutation.buildQuery(mutation)
        RequestHelpers.prepare(request)
        request.useRuntimeCacheKey = GraphUrlEnum.X_GRAPH_FACEBOOK_GENAI_GRAPHQL_URL

        val result = requestExecutor.queryAsFlow(request).awaitCompletion()
        // This when is used as a value, so Kotlin requires it to be exhaustive; these two cases
        // therefore cover every result type the executor can return.
        val tree =
            when (result) {
                is GraphQlSuccess -> GraphQlHelpers.getTree(result)

                is ConsentFailure -> {
                    val failure = result.error
                    Logger.e("TopicSubsNetwork", "executeTopicTask ERROR: $failure")
                    throw IllegalStateException("GraphQL execution failed: $failure")
                }
            }

        val data = tree?.let { CommonHelpers.getTree(it, TaskExecuteData::class.java, 145842664, 1412353898) }
        // A null data tree and a false or missing success flag both count as failure, so execution
        // falls through to the error path below.
        val succeeded = data?.let { TreeChecks.hasSucceeded(it) } == true
        val payload = data?.let { CommonHelpers.getTree(it, TaskExecuteStatus::class.java, -340323263, -1487286920) }

        // On success with a missing payload or topics tree, edges become empty and an empty list
        // is returned rather than an error.
        if (succeeded) {
            val topics =
                payload?.let {
                    QueryHelpers.getTree(it, TaskExecuteTopics::class.java, 1953093870, -1615134667, -135616601)
                }
            val edges =
                topics?.getCachedTreeList(
                    -413102376,
                    TopicEdge::class.java,
                    -546161611,
                ).orEmpty()
            // Edges without a node, or whose node has no topic name, are dropped silently. The
            // three nullable strings pass through exactly as read.
            val mapped =
                edges
                    .mapNotNull { edge ->
                        val node = CommonHelpers.getTree(edge, TopicNode::class.java, -979805852, -1746228)
                        if (node != null) {
                            val rawTopicName = node.getTopicName()
                            val topicName = rawTopicName
                            if (topicName == null) {
                                null
                            } else {
                                val subtext = node.getCachedNullableString(-1867586707)
                                val emoji = node.getCachedNullableString(96632902)
                                val image = node.getCachedNullableString(541048721)
                                TopicRow(
                                    topicName,
                                    subtext,
                                    emoji,
                                    image,
                                )
                            }
                        } else {
                            null
                        }
                    }
            mapped.size
            return mapped
        }

        // Reached only when succeeded is false. A null payload or error node leaves errorMessage
        // null, and the thrown message then ends in "null".
        val errorNode =
            payload?.let { QueryHelpers.getTree(it, TaskErrorNode::class.java, 760588390, 1926034815, -98274775) }
        val errorMessage = errorNode?.getErrorMessage()
        Logger.e("TopicSubsNetwork", "executeTopicTask FAILED: $errorMessage")
        throw IllegalStateException("Task execution failed: $errorMessage")
    }

    /**
     * The trending request nests a new, empty input as task_context and carries no thread id. Each
     * id combines the type string looked up from StringTable7 with the row's topic name. The
     * trailing null and false arguments are the same as for inferred items.
     */
    suspend fun fetchTrendingTopics(): List<TopicItem> {
        val sw = QueryHelpers.newInput(230).apply {
            A0D("surface_type", "MESSENGER")
            A0D("task_name", StringTable.lookupString(1027))
            A0F(QueryHelpers.newInput(238), "task_context")
        }

        val rows = executeTopicTask(sw)
        return rows.map { row ->
            TopicItem(
                TopicKind.TRENDING,
                buildTopicId(StringTable7.lookupString(386), row.topicName),
                row.topicName,
                row.subtext,
                row.emoji,
                null,
                false,
            )
        }
    }

    /**
     * Builds three levels of input: the thread description, holding its limit clause, goes inside
     * task_context, which goes inside the outer input handed to executeTopicTask. The clause sends
     * max_messages 10 with max_tokens explicitly null.
     */
    suspend fun fetchInferredTopics(threadId: String): List<TopicItem> {
        val sw = QueryHelpers.newInput(238).apply {
            val messengerThread = QueryHelpers.newInput(240).apply {
                // Example: "GROUP:123" sends thread_id "123" and thread_type "GROUP". A bare "123"
                // is sent unchanged, because substringAfter returns the whole string when the
                // delimiter is missing, and it counts as ONE_TO_ONE, as does any prefix other than
                // "GROUP:".
                A0D("thread_id", threadId.substringAfter(":"))
                A0D(
                    "thread_type",
                    if (threadId.startsWith("GROUP:")) {
                        "GROUP"
                    } else {
                        "ONE_TO_ONE"
                    },
                )
                A0D("param", "messages")
            }
            val limitClause = InputFactory.newLimitClause(GraphQlCallInput.inputFactory, null, "max_messages")
            LimitClauseInput.putValue(limitClause, null, "max_tokens")
            LimitClauseInput.putValue(limitClause, 10, "max_messages")
            attachInput(limitClause, messengerThread, "limit_clause")
            A0F(messengerThread, "messenger_thread")
        }

        val taskContext = QueryHelpers.newInput(230).apply {
            A0D("surface_type", "MESSENGER")
            A0D("task_name", StringTable.lookupString(1025))
            A0F(sw, "task_context")
        }

        // Inferred ids use the literal "inferred" as their type. The slug and hash depend only on
        // the name, so the same name yields ids that differ from trending ones only by this
        // prefix.
        val rows = executeTopicTask(taskContext)
        return rows.map { row ->
            TopicItem(
                TopicKind.INFERRED,
                buildTopicId("inferred", row.topicName),
                row.topicName,
                row.subtext,
                row.emoji,
                null,
                false,
            )
        }
    }

    /**
     * Lists the thread's existing subscriptions. Unlike the mutations, a consent failure is logged
     * and answered with an empty list, so callers cannot tell it apart from a thread with no
     * subscriptions.
     */
    suspend fun fetchSubscribedTopics(
        threadId: String,
    ): List<SubscribedTopicRow> {
        val threadIdText = threadId.substringAfter(":")

        val queryBuilder =
            try {
                QueryHelpers.findMethod(AllQueryFactory::class.java, "create").invoke(null)
                    as MaiTopicSubscriptionsAllQueryBuilder
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw RuntimeException(e)
            }
        queryBuilder.params.A06("thread_id", threadIdText)

        val request = queryBuilder.getQueryDescriptor()
        // The tolerated cache age is set to zero here and in every mutation below;
        // executeTopicTask does not set it.
        request.setMaxToleratedCacheAgeMs(0L)

        val result = requestExecutor.queryAsFlow(request).awaitCompletion()
        val tree =
            when (result) {
                is ConsentFailure -> {
                    Logger.e("TopicSubsNetwork", "fetchSubscribedTopics FAILED: ${result.error}")
                    return emptyList()
                }

                is GraphQlSuccess -> GraphQlHelpers.getTree(result)
            }

        val rows =
            if (tree != null) {
                tree.getCachedTreeList(
                    -559012620,
                    SubscriptionEdge::class.java,
                    29590113,
                ).mapNotNull { edge ->
                    val taskId = edge.getTaskId()
                    // topicId is read only once taskId is present; an edge missing either one is
                    // skipped.
                    val topicId = if (taskId != null) edge.getTopicId() else null

                    if (taskId == null || topicId == null) {
                        null
                    } else {
                        // Any value other than the four listed, including the unset or
                        // unrecognized default, maps to ONE_TIME.
                        val cadence =
                            when (edge.getCachedEnum(-2116858298, CadenceField.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)) {
                                CadenceField.HOURLY -> Cadence.HOURLY
                                CadenceField.DAILY -> Cadence.DAILY
                                CadenceField.WEEKLY -> Cadence.WEEKLY
                                CadenceField.MONTHLY -> Cadence.MONTHLY
                                else -> Cadence.ONE_TIME
                            }
                        // The time is set only when the field is present and is converted from
                        // seconds to milliseconds. An absent field gives null, not zero.
                        val time =
                            if (edge.hasFieldValue(-1994292436)) {
                                secondsToMillis(edge.getIntValue(-1994292436))
                            } else {
                                null
                            }
                        // Daily subscriptions carry their time in the other schedule slot.
                        val dailyTime = if (cadence == Cadence.DAILY) time else null
                        val otherTime = if (cadence == Cadence.DAILY) null else time
                        val schedule =
                            TopicSchedule(
                                cadence,
                                dailyTime,
                                otherTime,
                                emptySet(),
                            )
                        SubscribedTopicRow(
                            taskId,
                            topicId,
                            edge.getCachedNullableString(96632902),
                            schedule,
                        )
                    }
                }
            } else {
                emptyList()
            }

        rows.size
        val topicIds = rows.map { it.topicId }
        return rows
    }

    suspend fun subscribeToTopic(
        topicItem: TopicItem,
        schedule: TopicSchedule,
        threadId: String,
    ) {
        // The cadence passes through two enum mappings and lowercasing, e.g. Cadence.WEEKLY
        // becomes CadenceUnit.WEEKLY and then "weekly".
        val cadence = schedule.cadence.toCadenceUnit().toWireString()
        // The time falls back from primaryTime to fallbackTime to the start of the next local
        // hour, and is then sent as whole seconds in an Int. Example: with neither time set, a
        // call at 14:37 schedules 15:00 of the same day.
        val unixtime =
            CommonHelpers.millisToSeconds(schedule.primaryTime ?: schedule.fallbackTime ?: nextHourStart().time)
                .toInt()
        val actualThreadId =
            threadId.substringAfter(":")
        val userTimezone = TimezoneProvider.currentId()
        // The topic id, not the display name, is sent as the prompt, e.g. a value shaped like
        // inferred_ai_news_ followed by the hash.
        val prompt = topicItem.topicId
        val mutation =
            try {
                QueryHelpers.findMethod(CreateMutationFactory::class.java, "create").invoke(null)
                    as MaiTopicSubscriptionsCreateMutation
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw RuntimeException(e)
            }
        val params = mutation.params
        params.A06("cadence", cadence)
        params.A06("prompt", prompt)
        params.A06("thread_id", actualThreadId)
        params.A05("unixtime", unixtime)
        params.A06("user_timezone", userTimezone)
        params.A06("emoji", topicItem.emoji)
        params.A06("usecase", "FOLLOW_TOPIC")

        val request = MaiTopicSubscriptionsCreateMutation.buildQuery(mutation)
        request.setMaxToleratedCacheAgeMs(0L)

        val result = requestExecutor.queryAsFlow(request).awaitCompletion()
        val tree =
            when (result) {
                is ConsentFailure -> {
                    val failure = result.error
                    Logger.e("TopicSubsNetwork", "subscribeToTopic FAILED for '${topicItem.topicId}': $failure")
                    error("Failed to subscribe to topic: ${topicItem.topicId}. Error: $failure")
                }

                is GraphQlSuccess -> GraphQlHelpers.getTree(result)
            }

        // A missing data tree counts as failure here. editSubscription, by contrast, returns
        // normally when its data tree is absent.
        val data =
            tree?.let { CommonHelpers.getTree(it, CreateSubscriptionData::class.java, 699525079, 1456505104) }
        if (data == null) {
            Logger.e("TopicSubsNetwork", "subscribeToTopic FAILED for '${topicItem.topicId}': empty server response")
            error("Failed to subscribe to topic '${topicItem.topicId}': empty server response")
        }
        // taskId appears only in the log line for a server error; on success the method returns
        // Unit.
        val taskId = CommonHelpers.getTree(data, CreatedTask::class.java, 3552645, -1710369439)?.getTaskId()
        val errorMessage = data.getCachedNullableString(329868490)
        // Success is signalled by the absence of an error message; any non-null message throws.
        if (errorMessage != null) {
            Logger.e(
                "TopicSubsNetwork",
                "subscribeToTopic FAILED for '${topicItem.topicId}': errorMsg=$errorMessage, taskId=$taskId",
            )
            error(
                "Server error subscribing to topic '${topicItem.topicId}': $errorMessage",
            )
        }
    }

    /**
     * Edits the subscription addressed by taskId. prompt and emoji are sent as given, emoji
     * possibly null, and the time uses the same fallback chain as subscribeToTopic.
     */
    suspend fun editSubscription(
        schedule: TopicSchedule,
        taskId: String,
        prompt: String,
        emoji: String?,
    ) {
        val cadence = schedule.cadence.toCadenceUnit().toWireString()
        val unixtime =
            CommonHelpers.millisToSeconds(schedule.primaryTime ?: schedule.fallbackTime ?: nextHourStart().time)
                .toInt()
        val userTimezone = TimezoneProvider.currentId()
        val mutation =
            try {
                QueryHelpers.findMethod(EditMutationFactory::class.java, "create").invoke(null)
                    as MaiTopicSubscriptionsEditMutation
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw RuntimeException(e)
            }
        val params = mutation.params
        params.A06("cadence", cadence)
        params.A06("prompt", prompt)
        params.A06("task_id", taskId)
        params.A05("unixtime", unixtime)
        params.A06("user_timezone", userTimezone)
        params.A06("emoji", emoji)

        val request = MaiTopicSubscriptionsEditMutation.buildQuery(mutation)
        request.setMaxToleratedCacheAgeMs(0L)

        val result = requestExecutor.queryAsFlow(request).awaitCompletion()
        val tree =
            when (result) {
                is ConsentFailure -> {
                    Logger.e("TopicSubsNetwork", "editSubscription FAILED for '$prompt': ${result.error}")
                    // The consent failure detail is only logged; the thrown message names the
                    // prompt alone.
                    error("Failed to edit subscription: $prompt")
                }

                is GraphQlSuccess -> GraphQlHelpers.getTree(result)
            }

        val data = tree?.let { CommonHelpers.getTree(it, EditSubscriptionData::class.java, -1171401947, 1383939423) }
        // A null tree or data tree gives a null message, so the edit is treated as successful.
        val errorMessage = data?.getCachedNullableString(329868490)
        if (errorMessage != null) {
            error("Server error editing subscription '$prompt': $errorMessage")
        }
    }

    /**
     * Creates one subscription per topic in a single batch mutation that shares one schedule,
     * thread and timezone. An empty list returns before any request is built.
     */
    suspend fun subscribeToTopics(
        schedule: TopicSchedule,
        threadId: String,
        topics: List<TopicItem>,
    ) {
        if (topics.isEmpty()) {
            return
        }

        val cadence = schedule.cadence.toCadenceUnit()
        val scheduledAt =
            schedule.primaryTime ?: schedule.fallbackTime ?: nextHourStart().time
        val actualThreadId =
            threadId.substringAfter(":")
        val topicIds = topics.map { it.topicId }
        // Each topic becomes an input built from its topic id. Emoji and subtext are added only
        // when non-null, so absent values are omitted rather than sent as null.
        val prompts =
            topics.map { topic ->
                GraphQlInputBuilder(topic.topicId).apply {
                    topic.emoji?.let { A0D("emoji", it) }
                    topic.subtext?.let { A0D("subtext", it) }
                }
            }

        val cadenceText = cadence.toWireString()
        // Seconds are derived from scheduledAt with the same conversion and Int narrowing as the
        // single-subscribe path.
        val unixtime = CommonHelpers.millisToSeconds(scheduledAt).toInt()
        val userTimezone = TimezoneProvider.currentId()
        // The cadence text, timezone, prompt list and unixtime go into fixed positions of this
        // constructor; every other slot is passed null.
        val params =
            GraphQlInputBuilder(null, cadenceText, userTimezone, null, null, null, prompts, null, null, unixtime)
        params.A0D("thread_id", actualThreadId)
        params.A0D("usecase", "FOLLOW_TOPIC")

        val mutation =
            try {
                // Created through GraphQlHelpers.createBuilder rather than the reflective create()
                // used elsewhere, but wrapped in the same exception handling.
                GraphQlHelpers.createBuilder(BatchCreateMutationFactory::class.java, 0)
                    as MaiTopicSubscriptionsBatchCreateMutation
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw RuntimeException(e)
            }
        mutation.params.A01(params, "data")

        val request = MaiTopicSubscriptionsBatchCreateMutation.buildQuery(mutation)
        request.setMaxToleratedCacheAgeMs(0L)

        val result = requestExecutor.queryAsFlow(request).awaitCompletion()
        val tree =
            when (result) {
                is GraphQlSuccess -> GraphQlHelpers.getTree(result)

                is ConsentFailure -> {
                    val failure = result.error
                    Logger.e("TopicSubsNetwork", "subscribeToTopics FAILED: $failure")
                    error("Failed to create topic subscriptions: $failure")
                }
            }

        // error() returns Nothing, so data is non-null past this expression, and a missing tree
        // fails the call.
        val data =
            tree?.let { CommonHelpers.getTree(it, BatchCreateData::class.java, -1446277334, -1853545855) }
                ?: run {
                    Logger.e("TopicSubsNetwork", "subscribeToTopics FAILED: server returned empty response")
                    error("Failed to create topic subscriptions: empty server response")
                }

        // Only a non-null error message fails the batch; the size of the created-task list does
        // not decide the outcome.
        val errorMessage = data.getCachedNullableString(329868490)
        val successCount = data.getCachedTreeList(
            110132110,
            CreatedTaskEdge::class.java,
            -429223964,
        ).size

        if (errorMessage != null) {
            error("Server error creating topic subscriptions: $errorMessage")
        }
    }

    /**
     * Deletes the given subscriptions in one mutation; an empty list returns without sending
     * anything.
     */
    suspend fun unsubscribeFromTopics(taskIds: List<String>) {
        if (taskIds.isEmpty()) {
            return
        }

        val mutation =
            try {
                QueryHelpers.findMethod(DeleteMutationFactory::class.java, "create").invoke(null)
                    as MaiTopicSubscriptionsDeleteMutation
            } catch (e: Exception) {
                if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                    e !is InstantiationException && e !is InvocationTargetException &&
                    e !is NoSuchMethodException
                ) {
                    throw e
                }
                throw RuntimeException(e)
            }
        // ImmutableList.copyOf takes a snapshot of the ids, so later changes to the caller's list
        // cannot alter the request.
        mutation.params.A07("task_ids", ImmutableList.copyOf(taskIds))

        val request = MaiTopicSubscriptionsDeleteMutation.buildQuery(mutation)
        request.setMaxToleratedCacheAgeMs(0L)

        val result = requestExecutor.queryAsFlow(request).awaitCompletion()
        val payload =
            when (result) {
                is ConsentFailure -> {
                    val failure = result.error
                    Logger.e("TopicSubsNetwork", "unsubscribeFromTopics FAILED: $failure")
                    error("Failed to unsubscribe from topics: $failure")
                }

                is GraphQlSuccess -> {
                    // The root is cast to TreeJNI?, so a root of another type throws
                    // ClassCastException here.
                    ResponseHelpers.getRoot(result) as TreeJNI?
                }
            }

        // Only an explicit true counts as success. A missing root, a missing flag or false all
        // throw, and the log shows which value arrived.
        val ok = payload?.getBooleanValue(1306184286)
        if (ok != true) {
            Logger.e("TopicSubsNetwork", "unsubscribeFromTopics FAILED: server returned deleted=$ok (response=$payload)")
            error("Failed to unsubscribe from topics: server returned deleted=$ok")
        }
    }

    companion object {
        /**
         * Maps each domain cadence to the wire enum value of the same name. The when is
         * exhaustive, so adding a Cadence value fails compilation until it is mapped here.
         */
        @JvmStatic
        fun Cadence.toCadenceUnit(): CadenceUnit =
            when (this) {
                Cadence.HOURLY -> CadenceUnit.HOURLY
                Cadence.DAILY -> CadenceUnit.DAILY
                Cadence.WEEKLY -> CadenceUnit.WEEKLY
                Cadence.MONTHLY -> CadenceUnit.MONTHLY
                Cadence.ONE_TIME -> CadenceUnit.ONE_TIME
            }

        /**
         * The when yields upper-case names that are then lowercased, e.g. ONE_TIME becomes
         * "one_time", the form sent as the cadence parameter.
         */
        @JvmStatic
        fun CadenceUnit.toWireString(): String =
            when (this) {
                CadenceUnit.HOURLY -> "HOURLY"
                CadenceUnit.DAILY -> "DAILY"
                CadenceUnit.WEEKLY -> "WEEKLY"
                CadenceUnit.MONTHLY -> "MONTHLY"
                CadenceUnit.ONE_TIME -> "ONE_TIME"
            }.lowercase()

        @JvmStatic
        fun buildTopicId(
            type: String,
            name: String,
        ): String {
            // The name is lowercased, each run of characters outside a-z and 0-9 becomes one
            // underscore, and underscores at the ends are trimmed. Example: "AI & Tech!" gives
            // "ai_tech". Non-ASCII letters are replaced too, so "Café" gives "caf". A name with no
            // ASCII letters or digits gives an empty slug, which leaves a double underscore in the
            // id.
            val slug =
                name
                    .lowercase()
                    .replace(Regex("[^a-z0-9]+"), "_")
                    .trim('_')
            // The hash comes from the original name's hashCode, so "AI" and "ai" share a slug yet
            // get different ids unless their hash codes collide.
            val hash = name.hashCode().stableHashHex()
            return "${type}_${slug}_$hash"
        }

        @JvmStatic
        fun nextHourStart(): Date {
            return Calendar.getInstance().run {
                add(Calendar.HOUR_OF_DAY, 1)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                time
            }
        }
    }
}
