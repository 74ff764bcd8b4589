/*
 * Bundles four Guava Function bodies, chosen by type. Case 0 splits a user collection into
 * priority users and users with a known last-active time, giving the ActiveNowCandidates shape
 * that ViewerUpdateFunction type 0 reads. Case 1 turns a contacts fetch result into ThreadKeyRow
 * suggestions, and case 2 builds one ThreadKeyRow for a thread key. Every other type turns unread
 * messages grouped by thread into a JSON response. The three Object fields hold different types in
 * each case and are cast inside apply, so the constructor arguments must match the type.
 */
package app.messaging;

import com.facebook.assistant.stella.ipc.common.model.StellaInboxMessage;
import com.facebook.assistant.stella.ipc.common.model.StellaInboxThread;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.contacts.graphql.Contact;
import com.facebook.contacts.server.FetchContactsResult;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.messaging.service.model.FetchUnreadMessageResult;
import com.facebook.user.model.User;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class DispatchFunction8 implements Function {
    public final Object helper;
    public final Object source;
    public final Object state;
    public final int type;

    /**
     * The second argument is stored in source and the third in helper; the casts in apply go by
     * the fields, not by the argument order.
     */
    public DispatchFunction8(int type, Object helper, Object source, Object state) {
        this.type = type;
        this.helper = source;
        this.source = helper;
        this.state = state;
    }

    @Override
    public Object apply(Object obj) {
        // Case 0 expects an ImmutableCollection of users, with the ActiveNowComponents in helper,
        // the session in source and a collection of user keys in state.
        switch (this.type) {
            case 0:
                ImmutableCollection immutableCollection = (ImmutableCollection) obj;
                Preconditions2.checkNotNull(immutableCollection);
                ImmutableList.Builder builder = ImmutableList.builder();
                ImmutableList.Builder builder2 = ImmutableList.builder();
                Iterator usersIterator = immutableCollection.iterator();
                while (usersIterator.hasNext()) {
                    User user = MessagingUtils.nextUser(usersIterator);
                    // A user with flag 74 set, or with any block state other than NOT_BLOCKED, is
                    // dropped and ends up in neither list.
                    if (!user.flags.has(74) && user.getBlockState() == BlockState.NOT_BLOCKED) {
                        // A user whose key is in state goes to the priority list, and every other
                        // user becomes a candidate for the last-active lookup; both lists keep
                        // input order.
                        if (((Collection) this.state).contains(user.userKey)) {
                            builder.add(user);
                        } else {
                            builder2.add(user);
                        }
                    }
                }
                UserList userList = new UserList(builder.build());
                LastActiveFetcher lastActiveFetcher = ((ActiveNowComponents) this.helper).lastActiveFetcher;
                FbUserSession fbUserSession = (FbUserSession) this.source;
                ImmutableList otherUsers = builder2.build();
                ListWithMap listWithMap;
                // With no candidates left, the shared EMPTY instance is used, so the map is null.
                if (otherUsers.isEmpty()) {
                    listWithMap = ListWithMap.EMPTY;
                } else {
                    ImmutableMap.Builder mapBuilder = RectFactory.newMapBuilder();
                    Iterator otherUsersIterator = otherUsers.iterator();
                    while (otherUsersIterator.hasNext()) {
                        User user2 = MessagingUtils.nextUser(otherUsersIterator);
                        // The lookup is by user key in the session's last-active store, but the
                        // map is keyed by user id; a candidate with no recorded time gets no
                        // entry.
                        Long lastActiveTime = lastActiveFetcher.store.getLastActiveTime(fbUserSession, user2.userKey);
                        if (lastActiveTime != null) {
                            mapBuilder.put(user2.id, lastActiveTime);
                        }
                    }
                    ImmutableMap buildImmutableMap = ThreadViewHelper.buildImmutableMap(mapBuilder);
                    ImmutableList rankedUsers;
                    if (otherUsers.isEmpty()) {
                        rankedUsers = ImmutableList.of();
                    } else {
                        ImmutableList.Builder builder3 = ImmutableList.builder();
                        Iterator rankedIterator = otherUsers.iterator();
                        while (rankedIterator.hasNext()) {
                            User user3 = MessagingUtils.nextUser(rankedIterator);
                            // Only candidates that have a last-active entry are kept, in their
                            // original order, with no sorting by time. Example: state holds A, and
                            // the input is A, B blocked, C with time 100 and D with none; the
                            // result is priority [A], list [C] and map {C's id: 100}.
                            if (buildImmutableMap.containsKey(user3.id)) {
                                builder3.add(user3);
                            }
                        }
                        rankedUsers = builder3.build();
                    }
                    listWithMap = new ListWithMap(rankedUsers, buildImmutableMap);
                }
                ActiveNowCandidates candidates = new ActiveNowCandidates();
                candidates.priorityUsers = userList;
                candidates.rankedUsers = listWithMap;
                return candidates;
            // Case 1 expects an OperationResult whose payload is a FetchContactsResult. A null
            // operation result or a null payload logs a warning that names which one was null and
            // returns an empty list. A null or empty contact list returns an empty list with no
            // warning.
            case 1:
                ImmutableList immutableList = ImmutableList.of();
                OperationResult operationResult = (OperationResult) obj;
                String str = "operationResult is null";
                if (operationResult != null) {
                    FetchContactsResult fetchContactsResult = (FetchContactsResult) operationResult.getResult();
                    if (fetchContactsResult != null) {
                        BroadcastUsersFetcher usersFetcher = (BroadcastUsersFetcher) this.helper;
                        ImmutableList immutableList2 = fetchContactsResult.contacts;
                        SuggestionType contactSuggestionType = (SuggestionType) this.source;
                        if (immutableList2 != null && !immutableList2.isEmpty()) {
                            ImmutableList.Builder builder4 = ImmutableList.builder();
                            Iterator contactsIterator = immutableList2.iterator();
                            while (contactsIterator.hasNext()) {
                                Contact contact = (Contact) contactsIterator.next();
                                Preconditions2.checkNotNullExpression(contact);
                                User contactUser = ContactConverter.toUser(contact);
                                // Each contact becomes a User whose user key is resolved to a
                                // ThreadKey through the fetcher's resolver.
                                ThreadKey contactThreadKey = usersFetcher.threadKeyResolver.resolve(AppointmentEventHelper.userKeyOf(contactUser));
                                // A contact without a thread key ends the whole mapping with a
                                // throw, so no partial list is ever returned.
                                if (contactThreadKey != null) {
                                    // Every row carries the suggestion type from source and the
                                    // fixed tag hoisted_threads.
                                    builder4.add(new ThreadKeyRow(contactSuggestionType, contactThreadKey, contactUser, "hoisted_threads"));
                                } else {
                                    throw CollectionFactory.throwNullIllegalState();
                                }
                            }
                            return builder4.build();
                        }
                        return immutableList;
                    }
                    str = "fetchContactsResult is null";
                }
                Logger4.logWarning("BroadcastFlow_UsersFetcher", str);
                return immutableList;
            // Case 2 builds one row for the incoming thread key from the User in helper, the
            // ItemSource in source and the RowFactoryContext in state.
            case 2:
                ThreadKey threadKey = (ThreadKey) obj;
                Preconditions2.checkNotNull(threadKey);
                User user4 = (User) this.helper;
                ItemSource itemSource = (ItemSource) this.source;
                // The suggestion type and logging name are derived from itemSource before the null
                // default below is applied, so both mappers can receive null.
                SuggestionType suggestionType = SuggestionTypeMapper.toSuggestionType(itemSource);
                String str2 = ItemKind.of(itemSource).loggingName;
                // The row's score is the user's rankScore, unchanged.
                float f = user4.rankScore;
                if (itemSource == null) {
                    itemSource = SectionType.DEFAULT_SOURCE;
                }
                // Row type and data source identifier come from the context's attachment; a null
                // row type falls back to DEFAULT, while a null identifier is kept as null.
                Attachment2 attachment2 = ((RowFactoryContext) this.state).attachment;
                OmnipickerRowType rowType = attachment2.rowType;
                if (rowType == null) {
                    rowType = OmnipickerRowType.DEFAULT;
                }
                DataSourceIdentifier identifier = attachment2.dataSourceIdentifier;
                ThreadKeyRow row = new ThreadKeyRow();
                row.user = user4;
                row.threadKey = threadKey;
                // metadata and description are left null for rows built here.
                row.metadata = null;
                row.description = null;
                row.loggingName = str2;
                row.dataSourceIdentifier = identifier;
                row.suggestionType = suggestionType;
                row.score = f;
                row.itemKind = itemSource == null ? SectionType.DEFAULT_SOURCE : itemSource;
                row.rowType = rowType == null ? OmnipickerRowType.DEFAULT : rowType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return row;
            // Every other type expects a FetchUnreadMessageResult that maps each ThreadSummary to
            // its unread MessagesCollection; a null input returns the FETCH_FAILED error response
            // at once.
            default:
                FetchUnreadMessageResult fetchUnreadMessageResult = (FetchUnreadMessageResult) obj;
                if (fetchUnreadMessageResult != null) {
                    fetchUnreadMessageResult.messagesByThread.keySet().size();
                    FbUserSession fbUserSession2 = (FbUserSession) this.helper;
                    InboxThreadConverter converter = new InboxThreadConverter();
                    ImmutableMap immutableMap = fetchUnreadMessageResult.messagesByThread;
                    AbstractCollection threads = CollectionFactory.newArrayList();
                    Iterator entryIterator = ViewHelpers3.getEntryIterator(immutableMap);
                    while (entryIterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(entryIterator);
                        ThreadSummary threadSummary = (ThreadSummary) entry.getKey();
                        MessagesCollection messagesCollection = (MessagesCollection) entry.getValue();
                        AbstractCollection inboxMessages = CollectionFactory.newArrayList();
                        // The session's user id is stamped on every thread, and the cast requires
                        // the session to be an FbUserSessionImpl.
                        String str3 = ((FbUserSessionImpl) fbUserSession2).userId;
                        Iterator messageIterator = messagesCollection.messages.iterator();
                        while (messageIterator.hasNext()) {
                            Message nextMessage = ThreadViewHelper.nextMessage(messageIterator);
                            String str4 = nextMessage.messageId;
                            // A message with no id is skipped with a debug log, and one with no
                            // sender is skipped with a warning. Neither skip stops the thread from
                            // being emitted, so a thread can end up with zero messages.
                            if (str4 == null) {
                                Logger4.debug(StellaInboxSender.class, "Skipping message with null mid");
                            } else {
                                // A sticker gets the literal content sticker instead of snippet
                                // text.
                                String content = ThreadConstants.isSticker(nextMessage) ? "sticker" : ThreadConstants.snippetText(fbUserSession2, nextMessage, false);
                                ParticipantInfo participantInfo = nextMessage.sender;
                                if (participantInfo == null) {
                                    Logger4.warn(StellaInboxSender.class, "Message without sender info");
                                } else {
                                    String messageType = converter.messageType(nextMessage);
                                    String senderName = participantInfo.displayName;
                                    String senderId = participantInfo.getUserId();
                                    long timestamp = nextMessage.timestampMs;
                                    // Only id, type, sender, timestamp and content are filled in;
                                    // prevMid, attachments, delivery and reactions stay null, and
                                    // the admin and self flags stay false.
                                    StellaInboxMessage inboxMessage = new StellaInboxMessage(0);
                                    inboxMessage.mid = str4;
                                    inboxMessage.prevMid = null;
                                    inboxMessage.type = messageType;
                                    inboxMessage.senderName = senderName;
                                    inboxMessage.senderId = senderId;
                                    inboxMessage.timestamp = timestamp;
                                    inboxMessage.content = content;
                                    inboxMessage.isAdminMessage = false;
                                    inboxMessage.isSelfMessage = false;
                                    inboxMessage.adminMessageContentSubTypeId = 0;
                                    inboxMessage.attachments = null;
                                    inboxMessage.messageDelivery = null;
                                    inboxMessage.reactions = null;
                                    inboxMessages.add(inboxMessage);
                                }
                            }
                        }
                        // participantLists must hold at least one list, or get(0) throws. Its
                        // first and last lists become the two id arrays, and these are the same
                        // list when it holds only one.
                        List participantLists = converter.participantLists(fbUserSession2, threadSummary);
                        String[] strArr = new String[0];
                        ThreadKey threadKey2 = threadSummary.threadKey;
                        // The thread id is the string form of the thread key.
                        String threadId = RuntimeHelpers.keyString(threadKey2);
                        String str5 = threadSummary.name;
                        StellaInboxMessage[] stellaInboxMessageArr = (StellaInboxMessage[]) inboxMessages.toArray(new StellaInboxMessage[0]);
                        Preconditions2.checkArrayNotNull(stellaInboxMessageArr, 0);
                        String[] firstIds = AppointmentEventHelper.toStringArray((AbstractCollection) participantLists.get(0), 0);
                        Preconditions2.checkArrayNotNull(firstIds, 0);
                        String[] lastIds = AppointmentEventHelper.toStringArray((AbstractCollection) ListHelpers.last(participantLists), 0);
                        Preconditions2.checkArrayNotNull(lastIds, 0);
                        boolean isOneToOne = threadKey2.isOneToOne();
                        boolean isGroup = threadKey2.isGroup();
                        long threadTimestamp = threadSummary.timestampMs;
                        // After the arrays come isGroup, then isOneToOne, then a constant false.
                        // The thread timestamp is taken from the summary, not from its newest
                        // message.
                        threads.add(new StellaInboxThread(threadId, str5, stellaInboxMessageArr, firstIds, lastIds, strArr, isGroup, isOneToOne, false, str3, threadTimestamp, null, false, false, false, false));
                    }
                    String json;
                    // All threads are serialized in one call; on a JsonParseExceptions failure the
                    // error is logged and the FETCH_FAILED error payload becomes json.
                    try {
                        json = new InboxJsonSerializer().serialize(threads);
                    } catch (Exception e) {
                        // serialize() does not declare JsonParseExceptions; anything else is rethrown
                        if (!(e instanceof JsonParseExceptions)) {
                            throw e;
                        }
                        Logger4.error(StellaInboxSender.class, "Failed to send inbox messages to Stella", (JsonParseExceptions) e);
                        json = StellaResponses.error(StellaErrorCodes.FETCH_FAILED);
                    }
                    return StellaResponses.success(json);
                }
                return StellaResponses.error(StellaErrorCodes.FETCH_FAILED);
        }
    }
}
