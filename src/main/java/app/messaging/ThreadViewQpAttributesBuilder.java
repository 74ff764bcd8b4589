/*
 * Collects quick-promotion trigger context attributes for a thread view into one map. An amender
 * is obtained from PluginFactory. Eight attribute plugins then run in a fixed order (core, public
 * chats, AI summoning, topic subscriptions, friending, pinnable, small group friending, AI
 * characters), each only when the amender's matching enabled check passes, and each adds one
 * TriggerContextAttributes wrapping a map of string values. Every plugin run increments the shared
 * static PluginFactory.callCount and sits between a tracer start and a systrace section end, while
 * the outer spec span is closed in a finally block. The collected maps are merged in list order
 * into a TreeMapBuilder, with the caller's map last, and the built result is returned.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.aibot.plugins.core.quickpromotion.AISummoningThreadViewQPTriggerContextAttributes;
import com.facebook.messaging.aibot.plugins.core.topicsubscriptionsquickpromotion.TopicSubscriptionsThreadViewQPTriggerContextAttributes;
import com.facebook.messaging.friending.plugins.friending.attributes.ThreadViewFriendingQpTriggerContextAttributes;
import com.facebook.messaging.friending.quickpromotion.util.ThreadViewFriendingUtil;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.publicchats.plugins.quickpromotion.attributes.ThreadViewPublicChatsQpTriggerContextAttributes;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ThreadViewQpAttributesBuilder {
    /**
     * Precondition: the factory must yield a ThreadViewQpAttributesAmenderSpec, as the cast
     * requires. The map argument may be null, and then only plugin attributes appear in the
     * result. An exception from any plugin propagates after its trace section is closed and the
     * outer span is ended.
     */
    public static final TreeMapBuilder getTriggerContextAttributes(Context context,
            FbUserSession fbUserSession, ThreadSummary threadSummary,
            Map map) {
        // The factory is asked for the "All" list, the only id the spec constructor accepts; any
        // other id would throw there.
        ThreadViewQpAttributesAmender threadViewQpAttributesAmender = ((ThreadViewQpAttributesAmenderSpec) PluginFactory.create(
                "com_facebook_messaging_quickpromotion_plugins_interfaces_threadviewattributes_ThreadViewQpTriggerContextAttributesAmenderInterfaceSpec",
                "All", new Object[]{fbUserSession, context, threadSummary})).amender;
        // PluginFactory.callCount is a shared static counter, bumped once here for the spec and
        // once more for each plugin that runs.
        AtomicInteger gatekeeperListProviderSupplier = PluginFactory.callCount;
        gatekeeperListProviderSupplier.getAndIncrement();
        PluginTracer pluginTracer = threadViewQpAttributesAmender.pluginTracer;
        // This spec span is closed by pluginTracer.end() in the finally block, whichever way the
        // method exits.
        pluginTracer.startSpec(
                "messaging.quickpromotion.threadviewattributes.ThreadViewQpTriggerContextAttributesAmenderInterfaceSpec",
                "getTriggerContextAttributes");
        List arrayList;
        try {
            // Sized by the amender's attribute count, which also bounds the padding loop at the
            // end.
            arrayList = new ArrayList(ThreadViewQpAttributesAmender.getAttributeCount(threadViewQpAttributesAmender));
            // Each enabled check reads the amender's state; a disabled plugin adds nothing to the
            // list.
            if (ThreadViewQpAttributesAmender.isCoreEnabled(threadViewQpAttributesAmender)) {
                gatekeeperListProviderSupplier.getAndIncrement();
                pluginTracer.startPlugin(
                        "messaging.threadview.quickpromotion.attributes.ThreadViewCoreQpTriggerContextAttributes",
                        "getTriggerContextAttributes");
                try {
                    // The core plugin reads its summary from the amender's coreSummaryHolder, not
                    // from the threadSummary parameter.
                    ThreadSummary coreSummary = threadViewQpAttributesAmender.coreSummaryHolder.value;
                    Map coreAttributes;
                    // A missing summary yields an empty map but still one list entry.
                    if (coreSummary == null) {
                        coreAttributes = MapHelpers.emptyMap();
                    } else {
                        ImmutableMap.Builder builder = new ImmutableMap.Builder();
                        builder.put("is_viewer_group_creator", String.valueOf(coreSummary.isViewerGroupCreator));
                        // Both timestamps are stored as their decimal text through String.valueOf.
                        builder.put(StringTable.getString(2786), String.valueOf(coreSummary.createdTimestampMs));
                        builder.put("thread_last_read_watermark_timestamp_ms",
                                String.valueOf(coreSummary.lastReadTimestampMs));
                        String threadName = coreSummary.name;
                        // A null thread name is written as an empty string, so the thread_name key
                        // is always present.
                        builder.put("thread_name", threadName == null ? "" : threadName);
                        // The user_id key is added only when the thread key's firstUserId equals
                        // -1; otherwise this plugin writes no user_id.
                        if (coreSummary.threadKey.firstUserId == -1L) {
                            builder.put("user_id", String.valueOf(ServiceLocator6.getInstance(16729)));
                        }
                        Capabilities capabilities = coreSummary.capabilities;
                        // Capabilities are converted to a long array and joined by ArrayJoiner
                        // with two empty string arguments. When capabilities are absent, the key
                        // is omitted.
                        if (capabilities != null) {
                            builder.put("thread_capabilities_long_array",
                                    ArrayJoiner.join("", "", CapabilityBits.toLongArray(capabilities)));
                        }
                        coreAttributes = builder.build();
                    }
                    arrayList.add(new TriggerContextAttributes(coreAttributes));
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    // Logger4.flush(2) runs on both the failure and the success path.
                    Logger4.flush(2);
                    throw throwable;
                }
                // On success the section is ended only when Systrace.A0F(4L) returns true; the
                // logger is flushed either way.
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.flush(2);
            }
            if (ThreadViewQpAttributesAmender.isPublicChatsEnabled(threadViewQpAttributesAmender)) {
                gatekeeperListProviderSupplier.getAndIncrement();
                pluginTracer.startPlugin(
                        "messaging.publicchats.quickpromotion.attributes.ThreadViewPublicChatsQpTriggerContextAttributes",
                        "getTriggerContextAttributes");
                try {
                    ThreadViewPublicChatsQpTriggerContextAttributes publicChatsAttributes =
                            threadViewQpAttributesAmender.publicChatsAttributes;
                    // A mutable hash map is used because which entries it holds depends on whether
                    // the summary is null.
                    AbstractMap publicChatsMap = HashMaps.create();
                    ThreadSummary publicChatSummary = publicChatsAttributes.threadSummary;
                    publicChatsMap.put("thread_is_public_chat",
                            String.valueOf(PublicChatsUtil.isPublicChat(publicChatSummary)));
                    boolean isBroadcastChannel = PublicChatsUtil.isBroadcastChannel(publicChatSummary);
                    // The admin checker is resolved lazily and used only when the summary is
                    // non-null.
                    LazyInstance adminCheckerLazy = LazyInstance.of(115059);
                    boolean isAdmin = false;
                    // isAdmin is true when the checker reports admin, or else when the owner check
                    // passes; a null summary leaves it false.
                    if (publicChatSummary != null) {
                        if (((ThreadAdminChecker) adminCheckerLazy.get()).isAdmin(publicChatSummary)) {
                            isAdmin = true;
                        } else {
                            adminCheckerLazy.get();
                            isAdmin = ThreadAdminChecker.isOwner(publicChatSummary);
                        }
                    }
                    // Example: a broadcast channel whose viewer is only its owner gives "true",
                    // while a non-broadcast thread gives "false" even for an admin.
                    publicChatsMap.put("is_broadcast_channel_admin_for_ai_labeling",
                            String.valueOf(isBroadcastChannel && isAdmin));
                    // The timing and count keys are written only for a non-null summary, so a null
                    // summary yields just the two keys above.
                    if (publicChatSummary != null) {
                        LazyClock clock = publicChatsAttributes.clockHolder.clock;
                        // Elapsed times are measured against the injected clock: with now at 10000
                        // and timestampMs at 4000, sinceLastMessage is 6000. The clock is read
                        // separately for each value.
                        long sinceLastMessage = TraceUtils.now(clock) - publicChatSummary.timestampMs;
                        long sinceCreation = TraceUtils.now(clock) - publicChatSummary.createdTimestampMs;
                        // The elapsed values go through MapWriters.putLong, while the sent message
                        // count is written directly as decimal text.
                        MapWriters.putLong("thread_last_message_sent_time", publicChatsMap, sinceLastMessage);
                        publicChatsMap.put("thread_sent_message_count",
                                String.valueOf(publicChatSummary.sentMessageCount));
                        MapWriters.putLong("thread_created_time", publicChatsMap, sinceCreation);
                    }
                    arrayList.add(new TriggerContextAttributes(publicChatsMap));
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                    throw throwable;
                }
                // This block ends its section unconditionally, unlike the core block, which first
                // checks Systrace.A0F(4L).
                TraceUtils.endSystraceSection();
                Logger4.flush(2);
            }
            if (ThreadViewQpAttributesAmender.isAiSummoningEnabled(threadViewQpAttributesAmender)) {
                gatekeeperListProviderSupplier.getAndIncrement();
                pluginTracer.startPlugin(
                        "messaging.aibot.core.quickpromotion.AISummoningThreadViewQPTriggerContextAttributes",
                        "getTriggerContextAttributes");
                try {
                    AISummoningThreadViewQPTriggerContextAttributes aiSummoningAttributes =
                            threadViewQpAttributesAmender.aiSummoningAttributes;
                    ThreadSummary aiSummoningSummary = aiSummoningAttributes.threadSummary;
                    boolean isAiSummoningEligible = false;
                    // Eligibility needs all three conditions: a non-null summary, capabilities
                    // containing 183, and the gating check passing for this session.
                    // Short-circuiting keeps the gating lookup from running unless the first two
                    // hold.
                    if (aiSummoningSummary != null) {
                        Capabilities capabilities = aiSummoningSummary.capabilities;
                        if (capabilities != null && capabilities.has(183)
                                && ((AiBotGating) aiSummoningAttributes.gatingHolder.lazyGating.get())
                                        .isAiSummoningEnabled(aiSummoningAttributes.fbUserSession)) {
                            isAiSummoningEligible = true;
                        }
                    }
                    // The single-entry map always holds is_ai_summoning_eligible, as "true" or
                    // "false".
                    arrayList.add(new TriggerContextAttributes(SingletonMaps.mapOf(
                            new KeyValuePair("is_ai_summoning_eligible", String.valueOf(isAiSummoningEligible)))));
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                    throw throwable;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.flush(2);
            }
            if (ThreadViewQpAttributesAmender.isTopicSubscriptionsEnabled(threadViewQpAttributesAmender)) {
                gatekeeperListProviderSupplier.getAndIncrement();
                pluginTracer.startPlugin(
                        "messaging.aibot.core.topicsubscriptionsquickpromotion.TopicSubscriptionsThreadViewQPTriggerContextAttributes",
                        "getTriggerContextAttributes");
                try {
                    TopicSubscriptionsThreadViewQPTriggerContextAttributes topicSubscriptionsAttributes =
                            threadViewQpAttributesAmender.topicSubscriptionsAttributes;
                    ThreadSummary topicSummary = topicSubscriptionsAttributes.threadSummary;
                    Capabilities topicCapabilities = null;
                    ThreadKey topicThreadKey;
                    // A null summary sends a null thread key and null capabilities to the
                    // eligibility check.
                    if (topicSummary != null) {
                        topicThreadKey = topicSummary.threadKey;
                        topicCapabilities = topicSummary.capabilities;
                    } else {
                        topicThreadKey = null;
                    }
                    String isEligible = String.valueOf(TopicSubscriptionsEligibility.isEligible(
                            topicSubscriptionsAttributes.fbUserSession, topicThreadKey, topicCapabilities));
                    // As with AI summoning, this plugin contributes exactly one key.
                    arrayList.add(new TriggerContextAttributes(SingletonMaps.mapOf(
                            new KeyValuePair("is_topic_subscriptions_eligible", isEligible))));
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                    throw throwable;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.flush(2);
            }
            if (ThreadViewQpAttributesAmender.isFriendingEnabled(
                    threadViewQpAttributesAmender)) {
                gatekeeperListProviderSupplier.getAndIncrement();
                pluginTracer.startPlugin(
                        "messaging.friending.friending.attributes.ThreadViewFriendingQpTriggerContextAttributes",
                        "getTriggerContextAttributes");
                try {
                    ThreadViewFriendingQpTriggerContextAttributes friendingAttributes =
                            threadViewQpAttributesAmender.friendingAttributes;
                    FbUserSession friendingSession = friendingAttributes.fbUserSession;
                    // The cast assumes the session is an FbUserSessionImpl; its userId is the
                    // viewer id used to filter both participants and messages.
                    String viewerId = ((FbUserSessionImpl) friendingSession).userId;
                    ThreadSummary friendingSummary = friendingAttributes.threadSummary;
                    // Participant ids come from the summary's thread key and the summary itself; a
                    // null summary passes null for both.
                    AbstractCollection participantIds = ThreadSummaryUtils.getParticipantIds(
                            friendingSummary != null ? friendingSummary.threadKey : null, friendingSummary);
                    ArrayList otherParticipantIds = ListUtils.newArrayList();
                    // Keeps every participant except the viewer, in iteration order, so the first
                    // remaining id is the one fetched below.
                    for (Object participantId : participantIds) {
                        if (!Equality.areEqual(participantId, viewerId)) {
                            otherParticipantIds.add(participantId);
                        }
                    }
                    // firstOrNull gives null for an empty list, such as a thread whose only
                    // participant is the viewer.
                    String otherUserId = (String) ListQueries.firstOrNull(otherParticipantIds);
                    Context friendingContext = friendingAttributes.context;
                    String fetchedUserKey;
                    // With no other participant, no fetch starts and the user key is empty.
                    if (otherUserId != null) {
                        PendingResult userFetch = FriendingServices.getUserFetcher()
                                .fetch(friendingContext, friendingSession, ValueUtils.fromString(otherUserId))
                                .start();
                        // The fetch result is delivered to FriendingUserCallback on the executor
                        // from ApplicationScope; this method does not read the callback's outcome.
                        FriendingUserCallback callback = new FriendingUserCallback(3);
                        FutureCallbacks.addCallback(callback, userFetch, (Executor) ApplicationScope.get(16409));
                        // The key comes from the static ThreadViewFriendingUtil.fetchedUser as it
                        // stands at this moment, not from a value returned by the fetch; a null
                        // value yields an empty string.
                        User fetchedUser = ThreadViewFriendingUtil.fetchedUser;
                        if (fetchedUser != null) {
                            fetchedUserKey = fetchedUser.userKey.toString();
                        } else {
                            fetchedUserKey = "";
                        }
                    } else {
                        fetchedUserKey = "";
                    }
                    ThreadKey friendingThreadKey = friendingSummary != null ? friendingSummary.threadKey : null;
                    // Messages are read from the session-scoped cache for this thread key; a
                    // missing collection leaves both counts at zero.
                    MessagesCollection messagesCollection =
                            ((MessagesCache) SessionScope.get(friendingSession, 147546)).getMessages(friendingThreadKey);
                    AbstractCollection messages;
                    if (messagesCollection != null) {
                        messages = messagesCollection.messages;
                    } else {
                        messages = null;
                    }
                    int messageCount = 0;
                    int sentCount;
                    if (messages != null) {
                        ArrayList sentMessages = ListUtils.newArrayList();
                        // A message counts as sent when its sender's user id equals the viewer id;
                        // a message with a null sender counts as received.
                        for (Object message : messages) {
                            ParticipantInfo senderInfo = ((Message) message).sender;
                            if (viewerId.equals(senderInfo != null ? senderInfo.getUserId() : null)) {
                                sentMessages.add(message);
                            }
                        }
                        // messageCount is set only here, so it stays 0 when there is no message
                        // list.
                        sentCount = sentMessages.size();
                        messageCount = messages.size();
                    } else {
                        sentCount = 0;
                    }
                    // Example: 10 cached messages, 3 of them sent by the viewer, give sentCount 3
                    // and receivedCount 7.
                    int receivedCount = messageCount - sentCount;
                    List counts = ValueUtils.listOf(String.valueOf(sentCount), String.valueOf(receivedCount));
                    int countsSize = counts.size();
                    String receivedCountKey = StringTable.getString(738);
                    String sentCountKey = StringTable.getString(740);
                    String userKeyKey = StringTable.getString(1729);
                    // The map holds the fetched user key, the sent count and the received count,
                    // under keys from StringTable.
                    KeyValuePair[] pairs = new KeyValuePair[3];
                    pairs[0] = KeyValuePair.create(userKeyKey, fetchedUserKey);
                    Object receivedValue;
                    // When counts has two entries, they supply the sent and then the received
                    // value in that order; otherwise both fall back to "0".
                    if (countsSize != 2) {
                        receivedValue = "0";
                        pairs[1] = KeyValuePair.create(sentCountKey, "0");
                    } else {
                        pairs[1] = KeyValuePair.create(sentCountKey, counts.get(0));
                        receivedValue = counts.get(1);
                    }
                    pairs[2] = KeyValuePair.create(receivedCountKey, receivedValue);
                    arrayList.add(new TriggerContextAttributes(MapHelpers.mapOf(pairs)));
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                    throw throwable;
                }
                TraceUtils.endSystraceSection();
                Logger4.flush(2);
            }
            if (ThreadViewQpAttributesAmender.isPinnableEnabled(
                    threadViewQpAttributesAmender)) {
                gatekeeperListProviderSupplier.getAndIncrement();
                pluginTracer.startPlugin(
                        "messaging.threadlist.pin.quickpromotion.attributes.ThreadViewPinnableQpTriggerContextAttribute",
                        "getTriggerContextAttributes");
                try {
                    // Example: an unpinned thread yields "true", a pinned one "false", and a null
                    // summary "false".
                    ThreadSummary pinnableSummary = threadViewQpAttributesAmender.pinnableSummaryHolder.value;
                    String isPinnable = String.valueOf(pinnableSummary == null ? false : !pinnableSummary.pinned);
                    // Exactly one key, taken from StringTable, is written for the pinnable flag.
                    arrayList.add(new TriggerContextAttributes(
                            KeyValueMaps.of(StringTable.getString(2785), isPinnable)));
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                    throw throwable;
                }
                TraceUtils.endSystraceSection();
                Logger4.flush(2);
            }
            if (ThreadViewQpAttributesAmender.isSmallGroupFriendingEnabled(
                    threadViewQpAttributesAmender)) {
                gatekeeperListProviderSupplier.getAndIncrement();
                pluginTracer.startPlugin(
                        "messaging.friending.smallgroupfriending.attributes.ThreadViewSmallGroupFriendingQpTriggerContextAttributes",
                        "getTriggerContextAttributes");
                try {
                    // The promotion comes from the static
                    // ThreadViewFriendingUtil.smallGroupFriendingPromotion, not from the amender.
                    // A null promotion gives an empty map but still one list entry.
                    SmallGroupFriendingPromotion promotion = ThreadViewFriendingUtil.smallGroupFriendingPromotion;
                    Map smallGroupAttributes;
                    if (promotion == null) {
                        smallGroupAttributes = MapHelpers.emptyMap();
                    } else {
                        // A non-null promotion produces five keys: the override flag set to "true"
                        // and four text fields, each with null text replaced by an empty string.
                        KeyValuePair overridePair =
                                KeyValuePair.create("override_primary_button_as_secondary_button", "true");
                        String title = promotion.title;
                        KeyValuePair titlePair = KeyValuePair.create(StringTable.getString(1728),
                                title == null ? "" : title);
                        String subtitle = promotion.subtitle;
                        KeyValuePair subtitlePair = KeyValuePair.create(StringTable.getString(1727),
                                subtitle == null ? "" : subtitle);
                        String primaryButtonText = promotion.primaryButtonText;
                        KeyValuePair primaryButtonPair = KeyValuePair.create(StringTable.getString(672),
                                primaryButtonText == null ? "" : primaryButtonText);
                        String secondaryButtonText = promotion.secondaryButtonText;
                        String secondaryButtonValue = secondaryButtonText != null ? secondaryButtonText : "";
                        smallGroupAttributes = MapHelpers.mapOf(overridePair, titlePair, subtitlePair,
                                primaryButtonPair, KeyValuePair.create(StringTable.getString(671), secondaryButtonValue));
                    }
                    arrayList.add(new TriggerContextAttributes(smallGroupAttributes));
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                    throw throwable;
                }
                TraceUtils.endSystraceSection();
                Logger4.flush(2);
            }
            if (ThreadViewQpAttributesAmender.isAiCharactersEnabled(
                    threadViewQpAttributesAmender)) {
                gatekeeperListProviderSupplier.getAndIncrement();
                pluginTracer.startPlugin(
                        "messaging.aibot.core.aicquickpromotion.AICharactersThreadViewQPTriggerContextAttributes",
                        "getTriggerContextAttributes");
                try {
                    // With a null summary every value becomes the text "null" through
                    // String.valueOf, so all three keys are still present.
                    ThreadSummary aiCharactersSummary = threadViewQpAttributesAmender.aiCharactersSummaryHolder.value;
                    KeyValuePair personaPair = new KeyValuePair("ugc_ai_persona_id",
                            String.valueOf(aiCharactersSummary != null ? aiCharactersSummary.ugcAiPersonaId : null));
                    KeyValuePair creatorPair = new KeyValuePair("ai_characters_creator_fbid",
                            String.valueOf(aiCharactersSummary != null ? aiCharactersSummary.aiCharactersCreatorFbid : null));
                    // The flag is boxed so that a null summary can carry null rather than false.
                    Boolean eligibleForProfileCreation = aiCharactersSummary != null
                            ? Boolean.valueOf(aiCharactersSummary.isCreatorEligibleForProfileCreation) : null;
                    KeyValuePair[] pairs = new KeyValuePair[3];
                    pairs[0] = personaPair;
                    pairs[1] = creatorPair;
                    pairs[2] = new KeyValuePair("ai_characters_creator_eligible_for_profile_creation",
                            String.valueOf(eligibleForProfileCreation));
                    arrayList.add(new TriggerContextAttributes(MapHelpers.mapOf(pairs)));
                } catch (Throwable throwable) {
                    TraceUtils.endSystraceSection();
                    Logger4.flush(2);
                    throw throwable;
                }
                if (Systrace.A0F(4L)) {
                    TraceSection.endSection(4L, 820237276);
                }
                Logger4.flush(2);
            }
            // Pad up to the expected number of plugin results.
            while (arrayList.size() < ThreadViewQpAttributesAmender.getAttributeCount(
                    threadViewQpAttributesAmender)) {
                arrayList.add(null);
            }
        } finally {
            // Closes the spec span opened at the start, even when a plugin throws.
            pluginTracer.end();
        }
        // Plugin maps are merged in list order, which follows the fixed order of the blocks above,
        // and the caller's map is merged after them.
        TreeMapBuilder treeMapBuilder = new TreeMapBuilder();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TriggerContextAttributes triggerContextAttributes = (TriggerContextAttributes) it.next();
            Map attributes = triggerContextAttributes.attributes;
            // An entry whose attributes map is null contributes nothing.
            if (attributes != null) {
                treeMapBuilder.putAll(attributes);
            }
        }
        // A null caller map is skipped, so the result then holds only plugin attributes.
        if (map != null) {
            treeMapBuilder.putAll(map);
        }
        return treeMapBuilder.build();
    }
}
