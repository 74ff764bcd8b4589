/*
 * Builds a MessageHolder for one message, using the message and the optional thread summary in the
 * given config. Three session-scoped MessageMapper instances are tried in order, and the first one
 * that accepts the message produces the model, which is then filled with send status, sender,
 * reactions and metadata. Senders and reactors are ComposerMessage records kept in a SyncedCache
 * keyed by user id. Each record is created the first time its id is seen and reused afterwards,
 * and every cache read or write locks the cache object. The built MessageThreadInfo is paired with
 * a render context that has no capabilities and uses single display mode.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.secure.secrettypes.SecretString;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.reactions.model.Reaction;
import com.facebook.xapp.messaging.reactions.reactors.model.Reactor;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.builders.ListBuilder;

public abstract class MessageItemBuilder {
    /**
     * Returns null when no mapper produces a model. It throws when the message has no participant
     * info, no author id or no message id, or when a new cache entry lacks a required field.
     */
    public static final MessageHolder5 buildMessageItem(Context context, FbUserSession fbUserSession, BottomSheetConfig2 bottomSheetConfig2) {
        Preconditions2.checkArgNotNull(context, 0);
        ConsumptionRepositoryProvider consumptionRepositoryProvider = new ConsumptionRepositoryProvider(fbUserSession, 65649);
        // The order of these adds sets mapper precedence, because the search below stops at the
        // first mapper that accepts the message.
        ListBuilder listFactory2 = ListCopier2.create();
        listFactory2.add(ServiceLocator4.get(fbUserSession, 82787));
        listFactory2.add(ServiceLocator4.get(fbUserSession, 82788));
        listFactory2.add(ServiceLocator4.get(fbUserSession, 82786));
        AbstractCollection it = HashList.copyOf(listFactory2);
        Message message = bottomSheetConfig2.message;
        Preconditions2.checkArgNotNull(message, 1);
        // The first mapper that accepts the message is used
        Iterator iterator = it.iterator();
        MessageMapper messageMapper = null;
        while (iterator.hasNext()) {
            MessageMapper messageMapper2 = (MessageMapper) iterator.next();
            if (messageMapper2.isValid(message)) {
                messageMapper = messageMapper2;
                break;
            }
        }
        StickerBaseModel map = null;
        if (messageMapper != null) {
            map = messageMapper.map(message);
        }
        // This is null either when no mapper accepts the message or when the chosen mapper
        // declines in map. Both photo mappers can return null from map even after isValid returned
        // true.
        if (map == null) {
            return null;
        }
        // The dependencies are resolved only after a mapper has produced a model, so messages that
        // no mapper handles never reach them.
        AdapterDependencies adapterDependencies = (AdapterDependencies) consumptionRepositoryProvider.get();
        ThreadSummary threadSummary = bottomSheetConfig2.threadSummary;
        Long lastActivityTimestamp;
        boolean isArchived;
        // Without a thread summary there is no last-activity timestamp, and the thread counts as
        // not archived.
        if (threadSummary != null) {
            lastActivityTimestamp = threadSummary.timestampMs;
            isArchived = threadSummary.isArchived;
        } else {
            lastActivityTimestamp = null;
            isArchived = false;
        }
        ParticipantInfo participantInfo = message.sender;
        if (participantInfo == null) {
            throw CollectionFactory.createNullRequired("Required value was null.");
        }
        FbUserSession userSession = adapterDependencies.userSession;
        UserKey userKey = participantInfo.userKey;
        User user = ((UserCache) ServiceLocator4.get(userSession, 65589)).getUser(userKey);
        String authorId = participantInfo.getUserId();
        if (authorId == null) {
            throw CollectionFactory.createNullRequired("Required value was null.");
        }
        Integer attachmentTypeValue = null;
        String nickname;
        // The nickname comes from the cached user's display name, then from the participant's
        // secret name, and otherwise stays null. A null nickname becomes an empty display name
        // further down.
        if (user == null || (nickname = user.getDisplayName()) == null) {
            SecretString secretString = participantInfo.secretName;
            nickname = secretString != null ? secretString.value : null;
        }
        String fullName;
        Name name;
        // The full name comes from the cached user's full name, then from the participant's name
        // value, and finally falls back to "". For example, a user missing from the cache with a
        // null name value gives "".
        if (user == null || (name = user.name) == null || (fullName = name.getDisplayName()) == null) {
            fullName = participantInfo.displayName;
            if (fullName == null) {
                fullName = "";
            }
        }
        ThreadMessageType type = message.getType();
        // Status mapping: a failed send with a retryable error gives FAILED_RETRY, any other
        // failed send gives FAILED_NO_RETRY, a pending send gives SENDING, and every other type
        // gives NONE.
        if (type == ThreadMessageType.FAILED_SEND) {
            map.status = message.getSendResult().errorType == SendErrorType.RETRYABLE_FAILURE ? MessageStatus.FAILED_RETRY : MessageStatus.FAILED_NO_RETRY;
        } else {
            map.status = type == ThreadMessageType.PENDING_SEND ? MessageStatus.SENDING : MessageStatus.NONE;
        }
        Provider provider = adapterDependencies.contextProvider.provider;
        SyncedCache syncedCache = (SyncedCache) provider.get();
        ComposerMessage composerMessage;
        // The provider is called again for each access, and each read or write synchronizes on
        // whatever object that call returns.
        synchronized (syncedCache) {
            composerMessage = (ComposerMessage) syncedCache.cache.get(authorId);
        }
        // The author entry is created only once per author id, and its timestamps come from the
        // message being built at that moment. Later messages from the same author reuse the cached
        // entry, so those timestamps stay at the first value seen.
        if (composerMessage == null) {
            HashSet authorReactions = CollectionFactory.newHashSet();
            if (fullName == null) {
                RequiredFields.checkRequired(fullName, "authorName");
                throw ExceptionFactory.createAndThrow();
            }
            String displayName = nickname == null ? "" : nickname;
            long timestampMs = message.timestampMs;
            composerMessage = new ComposerMessage(null, null, userKey, null, null, null, null, authorId, fullName, null, displayName, null, authorReactions, timestampMs, 0L, timestampMs);
            SyncedCache syncedCache1 = (SyncedCache) provider.get();
            synchronized (syncedCache1) {
                syncedCache1.cache.put(authorId, composerMessage);
            }
        }
        // Each reaction entry maps a reaction key string to a reactor UserKey. Reactors that the
        // user cache cannot resolve are skipped and do not appear in the result.
        ImmutableMultimap immutableMultimap = message.getReactionsInfo().multimap;
        Multimap hashMultimap = HashMultimap.create();
        Iterator entryIterator = IterableUtils.iterator(immutableMultimap.entries());
        while (entryIterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
            Preconditions2.requireNonNull(entry);
            String str = CollectionFactory.getKeyString(entry);
            UserKey reactorKey = (UserKey) entry.getValue();
            User user2 = ((UserCache) ServiceLocator4.get(userSession, 65589)).getUser(reactorKey);
            if (user2 != null) {
                SyncedCache syncedCache2 = (SyncedCache) provider.get();
                String str2 = reactorKey.id;
                Preconditions2.checkNotNull(str2);
                ComposerMessage composerMessage2;
                synchronized (syncedCache2) {
                    composerMessage2 = (ComposerMessage) syncedCache2.cache.get(str2);
                }
                // Reactor entries share the cache with authors and are keyed by the reactor id,
                // but entries created here have all timestamps set to zero. A reactor without an
                // id or full name aborts the whole build.
                if (composerMessage2 == null) {
                    HashSet reactorReactions = CollectionFactory.newHashSet();
                    String str3 = user2.id;
                    if (str3 == null) {
                        RequiredFields.checkRequired(str3, "authorId");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String fullName2 = user2.name.getDisplayName();
                    if (fullName2 == null) {
                        RequiredFields.checkRequired(fullName2, "authorName");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String displayName2 = user2.getDisplayName();
                    if (displayName2 == null) {
                        displayName2 = "";
                    }
                    composerMessage2 = new ComposerMessage(null, null, null, null, null, null, null, str3, fullName2, null, displayName2, null, reactorReactions, 0L, 0L, 0L);
                    SyncedCache syncedCache3 = (SyncedCache) provider.get();
                    String str4 = reactorKey.id;
                    Preconditions2.checkNotNull(str4);
                    synchronized (syncedCache3) {
                        syncedCache3.cache.put(str4, composerMessage2);
                    }
                }
                String str5 = composerMessage2.id;
                Preconditions2.checkNotNull(str5);
                String str6 = composerMessage2.userId;
                Preconditions2.checkNotNull(str6);
                String reactorDisplayName = composerMessage2.displayName;
                // A reactor is self when the cached entry's user id equals the session user id.
                boolean isSelf = str6.equals(((FbUserSessionImpl) userSession).userId);
                Reactor reactor = new Reactor(str5, str6, reactorDisplayName, null, null, isSelf);
                Preconditions2.requireNonNull(str);
                // Every reaction gets the same type value, whatever its key string is.
                Integer reactionType = IntegerEnums.FIRST;
                // HashMultimap keeps each equal key–value pair only once, so duplicate reactions
                // by the same reactor collapse into one.
                hashMultimap.put(new Reaction(str, reactionType), reactor);
            }
        }
        // Iteration order in a HashMultimap is not defined, so the order of reactors in the copied
        // multimap is not guaranteed.
        ImmutableMultimap copyOf = ImmutableListMultimap.copyOf(hashMultimap);
        Preconditions2.checkNotNull(copyOf);
        String str7 = message.messageId;
        if (str7 == null) {
            throw CollectionFactory.createNullRequired("Required value was null.");
        }
        map.messageId = str7;
        map.outgoing = message.isOutgoing;
        map.sender = composerMessage;
        // The self flag is derived from the author id and the session user id, separately from the
        // message's own outgoing flag.
        map.self = authorId.equals(((FbUserSessionImpl) userSession).userId);
        // The same message timestamp is used for both sorting and display.
        map.sortTimestamp = message.timestampMs;
        map.timestamp = map.sortTimestamp;
        ImmutableCollection reactors = copyOf.values();
        boolean hasSelfReaction = false;
        // This becomes true as soon as any reactor is the session user.
        for (Object reactorValue : reactors) {
            if (((Reactor) reactorValue).isSelf) {
                hasSelfReaction = true;
                break;
            }
        }
        map.setExtra(ReactorsInfoKey.DEFAULT, new ReactorsInfo(copyOf, null, hasSelfReaction));
        Boolean archived = isArchived;
        ImmutableList attachments = message.attachments;
        Preconditions2.checkNotNull(attachments);
        // Only the first attachment's type is recorded. It stays null when there are no
        // attachments or the type is missing.
        Attachment attachment = (Attachment) ListUtils.firstOrNull(attachments);
        if (attachment != null) {
            AttachmentType attachmentType = attachment.type;
            if (attachmentType != null) {
                attachmentTypeValue = attachmentType.value;
            }
        }
        // The metadata carries only the archived flag, the first attachment type and the
        // last-activity timestamp. All other slots are null.
        map.setExtra(MessageMetadataKey.DEFAULT, new MessageMetadata(archived, null, null, null, null, attachmentTypeValue, lastActivityTimestamp, null, null, null));
        AIGeneratedMetadata aiGeneratedMetadata = message.aiGeneratedMetadata;
        if (aiGeneratedMetadata != null) {
            map.setExtra(AIGeneratedMetadataKey.DEFAULT, aiGeneratedMetadata);
        }
        ServiceLocator7.ensureOpen(adapterDependencies.featureProvider);
        MessageThreadInfo build = map.build();
        Capabilities capabilities = Capabilities.EMPTY;
        ThreadKey3 displayMode = ThreadKey3.SINGLE;
        HeterogeneousMap extras = HeterogeneousMap.create();
        // All four boolean flags of the render context are false, and its extras map starts empty.
        MessageRenderContext renderContext = new MessageRenderContext(capabilities, extras, displayMode, false, false, false, false);
        return new MessageHolder5(build, renderContext);
    }
}
