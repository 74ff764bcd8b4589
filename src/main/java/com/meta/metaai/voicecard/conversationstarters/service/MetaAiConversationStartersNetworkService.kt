/*
 * Requests conversation starter prompts for a chosen mode through an injected GraphQL executor and
 * turns the response into a BotSelection of grouped prompt entries. The single suspend method
 * builds the query, sets its parameters and cache ages, awaits the result, then walks the response
 * tree group by group and item by item, copying fields into ItemGroup and ItemEntry objects. A
 * success becomes a BotSelection with a no-error status and the groups. A consent failure becomes
 * an error status with an empty list, and any other result type throws. queryExecutor must be
 * assigned before the first fetch.
 */
package com.meta.metaai.voicecard.conversationstarters.service

import app.messaging.ArchiveGridResult
import app.messaging.BotSelection
import app.messaging.ComposerAction
import app.messaging.ConsentFailure
import app.messaging.ConversationStartersQueryFactory
import app.messaging.CollectionFactory
import app.messaging.CoroutineQueryAwaiter
import app.messaging.ErrorDetails
import app.messaging.ErrorStatus
import app.messaging.GraphQlExecutor
import app.messaging.GraphQlRequestData
import app.messaging.GraphQlResult
import app.messaging.GraphQlSuccess
import app.messaging.GraphQlTree
import app.messaging.GraphQlPromptMode
import app.messaging.GraphQlStarterCategory
import app.messaging.GraphQlLazyModeEnum
import app.messaging.InputSource
import app.messaging.ItemEntry
import app.messaging.ItemGroup
import app.messaging.LazyMode
import app.messaging.MessagingHelpers2
import app.messaging.MessagingUtils2
import app.messaging.NoErrorStatus
import app.messaging.PromptDetail
import app.messaging.PromptTextModel
import app.messaging.StarterCategory
import app.messaging.StarterCategoryModel
import app.messaging.StarterGroupModel
import app.messaging.StarterModel
import app.messaging.StartersMode
import app.messaging.StringHelpers
import app.messaging.StringTable11
import app.messaging.SubtitleModel
import app.messaging.TreeIterators
import app.messaging.ConversationStartersModel
import app.messaging.EnumFallbacks
import app.messaging.UnifiedConversationStartersQuery
import java.lang.reflect.InvocationTargetException

public class MetaAiConversationStartersNetworkService {
    
    /**
     * Read on every fetch; as a lateinit property, reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    public lateinit var queryExecutor: GraphQlExecutor

    /**
     * Asynchronously fetches conversation starter prompts from the backend.
     * @param mode which starter set to request (text only, or voice and text)
     * @param promptSize optional prompt size sent with the query
     * @param ttl cache validity in seconds; converted to milliseconds for the query
     * @return A BotSelection containing the processed ItemGroup list or error details
     */
    public suspend fun fetchConversationStarters(mode: StartersMode, promptSize: Int?, ttl: Int): BotSelection {
        // Widened to Long before multiplying, so a ttl of 300 gives 300000 ms with no Int
        // overflow, even near Int.MAX_VALUE.
        val maxToleratedCacheAgeMs = ttl.toLong() * 1000L
        // The query builder is created reflectively through its static create() method
        val queryInput: UnifiedConversationStartersQuery = try {
            ConversationStartersQueryFactory::class.java.getMethod("create").invoke(null) as UnifiedConversationStartersQuery
        } catch (e: Exception) {
            // Reflection failures are wrapped in a RuntimeException. Any other exception,
            // including a ClassCastException from the cast inside the try, is rethrown unchanged.
            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                e !is InstantiationException && e !is InvocationTargetException &&
                e !is NoSuchMethodException
            ) {
                throw e
            }
            throw RuntimeException(e)
        }

        // The mode is matched by ordinal, so reordering StartersMode would change which backend
        // name is sent; any ordinal other than 0 or 1 throws. The chosen name is passed through
        // StringHelpers.toLowerRoot before being set on the query.
        val backendType = StringHelpers.toLowerRoot(
            when (mode.ordinal) {
                1 -> "META_AI_TEXT_STARTERS_STATIC"
                0 -> "META_AI_VOICE_AND_TEXT_STARTERS_STATIC"
                else -> throw MessagingHelpers2.unreachableStateError()
            }
        )

        queryInput.paramSet.A06(StringTable11.getString(401), backendType)
        // The backend name is always set, while prompt_size is added only when the caller gives
        // one, so a null leaves the parameter out of the query.
        if (promptSize != null) {
            queryInput.paramSet.A05("prompt_size", promptSize)
        }

        val queryInputQueryRef: GraphQlRequestData = queryInput.getQuery()
        // The tolerated and the fresh cache age both receive the same millisecond value derived
        // from ttl.
        queryInputQueryRef.setMaxToleratedCacheAgeMs(maxToleratedCacheAgeMs)
        queryInputQueryRef.setFreshCacheAgeMs(maxToleratedCacheAgeMs)

        // Await query response via executor
        val result: GraphQlResult = CoroutineQueryAwaiter.awaitQueryResultDefault(queryExecutor, queryInputQueryRef)

        // Only GraphQlSuccess and ConsentFailure are handled, and any other result type throws.
        // Success data is rebuilt into a list of ItemGroup, while consent failures pass through
        // unchanged.
        val processedResult: GraphQlResult = when (result) {
            is GraphQlSuccess -> {
                // The cast requires a success value to be an ArchiveGridResult; anything else
                // throws ClassCastException.
                val responseData: ArchiveGridResult = result.value as ArchiveGridResult
                val rootTree: GraphQlTree? = responseData.rootTree()

                // A missing root or starters node yields an empty category list, which ends in a
                // successful but empty selection rather than an error.
                val startersTree: GraphQlTree? = if (rootTree != null) {
                    MessagingHelpers2.getNestedTree(
                        rootTree,
                        ConversationStartersModel::class.java,
                        1901044378,
                        871445141
                    )
                } else {
                    null
                }

                val categories: List<GraphQlTree> = if (rootTree != null && startersTree != null) {
                    startersTree.getTreeList(
                        -1888595211,
                        StarterGroupModel::class.java
                    )
                } else {
                    emptyList<GraphQlTree>()
                }

                val destList = CollectionFactory.newList()
                // Single-element arrays serve as mutable counters. This global index keeps
                // counting across all groups.
                val globalIndexRef = LongArray(1)

                val categoryIterator: Iterator<GraphQlTree> = categories.iterator()
                while (categoryIterator.hasNext()) {
                    val category = TreeIterators.nextNode(categoryIterator)
                    val categoryType = category.getTreeField(
                        StarterCategoryModel::class.java,
                        -1799936896
                    )?.getCachedNullableString(1915030487)
                    val categoryFlagType = category.getTreeField(
                        StarterCategoryModel::class.java,
                        -1799936896
                    )?.getCachedEnum(50511102, EnumFallbacks.UNSET)
                    // A category without the nested starter list is skipped, and no group is added
                    // for it. The category field is read three times with the same arguments: for
                    // the type string, the flag enum and this item list.
                    val categoryListTree = category.getTreeField(
                        StarterCategoryModel::class.java,
                        -1799936896
                    )?.getCachedTreeList(
                        -1525319953,
                        StarterModel::class.java,
                        -1108677367
                    ) ?: continue

                    // An empty starter list adds no group. A non-empty list always adds a group,
                    // even when every item is later dropped, which leaves that group with no
                    // items.
                    if (!categoryListTree.isEmpty()) {
                        val groupItems = CollectionFactory.newList()
                        // Restarts at zero for each group, unlike the global counter.
                        val localIndexRef = LongArray(1)
                        val itemsIterator: Iterator<GraphQlTree> = categoryListTree.iterator()

                        while (itemsIterator.hasNext()) {
                            val item = TreeIterators.nextNode(itemsIterator)
                            val id = item.requiredId()
                            val title = item.requiredTitle()
                            val text = item.getCachedNullableString(870694330)
                            val composerAction = item.getCachedEnum(
                                -1787459215,
                                ComposerAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                            ) as ComposerAction

                            val promptModeEnum = item.getCachedEnum(
                                1634260894,
                                GraphQlPromptMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                            ) as GraphQlPromptMode

                            // The prompt mode is matched by ordinal: 1 is reasoning, 2 is text and
                            // 3 is voice. Any other value, including the unset fallback, throws
                            // and aborts the whole fetch. This check runs before the id/title/text
                            // check, so even an item that would be dropped can end the call.
                            val inputSource = when (promptModeEnum.ordinal) {
                                1 -> InputSource.REASONING
                                2 -> InputSource.TEXT
                                3 -> InputSource.VOICE
                                else -> throw MessagingUtils2.illegalArgumentWithObject(promptModeEnum, "Unsupported prompt mode: ")
                            }

                            val promptDetailText = MessagingHelpers2.getNestedTree(
                                item,
                                PromptTextModel::class.java,
                                1634130548,
                                -1248733422
                            )?.requiredText()

                            val subtitleText = MessagingHelpers2.getNestedTree(
                                item,
                                SubtitleModel::class.java,
                                -881276224,
                                1156737706
                            )?.requiredText()

                            val categoryEnum = item.getCachedEnum(
                                1513412133,
                                GraphQlStarterCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                            ) as GraphQlStarterCategory

                            // Only ordinal 1 gives LAZY; unset or unrecognized values default to
                            // EAGER.
                            val lazyModeValue = when (
                                (item.getCachedEnum(
                                    -1109722326,
                                    GraphQlLazyModeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                                ) as GraphQlLazyModeEnum).ordinal
                            ) {
                                1 -> LazyMode.LAZY
                                else -> LazyMode.EAGER
                            }

                            // Items missing id, title or text are dropped without advancing either
                            // counter, so indices stay contiguous. For example, if the second of
                            // three items lacks text, the kept items get local indices 0 and 1.
                            if (id != null && title != null && text != null) {
                                // An empty prompt text is treated like a missing one and leaves
                                // promptDetail null.
                                val promptDetail = if (promptDetailText != null && promptDetailText.isNotEmpty()) {
                                    PromptDetail().apply { 
                                        this.text = promptDetailText
                                    }
                                } else {
                                    null
                                }

                                // Ordinals 1 to 4 and 6 to 7 map to named categories. Every other
                                // ordinal, including 0 and 5, falls back to STATIC_TEXT.
                                val mappedCategory = when (categoryEnum.ordinal) {
                                    7 -> StarterCategory.SUPPORT_AND_ADVICE
                                    6 -> StarterCategory.STATIC_VOICE
                                    4 -> StarterCategory.STATIC_PHOTO
                                    3 -> StarterCategory.STATIC_IMAGINE
                                    2 -> StarterCategory.LEARN_GENERAL_KNOWLEDGE
                                    1 -> StarterCategory.CULTURAL_TRENDS_AND_NEWS
                                    else -> StarterCategory.STATIC_TEXT
                                }

                                val entry = ItemEntry().apply {
                                    this.title = title
                                    this.id = id
                                    this.text = text
                                    this.inputSource = inputSource
                                    this.composerAction = composerAction
                                    this.promptDetail = promptDetail
                                    this.category = mappedCategory
                                    this.subtitle = subtitleText
                                    this.globalIndex = globalIndexRef[0]
                                    this.index = localIndexRef[0]
                                    this.lazyMode = lazyModeValue
                                }

                                // The counters advance only after an entry is built. If the first
                                // group keeps three items, they get global indices 0 to 2, and the
                                // next group's first kept item gets global 3 and local 0.
                                globalIndexRef[0] += 1L
                                localIndexRef[0] += 1L
                                groupItems.add(entry)
                            }
                        }

                        // groupType is the flag enum's string form, or null when the category
                        // field is absent. The title comes from the category's type string.
                        val group = ItemGroup().apply {
                            this.groupType = categoryFlagType?.toString()
                            this.title = categoryType
                            this.items = groupItems
                        }
                        destList.add(group)
                    }
                }
                // The built list is wrapped in a new GraphQlSuccess, which the final when unpacks
                // again.
                GraphQlSuccess(destList)
            }
            is ConsentFailure -> {
                result
            }
            else -> throw MessagingHelpers2.unreachableStateError()
        }

        return when (processedResult) {
            is GraphQlSuccess -> {
                // Unchecked cast; on this path the value is the destList built in the success
                // branch above.
                BotSelection(NoErrorStatus, processedResult.value as List<ItemGroup>)
            }
            is ConsentFailure -> {
                // The failure's error is reduced to its string form, so callers receive this
                // description and no starters.
                val errorDescription = processedResult.error.toString()
                BotSelection(
                    ErrorStatus().apply { 
                        error = ErrorDetails(errorDescription) 
                    },
                    emptyList()
                )
            }
            else -> throw MessagingHelpers2.unreachableStateError()
        }
    }
}
