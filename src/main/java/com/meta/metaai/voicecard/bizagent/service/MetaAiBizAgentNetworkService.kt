/*
 * Fetches voice attachment entries for a list of product IDs and an optional ad ID through a
 * reflectively created GraphQL query, with both cache ages derived from an hour count. The
 * response tree is walked edge by edge, and each node's seven string values are read with nulls
 * replaced by empty strings. Only nodes whose values are all non-empty become VoiceAttachmentEntry
 * objects. A second step turns the outcome into an AudioRouteState: on success it is loaded with
 * the list, and on failure it holds an error state with the reason as text and an empty list.
 */
package com.meta.metaai.voicecard.bizagent.service

import app.messaging.AttachmentEdgeTree
import app.messaging.AttachmentNodeTree
import app.messaging.AttachmentTitleTree
import app.messaging.AudioRouteState
import app.messaging.CollectionFactory
import app.messaging.ConsentFailure
import app.messaging.CoroutineQueryAwaiter
import app.messaging.ErrorDetail
import app.messaging.ErrorState
import app.messaging.GraphQlExecutor
import app.messaging.GraphQlResult
import app.messaging.GraphQlSuccess
import app.messaging.GraphQlTree
import app.messaging.LoadedAttachments
import app.messaging.MetaAiBizAgentVoiceAttachmentsQuery
import app.messaging.MetaAiBizAgentVoiceAttachmentsQuery2
import app.messaging.ProviderHelpers
import app.messaging.SharedUtils
import app.messaging.TreeIterators
import app.messaging.VoiceAttachmentEntry
import java.lang.reflect.InvocationTargetException

/**
 * GraphQL network service for bizagent voice attachments.
 *
 * Queries the MetaAiBizAgentVoiceAttachments query with
 * product_ids and ad_id variables.
 *
 * Attachment extraction:
 * Only attachments whose fields are all non-empty are kept.
 */
class MetaAiBizAgentNetworkService {

    /**
     * Must be assigned before fetchVoiceAttachments runs, since reading an unset lateinit property
     * throws.
     */
    lateinit var networkClient: GraphQlExecutor

    /**
     * Fetches voice attachments for given product IDs.
     *
     * Fresh and max-tolerated cache ages are both
     * [ageHours] hours.
     *
     * @param adId The originating ad ID (may be null).
     * @param productIds List of product IDs to search.
     * @param ageHours Maximum cache age in hours.
     * @return [AudioRouteState] with
     *         [LoadedAttachments] or an error state.
     */
    suspend fun fetchVoiceAttachments(
        adId: String?,
        productIds: List<String>,
        ageHours: Int
    ): AudioRouteState {
        // The Long constant makes the product a Long, so large hour counts do not overflow Int;
        // for example, 24 hours gives 86,400,000 ms.
        val maxToleratedCacheAgeMs =
            ageHours * 3_600_000L
        // Looks up the query's static create method and invokes it with a null receiver, then
        // casts the result to the builder type that exposes paramSet and query.
        val queryBuilder = try {
            ProviderHelpers.getMethodNamed(
                MetaAiBizAgentVoiceAttachmentsQuery
                    ::class.java,
                "create"
            ).invoke(null) as MetaAiBizAgentVoiceAttachmentsQuery2
        } catch (e: Exception) {
            // The five reflection errors are wrapped through toRuntimeException, and any other
            // exception is rethrown as it is.
            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                e !is InstantiationException && e !is InvocationTargetException &&
                e !is NoSuchMethodException
            ) {
                throw e
            }
            throw CollectionFactory.toRuntimeException(e)
        }

        val paramSet = queryBuilder.paramSet
        // Variables are set on paramSet before the query is read and sent; adId is passed even
        // when it is null.
        paramSet.A07("product_ids", productIds)
        paramSet.A06("ad_id", adId)

        val query = queryBuilder.query
        query.setMaxToleratedCacheAgeMs(
            maxToleratedCacheAgeMs
        )
        // Fresh and tolerated ages get the same value, so an ageHours of 0 sets both to 0 ms.
        query.setFreshCacheAgeMs(
            maxToleratedCacheAgeMs
        )
        val result = CoroutineQueryAwaiter
            .awaitQueryResult(
                networkClient, query
            ) as GraphQlResult

        val attachmentsResult = when (result) {
            is GraphQlSuccess -> {
                val tree =
                    SharedUtils.unwrapGraphTree(result)
                // A missing tree or a missing list yields an empty list, which ends in a loaded
                // state with no items rather than an error.
                val cachedTreeList =
                    tree?.getCachedTreeList(
                        123335791,
                        AttachmentEdgeTree::class.java,
                        -539638844
                    ) ?: emptyList()
                val attachments =
                    CollectionFactory
                        .newArrayList()

                val iterator =
                    cachedTreeList.iterator()
                while (iterator.hasNext()) {
                    val edgeTree = TreeIterators.nextItem(iterator)
                    // Each edge is reinterpreted as its attachment node and cast to a non-null
                    // GraphQlTree.
                    val nodeTree =
                        edgeTree.getCachedReinterpret(
                            -6272010,
                            AttachmentNodeTree::class
                                .java,
                            -1290769371
                        ) as GraphQlTree

                    val attachmentId =
                        nodeTree.attachmentId ?: ""
                    val label =
                        nodeTree.label ?: ""
                    // The title is read from a nested title tree; a missing nested tree and a null
                    // title both become an empty string.
                    val productTitle =
                        (nodeTree.getNestedTree(
                            AttachmentTitleTree
                                ::class.java,
                            2034932302
                        ) as GraphQlTree?)
                            ?.title
                            ?: ""
                    val productSubtitle =
                        nodeTree.getCachedNullableString(
                            1194530730
                        ) ?: ""
                    val detail =
                        nodeTree.label ?: ""
                    val mimeType =
                        nodeTree.mimeType ?: ""
                    val url =
                        nodeTree.getCachedNullableString(
                            1753008747
                        ) ?: ""

                    // Because nulls were mapped to empty strings, a node missing any one of the
                    // seven values is dropped instead of failing the whole result.
                    if (attachmentId.isNotEmpty() &&
                        label.isNotEmpty() &&
                        productTitle.isNotEmpty() &&
                        productSubtitle.isNotEmpty() &&
                        detail.isNotEmpty() &&
                        mimeType.isNotEmpty() &&
                        url.isNotEmpty()
                    ) {
                        val entry =
                            VoiceAttachmentEntry()
                        entry.attachmentId =
                            attachmentId
                        entry.label = label
                        entry.title = productTitle
                        entry.subtitle =
                            productSubtitle
                        entry.detail = detail
                        entry.mimeType = mimeType
                        entry.url = url
                        attachments.add(entry)
                    }
                }
                // The filtered list, which may be empty, is wrapped as this branch's value, while
                // a ConsentFailure passes unchanged to the second when.
                ProviderHelpers.wrapValue(attachments)
            }
            is ConsentFailure -> result
        }

        return when (attachmentsResult) {
            is GraphQlSuccess -> {
                @Suppress("UNCHECKED_CAST")
                val attachments =
                    attachmentsResult.value
                        as List<VoiceAttachmentEntry>

                val state = AudioRouteState(0)
                state.status = LoadedAttachments
                state.items = attachments
                state
            }
            is ConsentFailure -> {
                // The failure reason is stored as text in ErrorDetail, which sits inside the
                // ErrorState used as the status; items is set to an empty list so the error state
                // also carries a list.
                val errorDetail =
                    ErrorDetail(
                        attachmentsResult.reason
                            .toString()
                    )
                val analyticsError = ErrorState()
                analyticsError.detail = errorDetail
                val state = AudioRouteState(0)
                state.status = analyticsError
                state.items = emptyList<Any>()
                state
            }
        }
    }
}
