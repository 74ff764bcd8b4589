/*
 * Builds and sends the GraphQL requests behind conversation starters. One query fetches suggested
 * opening messages for a thread and maps the response to a StartersSuccess, StartersError or
 * EmptyStartersResult. One mutation records an interaction with a starter and reports whether the
 * server's status flag came back true. Both suspend on a future that GraphQlFutureHelper submits
 * to an executor looked up for the user session. The object holds no fields, so no state is shared
 * between calls.
 */
package com.facebook.activation.otms.fetcher

import android.content.Context
import app.messaging.ComposerThreadInfo
import app.messaging.CollectionUtils2
import app.messaging.CoroutineErrors
import app.messaging.EmptyStartersResult
import app.messaging.EntryPointType
import app.messaging.GraphQlExecutor
import app.messaging.GraphQlFutureHelper
import app.messaging.GraphQlInputBuilder
import app.messaging.GraphQlRequestDescriptor
import app.messaging.GraphQlRequestFactory
import app.messaging.GraphQlUtil
import app.messaging.ThreadViewHelper
import app.messaging.IconType
import app.messaging.IntConstants
import app.messaging.InteractionMutationResponse
import app.messaging.InteractionStatus
import app.messaging.ConversationStartersModel
import app.messaging.ConversationStartersQueryParams
import app.messaging.Logger4
import app.messaging.MobileConfigHolder
import app.messaging.ResultWrapper
import app.messaging.ScrollSource
import app.messaging.ServiceLocator5
import app.messaging.ServiceLocator6
import app.messaging.SocialCueMapping
import app.messaging.SocialCueType
import app.messaging.StarterMessage
import app.messaging.StartersError
import app.messaging.StartersSuccess
import app.messaging.StringKeys
import app.messaging.StringUtils
import app.messaging.SuggestionType
import app.messaging.SummaryHolder
import app.messaging.TextAndFieldHolder
import app.messaging.ThreadContext
import app.messaging.ThreadSurface
import app.messaging.CtaMessage
import app.messaging.UserScopedServices
import app.messaging.await
import com.facebook.auth.usersession.FbUserSession
import com.facebook.graphql.executor.GraphQLResult
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import java.util.Collections
import java.util.concurrent.CancellationException

object MessagingConversationStarterGQLUtil {
    /**
     * The result is typed Any, but the shown paths return only three things. They return
     * StartersError when the request throws, EmptyStartersResult when the payload is missing or
     * disabled, and StartersSuccess otherwise. An unlisted topic ordinal throws before any request
     * is sent.
     */
    suspend fun fetchConversationStarters(
        context: Context,
        surface: ThreadSurface?,
        topic: ThreadContext,
        fbUserSession: FbUserSession,
        fallbackMessage: String?,
        participantIds: List<String?>,
        channelId: Long,
        internalFeedbackBundleSerializer: Long,
        threadKey: Long,
        isFromGroupThread: Boolean,
    ): Any {
        // These three values are set together by the branch below. For a group thread, thread_id
        // is "GROUP:" followed by fallbackMessage, so "abc" gives "GROUP:abc". It is null when
        // fallbackMessage is null.
        val entryPoint: String
        val surfaceStr: String
        val threadId: String?
        if (isFromGroupThread) {
            ServiceLocator6.markEvent(229455)
            entryPoint = "MSGR_GROUP_THREAD"
            surfaceStr = StringKeys.getString(256)
            threadId = if (fallbackMessage != null) {
                StringUtils.concat("GROUP:", fallbackMessage)
            } else null
        } else {
            // Only a surface with ordinal 7 selects "MSGR_PEOPLE_TAB". A null surface or any other
            // ordinal takes the message-thread entry point and also marks the event.
            entryPoint = if (surface != null && surface.ordinal == 7) {
                "MSGR_PEOPLE_TAB"
            } else {
                ServiceLocator6.markEvent(229455)
                "MSGR_MESSAGE_THREAD"
            }
            surfaceStr = "MESSAGE_THREAD"
            threadId = null
        }

        val params = GraphQlQueryParamSet().apply {
            setString("entry_point", entryPoint)
            setString("surface", surfaceStr)
            // The topic is mapped by ordinal, not by name. Ordinals 0, 1 and 2 give the new,
            // active and resurrected labels, and any other ordinal throws.
            val topicStr: String = when (topic.ordinal) {
                0 -> "NEW_THREAD"
                2 -> "EXISTING_RESURRECTED_THREAD"
                1 -> "EXISTING_ACTIVE_THREAD"
                else -> throw CoroutineErrors.unexpectedOrdinal()
            }
            setString("context_topic", topicStr)
            setNumber("flow_id", channelId)
            setList("other_participants_ids", participantIds)
            setString("thread_id", threadId)
            // suggestion_topic is sent only when a surface is given, using its toString form.
            surface?.let { setString("suggestion_topic", it.toString()) }
        }

        val qr = ThreadViewHelper.buildQueryResult(
            params,
            GraphQlRequestFactory(
                ConversationStartersModel::class.java,
                "ThreadViewConversationStartersByContextQuery",
                null,
                "fbandroid",
                ConversationStartersQueryParams.INSTANCE,
                1628274975,
                0,
                2019308763L,
                2019308763L,
                false,
                true,
            ),
        )
        qr.setSourceId(internalFeedbackBundleSerializer)
        qr.setThreadKey(threadKey)
        qr.setBooleanOption(true)

        // runCatching also catches CancellationException, so the failure handler below rethrows it
        // to keep coroutine cancellation working.
        val outer = runCatching {
            val executor = UserScopedServices.getInstance(fbUserSession, 65630) as GraphQlExecutor
            val future = GraphQlFutureHelper.submit(executor, qr)
            await(future) as GraphQLResult<*>
        }

        outer.onFailure {
            if (it is CancellationException) throw it
            return StartersError(it)
        }

        val gr = outer.getOrNull() as SummaryHolder<*>
        // cacheHit is true only when the response summary names "cache" as its source. It is
        // passed unchanged into StartersSuccess.
        val cacheHit = "cache" == gr.summary?.source
        val result = gr.value as TextAndFieldHolder<*>?
        val details = result?.field
        val summary = result?.text

        val mobileConfigLazy = UserScopedServices.getLazy(fbUserSession, 82053)
        // The result is empty when the payload is absent or disabled. It is also empty for a
        // MEMORIES surface while the config boolean is off. Because of short-circuiting, the lazy
        // provider is read only in the MEMORIES case.
        if (details == null || !details.isEnabled ||
            (details.surface == ThreadSurface.MEMORIES &&
                !((mobileConfigLazy.provider.get() as MobileConfigHolder).mobileConfig as MobileConfigUnsafeContext)
                    .getBoolean(72342217226594370L))
        ) {
            return EmptyStartersResult()
        }

        // Enum values at ordinal 0 are treated as unset and yield a null name.
        val starterTopicStr = details.surface?.takeIf { it.ordinal != -1 && it.ordinal != 0 }?.name
        val suggestionTypeStr = details.surfaceType?.takeIf { it.ordinal != -1 && it.ordinal != 0 }?.name
        // Only color scheme ordinals 1 and 2 map to a thumbnail scheme. Any other value, including
        // a null scheme, leaves it null.
        val thumbnailIntentSchemeInt: Int? = when (details.colorScheme?.ordinal) {
            1 -> IntConstants.COLOR_SCHEME_PRIMARY
            2 -> IntConstants.COLOR_SCHEME_SECONDARY
            else -> null
        }

        // Falls back to the starter topic when no suggestion type is set.
        val starterKey = suggestionTypeStr ?: starterTopicStr

        // Keys starting with BIRTHDAY or MEMORIES collapse to one cue type, so "BIRTHDAY_TODAY"
        // maps to SocialCueType.BIRTHDAY. Other keys must equal a SocialCueType name exactly. The
        // unset cue type, or one with no SocialCueMapping entry, gives a null topic.
        val entryPointSocialCuesTopic: EntryPointType? = starterKey?.let { k ->
            val entryPointTopicMapping = if (k.startsWith("BIRTHDAY")) {
                SocialCueType.BIRTHDAY
            } else if (k.startsWith("MEMORIES")) {
                SocialCueType.MEMORY
            } else {
                SocialCueType.values().firstOrNull { it.name == k }
            }
            entryPointTopicMapping?.let { t ->
                ServiceLocator5.markEvent(115219)
                if (t == SocialCueType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) null
                else SocialCueMapping.values().firstOrNull { it.socialCueType == t }?.socialCuesTopic
            }
        }

        val title = details.title
        val results = CollectionUtils2.newArrayList()
        val styleHolderProvider = details.itemList
        if (styleHolderProvider != null) {
            val items = styleHolderProvider.items
            if (items != null) {
                // Items without a style or secondary text are skipped. The list can therefore be
                // shorter than the items, or empty, while the fetch still succeeds.
                for (item in items) {
                    val shp = item.styleHolder
                    val style = shp?.style ?: continue
                    val sp = style.secondaryText ?: continue
                    val primary = style.primaryText
                    // This is the primary text's hashCode widened to Long, or -1 when there is no
                    // primary text. Equal texts get equal values.
                    val primaryHash = primary?.hashCode()?.toLong() ?: -1L
                    val a = StarterMessage<Any>(
                        null, null, null,
                        SuggestionType.ACTIVATION_SUGGESTED_MESSAGE,
                        IntConstants.SUGGESTED_MESSAGE_KIND,
                        thumbnailIntentSchemeInt,
                        null, sp, null, null,
                        primary, null, null, starterTopicStr, starterKey, null, null,
                        title, null, null, null,
                        primaryHash,
                    )
                    results.add(a)
                }
            }
        }

        // Icon and color both key on the cue topic's ordinal and are null when the topic is null
        // or unlisted. The two tables group ordinals differently. For example, 23 gets the FRIENDS
        // icon but shares the color of 12 to 22, and 6 gets DOUBLE_HEART but the RING color.
        val thumbnailIcon: IconType? = when (entryPointSocialCuesTopic?.ordinal) {
            3 -> IconType.HOUSE
            5, 8 -> IconType.BRIEFCASE
            6 -> IconType.DOUBLE_HEART
            23 -> IconType.FRIENDS
            4, 7 -> IconType.RING
            10 -> IconType.PACIFIER
            12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 -> IconType.CAKE
            24 -> IconType.MEMORIES
            else -> null
        }
        val thumbnailColor = when (entryPointSocialCuesTopic?.ordinal) {
            3 -> 2132345641
            4, 6, 7 -> 2132345642
            5, 8, 24 -> 2132345639
            10 -> 2132345640
            12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23 -> 2132345638
            else -> null
        }.let { if (it == null) null else context.getColor(it) }

        val threadInfo = ComposerThreadInfo(
            entryPointSocialCuesTopic,
            null,
            details.actionUrl,
            details.primaryAction,
            details.secondaryAction,
            details.headline,
            details.subheadline,
            details.description,
            details.styleA,
            details.styleB,
            summary,
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            false,
        )
        val scrollSource = ScrollSource<Any>(
            thumbnailIcon,
            null,
            threadInfo,
            details.imageUrl,
            thumbnailColor,
            results,
            0L,
        )
        return StartersSuccess(scrollSource, cacheHit)
    }

    /**
     * Sends the interaction mutation and returns true only when the response's nested status
     * boolean is true. An exception while sending or reading is logged and yields false instead of
     * propagating.
     */
    suspend fun recordConversationStarterInteraction(
        fbUserSession: FbUserSession,
        schemeKey: CtaMessage?,
        sourceText: String?,
        topicKey: String?,
        topicId: String?,
        topicRef: String?,
        userId: String?,
    ): Boolean {
        val qps = ThreadViewHelper.newQueryParamSet()
        // The participant list is a single-element list taken from schemeKey, or null when
        // schemeKey is null.
        val ids = schemeKey?.let { Collections.singletonList(it.participantId) }
        val builder = GraphQlInputBuilder(sourceText, topicId, topicRef, userId, topicKey, ids)
        qps.setObject(builder, "input")

        val req = GraphQlRequestFactory.create(
            qps,
            GraphQlRequestDescriptor(
                InteractionMutationResponse::class.java,
                "ThreadViewConversationStarterInteractionMutation",
                null, null,
                "fbandroid",
                209484100,
                0,
                3637755065L,
                3637755065L,
                false,
                true,
            ),
        )

        val outer = runCatching {
            val executor: GraphQlExecutor = GraphQlUtil.getInjectedIndexed(
                fbUserSession,
                65630,
            )
            val future = GraphQlFutureHelper.submit(executor, req)
            val resp = await(future)
            // A null unwrapped response, a null status or a missing flag all make the block return
            // false rather than throw.
            val wrapped = ResultWrapper.unwrap(resp) as InteractionMutationResponse?
            val status = wrapped?.getCachedNullableTree(
                -268984181, InteractionStatus::class.java, 256138012,
            ) as InteractionStatus?
            status?.getBooleanValue(-1867169789) == true
        }

        outer.onFailure {
            Logger4.logError(
                "MessagingConversationStarterGQLUtil",
                "Failed to record interaction",
                it,
            )
        }
        // getOrNull is null only after a failure. A false result therefore means either a logged
        // error or a status that was not true.
        return outer.getOrNull() ?: false
    }
}
