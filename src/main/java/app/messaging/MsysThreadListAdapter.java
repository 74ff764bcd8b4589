/*
 * Turns the rows of a thread-list result set into GraphQL-style mailbox items.
 * convertToGraphqlMailboxItems walks every row in order. Rows whose type column holds 6 or 17
 * become folder identity trees, and every other row is handed to buildThread. buildThread reads
 * the row's columns and the participant rows from getParticipants, then writes them through a
 * ThreadBuilder. It maps integer type and subtype codes to enums, derives a set of features from
 * them, and lets each feature add its own sub-model before the plain fields are written.
 * logUnexpectedThreadType reports odd subtypes as soft errors, getItemFbid reads the id back from
 * either kind of item, and no state is kept between calls apart from the constant exempt-type set.
 */
package app.messaging;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.IntIterator;

/**
 * Holds only static members and cannot be instantiated directly. Each method works only on the
 * source or entry it is handed, so calls can be made in any order.
 */
public abstract class MsysThreadListAdapter {
    /**
     * Thread types for which logUnexpectedThreadType stays silent. Rows of these five types may
     * carry a null or unmapped subtype without a soft error being filed. Membership is tested with
     * the ThreadType2 value that buildThread's type switch produces, so the same integer-to-enum
     * mapping decides exemption.
     */
    public static final Set EXEMPT_THREAD_TYPES = SetFactory2.setOf(new ThreadType2[]{ThreadType2.COMMUNITY_FOLDER, ThreadType2.FOLDER, ThreadType2.COMMUNITY_CHANNEL_CATEGORY, ThreadType2.SECURE_MESSAGE_OVER_WA_ONE_TO_ONE, ThreadType2.SECURE_MESSAGE_OVER_WA_GROUP});

    /**
     * Builds one ThreadView from row i of the source. The source must also be an AbstractCqlRow,
     * because its result set is read by column index; any other source fails the cast with a
     * ClassCastException. A null thread key or folder name throws. Several fields are first
     * written with empty placeholders and written again further down with the real values. The
     * feature loop runs before the plain fields so that each feature tree is merged into the same
     * writer before getThread is called at the very end.
     */
    public static final ThreadView buildThread(ThreadListSource threadListSource, int i) {
        // These three trees stay null unless the row has a folder reference, a parent folder
        // reference or an ad id. The null tree is still passed to setTree, so each field is
        // written in either case.
        GraphQlFieldWriter folderTree = null;
        GraphQLTreeUpdater parentFolderTree = null;
        GraphQLTreeUpdater ctmAdTree = null;
        AbstractCqlRow cqlRowWithNameMapping = (AbstractCqlRow) threadListSource;
        // Column 8 is read with the non-null getter. It drives the unread check below and is
        // written as timestamp_ms, in decimal, once the features are done.
        long lastActivityTimestampMs = cqlRowWithNameMapping.resultSet.getLong(i, 8);
        // Column 9 is compared with column 8 and is later written as a decimal string into the
        // field named by StringTable.get(84).
        long lastReadWatermarkMs = cqlRowWithNameMapping.resultSet.getLong(i, 9);
        String folderName = cqlRowWithNameMapping.resultSet.getString(i, 15);
        // A folder name is required because it is upper-cased and resolved to the folder enum near
        // the end. This exception also escapes convertToGraphqlMailboxItems, so one row without a
        // name stops the whole list rather than only that row.
        if (folderName == null) {
            throw CollectionFactory.nullValueException();
        }
        // Column 64 uses the non-null getter and is mapped to ReadReceiptMode near the end: 0
        // default, 1 disabled, 2 enabled, and any other code unrecognized.
        int readReceiptSetting = cqlRowWithNameMapping.resultSet.getInteger(i, 64);
        // Column 65 may be null. Only the value 1 turns typing indicators off; null or any other
        // value leaves them enabled.
        Integer typingIndicatorSetting = cqlRowWithNameMapping.resultSet.getNullableInteger(i, 65);
        boolean isUnread = false;
        // A thread counts as unread only when its activity is strictly newer than its watermark.
        // Activity 1000 with watermark 900 is unread, while the equal values 1000 and 1000 count
        // as read.
        if (lastActivityTimestampMs > lastReadWatermarkMs) {
            isUnread = true;
        }
        // The thread key becomes the strong id, id and thread_key of the thread and the strong id
        // of every feature sub-model. A null key therefore throws instead of producing trees
        // without an id.
        String threadKey = cqlRowWithNameMapping.resultSet.getString(i, 0);
        if (threadKey == null) {
            throw CollectionFactory.nullValueException();
        }
        // Column 2 carries the integer thread type. Codes not listed, for example 9 or 200, and a
        // null column both give UNSET_OR_UNRECOGNIZED_ENUM_VALUE. That value then goes through the
        // default groupTypes test and the exempt-type check like any other.
        Integer threadTypeValue = cqlRowWithNameMapping.resultSet.getNullableInteger(i, 2);
        ThreadType2 threadType2;
        if (threadTypeValue != null) {
            switch (threadTypeValue.intValue()) {
                case 1:
                    threadType2 = ThreadType2.ONE_TO_ONE;
                    break;
                // Codes 2 and 8 both map to GROUP, so the two cannot be told apart once the enum
                // has been chosen.
                case 2:
                case 8:
                    threadType2 = ThreadType2.GROUP;
                    break;
                case 3:
                    threadType2 = ThreadType2.ROOM;
                    break;
                case 4:
                    threadType2 = ThreadType2.MONTAGE;
                    break;
                case 5:
                    threadType2 = ThreadType2.MARKETPLACE;
                    break;
                case 6:
                    threadType2 = ThreadType2.FOLDER;
                    break;
                case 7:
                    threadType2 = ThreadType2.TINCAN_ONE_TO_ONE;
                    break;
                case 13:
                    threadType2 = ThreadType2.TINCAN_ONE_TO_ONE_DISAPPEARING;
                    break;
                case 14:
                    threadType2 = ThreadType2.PAGE_FOLLOW_UP;
                    break;
                case 15:
                    threadType2 = ThreadType2.SECURE_MESSAGE_OVER_WA_ONE_TO_ONE;
                    break;
                case 16:
                    threadType2 = ThreadType2.SECURE_MESSAGE_OVER_WA_GROUP;
                    break;
                case 17:
                    threadType2 = ThreadType2.COMMUNITY_FOLDER;
                    break;
                case 18:
                    threadType2 = ThreadType2.COMMUNITY_GROUP;
                    break;
                case 19:
                    threadType2 = ThreadType2.COMMUNITY_GROUP_UNJOINED;
                    break;
                case 20:
                    threadType2 = ThreadType2.COMMUNITY_CHANNEL_CATEGORY;
                    break;
                case 21:
                    threadType2 = ThreadType2.COMMUNITY_PRIVATE_HIDDEN_JOINED_THREAD;
                    break;
                case 22:
                    threadType2 = ThreadType2.COMMUNITY_PRIVATE_HIDDEN_UNJOINED_THREAD;
                    break;
                case 23:
                    threadType2 = ThreadType2.COMMUNITY_BROADCAST_JOINED_THREAD;
                    break;
                case 24:
                    threadType2 = ThreadType2.COMMUNITY_BROADCAST_UNJOINED_THREAD;
                    break;
                case 27:
                    threadType2 = ThreadType2.COMMUNITY_ANNOUNCEMENT_JOINED_THREAD;
                    break;
                case 28:
                    threadType2 = ThreadType2.COMMUNITY_ANNOUNCEMENT_UNJOINED_THREAD;
                    break;
                case 150:
                    threadType2 = ThreadType2.DISCOVERABLE_PUBLIC_CHAT;
                    break;
                case 151:
                    threadType2 = ThreadType2.DISCOVERABLE_PUBLIC_CHAT_UNJOINED;
                    break;
                case 152:
                    threadType2 = ThreadType2.DISCOVERABLE_PUBLIC_BROADCAST_CHAT;
                    break;
                case 153:
                    threadType2 = ThreadType2.DISCOVERABLE_PUBLIC_BROADCAST_CHAT_UNJOINED;
                    break;
                case 154:
                    threadType2 = ThreadType2.DISCOVERABLE_PUBLIC_CHAT_V2;
                    break;
                case 155:
                    threadType2 = ThreadType2.DISCOVERABLE_PUBLIC_CHAT_V2_UNJOINED;
                    break;
                case 201:
                    threadType2 = ThreadType2.AI_BOT;
                    break;
                case 202:
                    threadType2 = ThreadType2.GROUP_WITH_AI_BOT;
                    break;
                case 204:
                    threadType2 = ThreadType2.PHONE_NUMBER;
                    break;
                case 205:
                    threadType2 = ThreadType2.META_AI_SIDE_CHAT;
                    break;
                case 206:
                    threadType2 = ThreadType2.META_AI_NON_CANONICAL;
                    break;
                case 229:
                    threadType2 = ThreadType2.META_AI_SUPPORT_ASSISTANT;
                    break;
                default:
                    threadType2 = ThreadType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    break;
            }
        } else {
            threadType2 = ThreadType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        }
        // Column 71 holds the subtype code. A null value and an unknown code both end as
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE but are logged with different messages. Neither case
        // logs when the thread type is in EXEMPT_THREAD_TYPES.
        Integer threadSubtypeValue = cqlRowWithNameMapping.resultSet.getNullableInteger(i, 71);
        BusinessThreadType businessThreadType;
        if (threadSubtypeValue == null) {
            // The log call runs before the enum is chosen. The subtype passed here is always null,
            // so the subtype entry in the report's metadata is null too.
            logUnexpectedThreadType(threadType2, threadSubtypeValue, "Null thread subtype from msys snapshot");
            businessThreadType = BusinessThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        } else {
            switch (threadSubtypeValue.intValue()) {
                case 1:
                    businessThreadType = BusinessThreadType.ADMIN_MODEL_V2_THREAD;
                    break;
                case 2:
                    businessThreadType = BusinessThreadType.FB_GROUP_CHAT;
                    break;
                case 3:
                    businessThreadType = BusinessThreadType.MARKETPLACE_THREAD;
                    break;
                case 12:
                    businessThreadType = BusinessThreadType.USER_JOB_THREAD;
                    break;
                case 33:
                    businessThreadType = BusinessThreadType.SUPPORT_MESSAGING_THREAD;
                    break;
                case 35:
                    businessThreadType = BusinessThreadType.DISCOVERABLE_PUBLIC_BROADCAST_CHAT;
                    break;
                case 36:
                    businessThreadType = BusinessThreadType.DISCOVERABLE_PUBLIC_CHAT_V2;
                    break;
                case 40:
                    businessThreadType = BusinessThreadType.COMMUNITY_MESSAGING_PUBLIC_THREAD;
                    break;
                case 42:
                    businessThreadType = BusinessThreadType.COMMUNITY_MESSAGING_ADMOD_THREAD;
                    break;
                case 43:
                    businessThreadType = BusinessThreadType.COMMUNITY_MESSAGING_BROADCAST_THREAD;
                    break;
                case 46:
                    businessThreadType = BusinessThreadType.STANDALONE_COMMUNITY_STANDARD_THREAD;
                    break;
                case 51:
                    businessThreadType = BusinessThreadType.INTEROP_GROUP;
                    break;
                case 53:
                    businessThreadType = BusinessThreadType.COMMUNITY_MESSAGING_HELPER_BOT_THREAD;
                    break;
                case 58:
                    businessThreadType = BusinessThreadType.MESSENGER_GENAI_BOT_MAILBOX_THREAD;
                    break;
                case 63:
                    businessThreadType = BusinessThreadType.GENERIC_GENAI_BOT_MAILBOX_THREAD;
                    break;
                case 64:
                    businessThreadType = BusinessThreadType.GENAI_IMAGINE;
                    break;
                case 65:
                    businessThreadType = BusinessThreadType.FB_GENAI_BOT_MAILBOX_THREAD;
                    break;
                case 67:
                    businessThreadType = BusinessThreadType.GENAI_STUDIO_BOT_MAILBOX_THREAD;
                    break;
                case 72:
                    businessThreadType = BusinessThreadType.MARKETPLACE_JOBS_THREAD;
                    break;
                case 74:
                    businessThreadType = BusinessThreadType.COMMUNITY_MESSAGING_ANNOUNCEMENT_THREAD;
                    break;
                case 75:
                    businessThreadType = BusinessThreadType.MSGR_DMA_INTEROP_GROUP_METADATA;
                    break;
                case 77:
                    businessThreadType = BusinessThreadType.MSGR_BOT_ACTIVITIES;
                    break;
                case 80:
                    businessThreadType = BusinessThreadType.FBN_BUSINESS_1TO1;
                    break;
                case 81:
                    businessThreadType = BusinessThreadType.SALES_AI;
                    break;
                case 83:
                    businessThreadType = BusinessThreadType.MSGR_THREAD_WITH_BOT_PARTICIPANTS;
                    break;
                case 84:
                    businessThreadType = BusinessThreadType.FRLM_SUPPORT_MESSAGING_THREAD;
                    break;
                case 85:
                    businessThreadType = BusinessThreadType.META_AI_INCOGNITO_CONVO_BOT_MAILBOX_THREAD;
                    break;
                case 86:
                    businessThreadType = BusinessThreadType.MSGR_META_AI_SIDE_CHAT;
                    break;
                case 87:
                    businessThreadType = BusinessThreadType.MSGR_META_AI_NON_CANONICAL_THREAD;
                    break;
                case 91:
                    businessThreadType = BusinessThreadType.FB_MARKETPLACE_ASSISTANT;
                    break;
                case 92:
                    businessThreadType = BusinessThreadType.FBN_1TO1_INSTANT_GAMES;
                    break;
                case 1001:
                    businessThreadType = BusinessThreadType.ONE_TO_ONE;
                    break;
                case 1002:
                    businessThreadType = BusinessThreadType.PARENT_APPROVED_ONE_TO_ONE;
                    break;
                case 1004:
                    businessThreadType = BusinessThreadType.INTEROP_ONE_TO_ONE;
                    break;
                case 1008:
                    businessThreadType = BusinessThreadType.MARKETPLACE_ASSISTANT_ONE_TO_ONE;
                    break;
                case 1009:
                    businessThreadType = BusinessThreadType.PAGE_TO_USER;
                    break;
                case 1010:
                    businessThreadType = BusinessThreadType.PAGE_TO_PAGE;
                    break;
                case 1011:
                    businessThreadType = BusinessThreadType.MESSENGER_AI_BOT_ONE_TO_ONE;
                    break;
                case 1015:
                    businessThreadType = BusinessThreadType.MSGR_USER_GENERATED_AI_BOT_ONE_TO_ONE;
                    break;
                case 1017:
                    businessThreadType = BusinessThreadType.MSGR_GAME_UPDATES;
                    break;
                case 1019:
                    businessThreadType = BusinessThreadType.GEMSTONE;
                    break;
                case 1020:
                    businessThreadType = BusinessThreadType.AI_PROFILE;
                    break;
                case 1021:
                    businessThreadType = BusinessThreadType.FB_AI_AGENT;
                    break;
                default:
                    businessThreadType = BusinessThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    // The raw code, for example 99, goes into the report so the unmapped value can
                    // be seen. Mapping then goes on with the unset value, so the row is still
                    // built and returned.
                    logUnexpectedThreadType(threadType2, threadSubtypeValue, "Unrecognized thread subtype from msys snapshot");
                    break;
            }
        }
        // The participant rows for thread i. Below they are read two ways: fbids through the
        // MediaSet accessor, and other columns by index after a cast to AbstractCqlRow.
        MediaSet participants = threadListSource.getParticipants(i);
        Preconditions.checkNotNullIndexed(participants, 4);
        // A LinkedHashSet keeps features in insertion order and without duplicates. The feature
        // loop later visits them in the order the checks below add them, with the group test first
        // and the takedown test last.
        AbstractCollection features = new LinkedHashSet<>();
        // The test below compares raw ordinals, so reordering the ThreadType2 constants changes
        // which two types take the subtype path.
        int ordinal = threadType2.ordinal();
        // Two thread types decide group membership by their subtype; all others by the type alone.
        if (ordinal != 31 ? ordinal != 36 ? ListUtils.containsElement(ThreadTypeSets.groupTypes, threadType2) : ThreadTypeSets.groupSubtypes.contains(businessThreadType) : !ThreadTypeSets.nonGroupSubtypes.contains(businessThreadType)) {
            features.add(ThreadFeature.GROUP);
        }
        // Each remaining test looks at the thread type alone, and none excludes another. A type
        // listed in both communityTypes and communityThreadTypes, for instance, adds two features.
        if (ListUtils.containsElement(ThreadTypeSets.oneToOneTypes, threadType2)) {
            features.add(ThreadFeature.E2EE);
        }
        if (ListUtils.containsElement(ThreadTypeSets.secureGroupTypes, threadType2)) {
            features.add(ThreadFeature.GROUP_E2EE);
        }
        if (ListUtils.containsElement(ThreadTypeSets.communityTypes, threadType2)) {
            features.add(ThreadFeature.GROUP_THREAD_CENTRIC);
        }
        if (ListUtils.containsElement(ThreadTypeSets.communityThreadTypes, threadType2)) {
            features.add(ThreadFeature.GROUP_COMMUNITY);
        }
        if (ListUtils.containsElement(ThreadTypeSets.communityGroupTypes, threadType2)) {
            features.add(ThreadFeature.THREAD_CAN_BE_TAKEN_DOWN);
        }
        String threadTypeName = StringResources.get(115);
        // The thread tree takes a type name from the string resources and a fixed integer.
        // ThreadBuilder wraps it, and every thread-level field below goes through its writer.
        GraphQLTreeUpdater threadTree = new GraphQLTreeUpdater(threadTypeName, 1441539822);
        ThreadBuilder threadBuilder = new ThreadBuilder(threadTree);
        GraphQlFieldWriter threadWriter = threadBuilder.writer;
        // The strong id and the strong_id__ scalar are both set from the thread key. Each feature
        // sub-model below repeats this pair with the same key.
        threadWriter.setStrongId(threadKey);
        threadWriter.setScalar(threadKey, "strong_id__", "strong_id__");
        AbstractCqlRow participantRows = (AbstractCqlRow) participants;
        // First pass over the participant rows. A read receipt is built only when column 6 is
        // positive, so zero and negative timestamps are skipped and a thread nobody has read gets
        // an empty list.
        IntRange readReceiptRange = MathUtils.rangeOf(0, CoroutineUtils.rowCount(participantRows));
        AbstractCollection readReceipts = CollectionFactory.newArrayList();
        Iterator readReceiptIterator = readReceiptRange.iterator();
        while (readReceiptIterator.hasNext()) {
            int participantIndex = CoroutineUtils.nextIndex(readReceiptIterator);
            long readTimestamp = participantRows.resultSet.getLong(participantIndex, 6);
            if (readTimestamp > 0L) {
                String readReceiptTypeName = StringTable.get(213);
                GraphQLTreeUpdater readReceiptTree = new GraphQLTreeUpdater(readReceiptTypeName);
                GraphQlModelBuilder readReceipt = new ReadReceiptBuilder(readReceiptTree);
                String participantFbid = participants.getParticipantFbid(participantIndex);
                GraphQlFieldWriter readReceiptWriter = readReceipt.writer;
                readReceiptWriter.setScalar(participantFbid, "participant_fbid", "participant_fbid");
                // The timestamp is stored as its decimal string, so 1700 is written as "1700"
                // rather than as a number.
                String timestampValue = String.valueOf(readTimestamp);
                String timestampField = StringTable.get(31);
                readReceiptWriter.setScalar(timestampValue, timestampField, timestampField);
                readReceipts.add(readReceipt);
            }
        }
        // Called whether or not any receipt was built, so an empty list is passed when nobody has
        // read the thread.
        ThreadBuilder.sendReadReceipts(threadBuilder, readReceipts);
        // The unset value has two roles. It is the folder placeholder written now, and it is the
        // fallback for the folder-name lookup near the end, whose result is written over this
        // placeholder.
        ParticipantRole2 unsetFolder = ParticipantRole2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        threadWriter.setEnum(unsetFolder, "folder", "folder");
        threadWriter.setScalar(threadKey, "id", "id");
        // This named empty string is used only later, as the default when the emoji column of the
        // magic words is null.
        String emptyValue = "";
        String timestampAlias = StringResources.get(59);
        // timestamp_ms is first set to an empty string under the alias from
        // StringResources.get(59). After the feature loop the real activity time is written to the
        // same field with the same alias.
        threadWriter.setScalar("", "timestamp_ms", timestampAlias);
        // Starts out empty and also serves as the empty default until the magic words are read.
        List magicWords = EmptyLists.EMPTY;
        // Empty magic-word and nickname lists are sent now and replaced near the end by the real
        // ones. The same empty list fills the participant-ids field until the real fbids are
        // collected as the last step.
        ThreadBuilder.sendMagicWords(threadBuilder, magicWords);
        String participantIdsField = StringTable.get(82);
        threadWriter.setScalar(magicWords, participantIdsField, participantIdsField);
        ThreadBuilder.sendParticipantNicknames(threadBuilder, magicWords);
        // Second pass over the participants, this time for delivery receipts from column 5. As
        // with read receipts, only a positive timestamp produces an entry.
        IntRange deliveryReceiptRange = MathUtils.rangeOf(0, CoroutineUtils.rowCount(participantRows));
        AbstractCollection deliveryReceipts = CollectionFactory.newArrayList();
        Iterator deliveryReceiptIterator = deliveryReceiptRange.iterator();
        while (deliveryReceiptIterator.hasNext()) {
            int participantIndex = CoroutineUtils.nextIndex(deliveryReceiptIterator);
            long deliveredTimestamp = participantRows.resultSet.getLong(participantIndex, 5);
            if (deliveredTimestamp > 0L) {
                String deliveryReceiptTypeName = StringTable.get(229);
                GraphQLTreeUpdater deliveryReceiptTree = new GraphQLTreeUpdater(deliveryReceiptTypeName);
                GraphQlModelBuilder deliveryReceipt = new DeliveryReceiptBuilder(deliveryReceiptTree);
                // Unlike read receipts, these fields are collected in a separate tree built with a
                // fixed integer and merged into the writer. A boolean true is then put under the
                // field from StringTable.get(233).
                GraphQLTreeUpdater deliveryReceiptFields = new GraphQLTreeUpdater(deliveryReceiptTypeName, 141690898);
                deliveryReceiptFields.put("participant_fbid", participants.getParticipantFbid(participantIndex));
                String timestampValue = String.valueOf(deliveredTimestamp);
                deliveryReceiptFields.put(StringTable.get(31), timestampValue);
                GraphQlFieldWriter deliveryReceiptWriter = deliveryReceipt.writer;
                deliveryReceiptWriter.mergeFrom(deliveryReceiptFields);
                Boolean isTypeFlag = true;
                deliveryReceiptWriter.put(StringTable.get(233), isTypeFlag);
                deliveryReceipts.add(deliveryReceipt);
            }
        }
        ThreadBuilder.sendDeliveryReceipts(threadBuilder, deliveryReceipts);
        String lastReadWatermarkField = StringTable.get(84);
        // Placeholder for the read watermark field. It is written again with column 9 after the
        // feature loop.
        threadWriter.setScalar("", lastReadWatermarkField, lastReadWatermarkField);
        threadWriter.setScalar(threadKey, "thread_key", "thread_key");
        // Each feature adds its own sub-model. Branches that end in continue skip the shared put
        // at the bottom of the loop. The two that break, ordinal 3 always and ordinal 1 only when
        // an e2ee reference exists, fall through to that put, which writes their boolean flag
        // field.
        Iterator featureIterator = features.iterator();
        while (featureIterator.hasNext()) {
            Boolean flag;
            String flagField;
            // The switch uses the feature's ordinal, so its cases depend on the declaration order
            // of ThreadFeature. An ordinal above 5 reaches the default and throws through
            // noWhenBranchMatched.
            switch (((ThreadFeature) featureIterator.next()).ordinal()) {
                case 0:
                    {
                        // This branch fills a separate group builder with admins, member roles,
                        // admin ids and group details, then attaches the result with
                        // setGroupThread.
                        GraphQLTreeUpdater groupThreadTree = new GraphQLTreeUpdater("MessagingGroupThread");
                        GroupThreadBuilder groupThreadBuilder = new GroupThreadBuilder(groupThreadTree);
                        GraphQlFieldWriter groupWriter = groupThreadBuilder.writer;
                        groupWriter.setStrongId(threadKey);
                        groupWriter.setScalar(threadKey, "strong_id__", "strong_id__");
                        // Third pass over the participants. Column 3 holds an admin code: 0 means
                        // not an admin, 2 a super admin, and any other non-zero value, such as 1
                        // or 5, a regular admin.
                        IntRange adminRange = MathUtils.rangeOf(0, CoroutineUtils.rowCount(participantRows));
                        AbstractCollection admins = CollectionFactory.newArrayList();
                        Iterator adminIterator = adminRange.iterator();
                        while (adminIterator.hasNext()) {
                            int participantIndex = CoroutineUtils.nextIndex(adminIterator);
                            int adminValue = participantRows.resultSet.getInteger(participantIndex, 3);
                            if (adminValue != 0) {
                                String participantFbid = participants.getParticipantFbid(participantIndex);
                                AdminType adminType = adminValue == 2 ? AdminType.CHAT_SUPER_ADMIN : AdminType.REGULAR_ADMIN;
                                String adminTypeName = StringTable.get(216);
                                GraphQLTreeUpdater adminTree = new GraphQLTreeUpdater(adminTypeName);
                                GraphQlModelBuilder admin = new AdminEntryBuilder(adminTree);
                                GraphQLTreeUpdater adminFields = new GraphQLTreeUpdater(adminTypeName, -1615378784);
                                adminFields.put(StringResources.get(79), participantFbid);
                                adminFields.putEnum(adminType, "admin_type");
                                GraphQlFieldWriter adminWriter = admin.writer;
                                adminWriter.mergeFrom(adminFields);
                                Boolean isTypeFlag = true;
                                adminWriter.put(StringTable.get(231), isTypeFlag);
                                admins.add(admin);
                            }
                        }
                        GroupThreadBuilder.setAdmins(groupThreadBuilder, admins);
                        // Column 81 is a comma-separated list of member ids. When it is null, the
                        // member roles fall back to magicWords, which is still the empty list at
                        // this point.
                        String memberIds = cqlRowWithNameMapping.resultSet.getString(i, 81);
                        Iterable memberRoles;
                        if (memberIds == null) {
                            memberRoles = magicWords;
                        } else {
                            char[] separators = {','};
                            int index = 0;
                            List memberIdList = StringUtils.split(memberIds, separators, 0);
                            // Column 82 holds the roles, split on the ASCII record separator
                            // character rather than on commas. A null column, or a null split
                            // result, leaves an empty role list, so every member gets a null role.
                            String roleValues = cqlRowWithNameMapping.resultSet.getString(i, 82);
                            List roleList;
                            if (roleValues == null || (roleList = StringUtils.split(roleValues, new char[]{'\u001e'}, 0)) == null) {
                                roleList = magicWords;
                            }
                            // Pre-sized from the id list. Roles pair with ids by position: ids
                            // "a,b,c" with two roles give c a null role through getOrNull, and any
                            // extra roles are ignored.
                            ArrayList memberRoleList = ListCopier2.newSizedArrayList(memberIdList);
                            memberRoles = memberRoleList;
                            for (Object memberId : memberIdList) {
                                int nextIndex = index + 1;
                                // The index can go negative only after an int overflow past
                                // Integer.MAX_VALUE. In that case iteration stops with an
                                // exception instead of using a negative index.
                                if (index < 0) {
                                    IterationGuard.throwIndexOverflow();
                                    throw ThrowHelper.createAndThrow();
                                }
                                String memberRoleTypeName = StringTable.get(215);
                                GraphQLTreeUpdater memberRoleTree = new GraphQLTreeUpdater(memberRoleTypeName);
                                GraphQlModelBuilder memberRole = new MemberRoleBuilder(memberRoleTree);
                                GraphQlFieldWriter memberRoleWriter = memberRole.writer;
                                String memberIdField = StringTable.get(56);
                                memberRoleWriter.setScalar(memberId, memberIdField, memberIdField);
                                Object role = ListUtils.getOrNull(roleList, index);
                                String roleField = StringTable.get(58);
                                memberRoleWriter.setScalar(role, roleField, roleField);
                                memberRoleList.add(memberRole);
                                index = nextIndex;
                            }
                        }
                        GroupThreadBuilder.setMemberRoles(groupThreadBuilder, memberRoles);
                        // Column 60 is another comma-separated list of admin ids. Blank pieces are
                        // dropped, so "1, ,2" keeps two ids, and a null column writes the empty
                        // list.
                        String adminIds = cqlRowWithNameMapping.resultSet.getString(i, 60);
                        List adminIdList;
                        Object nonBlankAdminIds;
                        if (adminIds != null && (adminIdList = TextSplitter.split(adminIds, ",", 0)) != null) {
                            ArrayList filteredAdminIds = CollectionFactory.newArrayList();
                            nonBlankAdminIds = filteredAdminIds;
                            for (Object adminId : adminIdList) {
                                if (!StringUtils.isBlank((String) adminId)) {
                                    filteredAdminIds.add(adminId);
                                }
                            }
                        } else {
                            nonBlankAdminIds = magicWords;
                        }
                        String adminIdsField = StringTable.get(138);
                        groupWriter.setScalar(nonBlankAdminIds, adminIdsField, adminIdsField);
                        // withList receives magicWords while it is still the empty list, because
                        // the magic words are parsed only after the feature loop. Thread name,
                        // description, image and join settings all go on the builder it returns.
                        GroupThreadBuilder groupDetailsBuilder = groupThreadBuilder.withList(magicWords);
                        // The thread name comes from a helper on AbstractCqlRow that takes the row
                        // and the index, and column 7 supplies the description.
                        String threadName = AbstractCqlRow.threadName(cqlRowWithNameMapping, i);
                        GraphQlFieldWriter groupDetailsWriter = groupDetailsBuilder.writer;
                        groupDetailsWriter.setScalar(threadName, "thread_name", "thread_name");
                        groupDetailsWriter.setScalar(cqlRowWithNameMapping.resultSet.getString(i, 7), "description", "description");
                        // Columns 4, 5 and 6 describe the thread image. The expiration is turned
                        // into a string only when it is present; otherwise null is stored.
                        String imageUri = cqlRowWithNameMapping.resultSet.getString(i, 4);
                        String fallbackImageUri = cqlRowWithNameMapping.resultSet.getString(i, 5);
                        Long imageExpiration = cqlRowWithNameMapping.resultSet.getNullableLong(i, 6);
                        String imageExpirationValue = imageExpiration != null ? LongParser.asString(imageExpiration) : null;
                        GraphQLTreeUpdater imageTree;
                        // Without a primary uri no image tree is built and the field is written as
                        // null, even when a fallback uri exists.
                        if (imageUri == null) {
                            imageTree = null;
                        } else {
                            imageTree = new GraphQLTreeUpdater("MIImageWithFallback");
                            GraphQLTreeUpdater imageFields = new GraphQLTreeUpdater("MIImageWithFallback", 714374953);
                            imageFields.put("uri", imageUri);
                            imageFields.put(StringPool.get(75), fallbackImageUri);
                            imageFields.put("expiration_timestamp_ms", imageExpirationValue);
                            imageTree.mergeFrom(imageFields);
                            imageTree.putTrue("__is_MIImageWithFallback");
                        }
                        groupDetailsWriter.setTree(imageTree, "thread_image_with_fallback", "thread_image_with_fallback");
                        String groupValue = cqlRowWithNameMapping.resultSet.getString(i, 59);
                        String groupValueField = StringResources.get(317);
                        groupDetailsWriter.setScalar(groupValue, groupValueField, groupValueField);
                        Boolean nullableBoolean = cqlRowWithNameMapping.resultSet.getNullableBoolean(i, 51);
                        // Column 51 maps true to APPROVALS and false to OPEN. A null column writes
                        // a null enum rather than a default.
                        groupDetailsWriter.setEnum(nullableBoolean != null ? nullableBoolean.booleanValue() ? ApprovalMode.APPROVALS : ApprovalMode.OPEN : null, "approval_mode", "approval_mode");
                        // Column 52 uses -1 for UNSET, 0 for admins and moderators only, and 1 for
                        // all members. Other codes are unrecognized, and a null column stays null.
                        Integer joinApprovalValue = cqlRowWithNameMapping.resultSet.getNullableInteger(i, 52);
                        JoinApprovalSetting joinApprovalSetting;
                        if (joinApprovalValue == null) {
                            joinApprovalSetting = null;
                        } else {
                            switch (joinApprovalValue.intValue()) {
                                case -1:
                                    joinApprovalSetting = JoinApprovalSetting.UNSET;
                                    break;
                                case 0:
                                    joinApprovalSetting = JoinApprovalSetting.ADMIN_AND_MODERATORS_ONLY;
                                    break;
                                case 1:
                                    joinApprovalSetting = JoinApprovalSetting.ALL_MEMBERS;
                                    break;
                                default:
                                    joinApprovalSetting = JoinApprovalSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                    break;
                            }
                        }
                        groupDetailsWriter.setEnum(joinApprovalSetting, "join_request_approval_setting", "join_request_approval_setting");
                        // Column 55 uses the non-null getter: 0 is private, 1 joinable, anything
                        // else unrecognized. The mode and the link from column 56 go into one
                        // small tree without a merge step.
                        int joinableValue = cqlRowWithNameMapping.resultSet.getInteger(i, 55);
                        JoinableMode joinableMode;
                        switch (joinableValue) {
                            case 0:
                                joinableMode = JoinableMode.PRIVATE;
                                break;
                            case 1:
                                joinableMode = JoinableMode.JOINABLE;
                                break;
                            default:
                                joinableMode = JoinableMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                break;
                        }
                        String joinLink = cqlRowWithNameMapping.resultSet.getString(i, 56);
                        String joinableModeTypeName = StringResources.get(477);
                        GraphQLTreeUpdater joinableModeTree = new GraphQLTreeUpdater(joinableModeTypeName);
                        joinableModeTree.put("link", joinLink);
                        joinableModeTree.putEnum(joinableMode, "mode");
                        groupDetailsWriter.setTree(joinableModeTree, "joinable_mode", "joinable_mode");
                        // The builder returned by withList is the one attached. Admins, member
                        // roles and admin ids were set on groupThreadBuilder before that call.
                        threadBuilder.setGroupThread(groupDetailsBuilder);
                        continue;
                    }
                case 1:
                    {
                        // Column 37 is a nullable long narrowed to int. A value outside the int
                        // range wraps, so 4294967297 becomes 1.
                        Long e2eeSettingValue = cqlRowWithNameMapping.resultSet.getNullableLong(i, 37);
                        Integer e2eeSetting;
                        if (e2eeSettingValue != null) {
                            e2eeSetting = (int) e2eeSettingValue.longValue();
                        } else {
                            e2eeSetting = null;
                        }
                        String e2eeTypeName = StringTable.get(38);
                        GraphQLTreeUpdater e2eeTree = new GraphQLTreeUpdater(e2eeTypeName);
                        E2eeInfoBuilder e2eeInfo = new E2eeInfoBuilder(e2eeTree);
                        GraphQlFieldWriter e2eeWriter = e2eeInfo.writer;
                        e2eeWriter.setStrongId(threadKey);
                        e2eeWriter.setScalar(threadKey, "strong_id__", "strong_id__");
                        // The setting is written only when it is present, with one resource string
                        // as the field name and a different one as the alias.
                        if (e2eeSetting != null) {
                            e2eeWriter.setScalar(e2eeSetting, StringResources.get(636), StringResources.get(301));
                        }
                        threadBuilder.setE2eeInfo(e2eeInfo);
                        // When column 38 is present, its value is merged into the thread writer
                        // itself, not into the e2ee sub-model, and the flag field is set. When it
                        // is absent, the e2ee info is still attached but no flag is written.
                        Long e2eeReferenceValue = cqlRowWithNameMapping.resultSet.getNullableLong(i, 38);
                        if (e2eeReferenceValue != null) {
                            long longValue = e2eeReferenceValue.longValue();
                            String e2eeReferenceTypeName = StringPool.get(51);
                            GraphQLTreeUpdater e2eeReferenceTree = new GraphQLTreeUpdater(e2eeReferenceTypeName);
                            e2eeReferenceTree.setStrongId(threadKey);
                            e2eeReferenceTree.put("strong_id__", threadKey);
                            String referenceValue = String.valueOf(longValue);
                            e2eeReferenceTree.put(StringResources.get(126), referenceValue);
                            threadWriter.mergeFrom(e2eeReferenceTree);
                            flag = true;
                            flagField = StringResources.get(1231);
                            break;
                        }
                        continue;
                    }
                case 2:
                    {
                        // Group e2ee info always gets its strong id.
                        String groupE2eeTypeName = StringTable.get(39);
                        GraphQLTreeUpdater groupE2eeTree = new GraphQLTreeUpdater(groupE2eeTypeName);
                        GroupE2eeInfoBuilder groupE2eeInfo = new GroupE2eeInfoBuilder(groupE2eeTree);
                        GraphQlFieldWriter groupE2eeWriter = groupE2eeInfo.writer;
                        groupE2eeWriter.setStrongId(threadKey);
                        groupE2eeWriter.setScalar(threadKey, "strong_id__", "strong_id__");
                        // The send permission from column 54 is added only when the column is
                        // non-null: 0 admin only, 1 open, and other codes unrecognized.
                        Integer sendPermissionValue = cqlRowWithNameMapping.resultSet.getNullableInteger(i, 54);
                        if (sendPermissionValue != null) {
                            SendPermission sendPermission2;
                            switch (sendPermissionValue.intValue()) {
                                case 0:
                                    sendPermission2 = SendPermission.ADMIN_ONLY;
                                    break;
                                case 1:
                                    sendPermission2 = SendPermission.OPEN;
                                    break;
                                default:
                                    sendPermission2 = SendPermission.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                    break;
                            }
                            String sendPermissionField = StringPool.get(192);
                            groupE2eeWriter.setEnum(sendPermission2, sendPermissionField, sendPermissionField);
                        }
                        threadBuilder.setGroupE2eeInfo(groupE2eeInfo);
                        continue;
                    }
                case 3:
                    {
                        // This branch merges only an id-bearing tree into the thread writer and
                        // always sets its flag.
                        String threadCentricTypeName = StringResources.get(478);
                        GraphQLTreeUpdater threadCentricTree = new GraphQLTreeUpdater(threadCentricTypeName);
                        threadCentricTree.setStrongId(threadKey);
                        threadCentricTree.put("strong_id__", threadKey);
                        threadWriter.mergeFrom(threadCentricTree);
                        flag = true;
                        flagField = StringResources.get(1232);
                        break;
                    }
                case 4:
                    {
                        String notificationTypeName = StringTable.get(36);
                        GraphQLTreeUpdater notificationTree = new GraphQLTreeUpdater(notificationTypeName);
                        NotificationInfoBuilder notificationInfo = new NotificationInfoBuilder(notificationTree);
                        GraphQlFieldWriter notificationWriter = notificationInfo.writer;
                        notificationWriter.setStrongId(threadKey);
                        notificationWriter.setScalar(threadKey, "strong_id__", "strong_id__");
                        // Column 53: null and 0 both mean ALL, 1 to 6 pick the named modes, and
                        // any other value, such as 7, is unrecognized. Unlike most mappings in
                        // this method, a missing value here gets a concrete default.
                        Integer notificationValue = cqlRowWithNameMapping.resultSet.getNullableInteger(i, 53);
                        NotificationMode notificationMode;
                        if (notificationValue != null && notificationValue.intValue() != 0) {
                            switch (notificationValue.intValue()) {
                                case 1:
                                    notificationMode = NotificationMode.FAVORITES;
                                    break;
                                case 2:
                                    notificationMode = NotificationMode.MENTIONS;
                                    break;
                                case 3:
                                    notificationMode = NotificationMode.MENTIONS_AND_FAVORITES;
                                    break;
                                case 4:
                                    notificationMode = NotificationMode.NONE;
                                    break;
                                case 5:
                                    notificationMode = NotificationMode.MENTIONS_AND_REPLIES;
                                    break;
                                case 6:
                                    notificationMode = NotificationMode.SUGGESTED;
                                    break;
                                default:
                                    notificationMode = NotificationMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                    break;
                            }
                        } else {
                            notificationMode = NotificationMode.ALL;
                        }
                        String notificationModeField = StringPool.get(175);
                        notificationWriter.setEnum(notificationMode, notificationModeField, notificationModeField);
                        threadBuilder.setNotificationInfo(notificationInfo);
                        continue;
                    }
                case 5:
                    {
                        String takedownTypeName = StringTable.get(40);
                        GraphQLTreeUpdater takedownTree = new GraphQLTreeUpdater(takedownTypeName);
                        TakedownInfoBuilder takedownInfo = new TakedownInfoBuilder(takedownTree);
                        GraphQlFieldWriter takedownWriter = takedownInfo.writer;
                        takedownWriter.setStrongId(threadKey);
                        takedownWriter.setScalar(threadKey, "strong_id__", "strong_id__");
                        // Column 42: 1 is taken down, 2 restored, 3 geo-blocked. Null and other
                        // codes are both unrecognized, so the state written is never null.
                        Integer takedownValue = cqlRowWithNameMapping.resultSet.getNullableInteger(i, 42);
                        TakedownState takedownState;
                        if (takedownValue != null) {
                            switch (takedownValue.intValue()) {
                                case 1:
                                    takedownState = TakedownState.TAKEN_DOWN;
                                    break;
                                case 2:
                                    takedownState = TakedownState.RESTORED;
                                    break;
                                case 3:
                                    takedownState = TakedownState.GEO_BLOCKED;
                                    break;
                                default:
                                    takedownState = TakedownState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                    break;
                            }
                        } else {
                            takedownState = TakedownState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        }
                        String takedownStateField = StringPool.get(207);
                        takedownWriter.setEnum(takedownState, takedownStateField, takedownStateField);
                        threadBuilder.setTakedownInfo(takedownInfo);
                        continue;
                    }
                default:
                    throw CoroutineUtils.noWhenBranchMatched();
            }
            // Reached only from the two branches that break out of the switch. Both set flag to
            // true before breaking.
            threadWriter.put(flagField, flag);
        }
        threadWriter.setScalar(threadKey, "id", "id");
        // Locale.ROOT makes the upper-casing independent of the device locale, so names containing
        // an i are upper-cased the same way on every device. The lookup gets the unset placeholder
        // as its second argument, and its result replaces the placeholder written earlier.
        Enum folderEnum = EnumHelper.A01(folderName.toUpperCase(Locale.ROOT), unsetFolder);
        Preconditions.checkNotNullValue(folderEnum);
        threadWriter.setEnum((ParticipantRole2) folderEnum, "folder", "folder");
        FolderReferenceFactory folderReferenceFactory = FolderReference.FACTORY;
        // Column 16 uses the non-null getter and goes through fromKey. When fromKey returns null,
        // the folder field is written as null.
        FolderReference folderReference = folderReferenceFactory.fromKey(cqlRowWithNameMapping.resultSet.getLong(i, 16));
        if (folderReference != null) {
            folderTree = new GraphQLTreeUpdater("MessagingFolderReference");
            folderTree.mergeFrom(FolderReferenceSerializer.of(folderReference).tree);
            folderTree.put("__is_MessagingFolderReference", true);
        }
        String folderField = StringPool.get(91);
        threadWriter.setTree(folderTree, folderField, folderField);
        // The parent comes from column 17 and may be null. fromKey receives the nullable value,
        // and a null reference leaves the parent field null.
        FolderReference parentFolderReference = folderReferenceFactory.fromKey(cqlRowWithNameMapping.resultSet.getNullableLong(i, 17));
        if (parentFolderReference != null) {
            parentFolderTree = new GraphQLTreeUpdater("MessagingFolderReference");
            parentFolderTree.mergeFrom(FolderReferenceSerializer.of(parentFolderReference).tree);
            parentFolderTree.put("__is_MessagingFolderReference", true);
        }
        String parentFolderField = StringResources.get(181);
        threadWriter.setTree(parentFolderTree, parentFolderField, parentFolderField);
        // Both longs are written as decimal strings under the same field names and aliases as the
        // earlier empty placeholders, replacing them.
        threadWriter.setScalar(String.valueOf(lastActivityTimestampMs), "timestamp_ms", timestampAlias);
        threadWriter.setScalar(String.valueOf(lastReadWatermarkMs), lastReadWatermarkField, lastReadWatermarkField);
        threadWriter.setEnum(threadType2, "thread_type", "thread_type");
        String subtypeField = StringResources.get(2794);
        threadWriter.setEnum(businessThreadType, subtypeField, subtypeField);
        // The unread flag derived from columns 8 and 9 at the top is written here as a boolean
        // scalar.
        threadWriter.setScalar(isUnread, "is_unread", "is_unread");
        Long themeFbid = cqlRowWithNameMapping.resultSet.getNullableLong(i, 41);
        // Nullable long ids such as this one and the avatar key below are written as decimal
        // strings, or as null when the column is null.
        threadWriter.setScalar(themeFbid != null ? String.valueOf(themeFbid.longValue()) : null, "theme_fbid", "theme_fbid");
        threadWriter.setScalar(cqlRowWithNameMapping.resultSet.getString(i, 39), "custom_emoji", "custom_emoji");
        Long avatarStickerKeyId = cqlRowWithNameMapping.resultSet.getNullableLong(i, 40);
        threadWriter.setScalar(avatarStickerKeyId != null ? String.valueOf(avatarStickerKeyId.longValue()) : null, "avatar_sticker_instruction_key_id", "avatar_sticker_instruction_key_id");
        ReadReceiptMode readReceiptMode2;
        switch (readReceiptSetting) {
            case 0:
                readReceiptMode2 = ReadReceiptMode.DEFAULT;
                break;
            case 1:
                readReceiptMode2 = ReadReceiptMode.DISABLED;
                break;
            case 2:
                readReceiptMode2 = ReadReceiptMode.ENABLED;
                break;
            default:
                readReceiptMode2 = ReadReceiptMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                break;
        }
        threadWriter.setEnum(readReceiptMode2, "read_receipt_setting_state", "read_receipt_setting_state");
        Long muteUntil = cqlRowWithNameMapping.resultSet.getNullableLong(i, 11);
        threadWriter.setScalar(muteUntil != null ? String.valueOf(muteUntil.longValue()) : null, "mute_until_ms", "mute_until_ms");
        // Unlike mute_until_ms from column 11, column 12 is read with the non-null getter and is
        // always written as a string.
        threadWriter.setScalar(String.valueOf(cqlRowWithNameMapping.resultSet.getLong(i, 12)), "mute_calls_expire_time_ms", "mute_calls_expire_time_ms");
        threadWriter.setEnum(typingIndicatorSetting != null && typingIndicatorSetting.intValue() == 1 ? TypingIndicatorMode.DISABLED : TypingIndicatorMode.ENABLED, "typing_indicator_setting_state", "typing_indicator_setting_state");
        // Columns 77 to 80 are parallel comma-separated lists: words, timestamps, selection codes
        // and emojis. Only the word column decides how many entries there are. The other three
        // default to empty strings and are indexed with getOrNull, so words "a,b" with timestamps
        // "5" give b a null timestamp.
        String magicWordValues = cqlRowWithNameMapping.resultSet.getString(i, 77);
        if (magicWordValues != null) {
            String timestampValues = cqlRowWithNameMapping.resultSet.getString(i, 78);
            String timestamps = timestampValues == null ? "" : timestampValues;
            String selectionValues = cqlRowWithNameMapping.resultSet.getString(i, 79);
            String selections = selectionValues == null ? "" : selectionValues;
            String emojiValues = cqlRowWithNameMapping.resultSet.getString(i, 80);
            String emojis = emojiValues != null ? emojiValues : emptyValue;
            List wordList = TextSplitter.split(magicWordValues, ",", 0);
            List timestampList = TextSplitter.split(timestamps, ",", 0);
            List selectionList = TextSplitter.split(selections, ",", 0);
            List emojiList = TextSplitter.split(emojis, ",", 0);
            IntRange wordIndices = CollectionsKt.getIndices(wordList);
            ArrayList magicWordList = ListCopier2.newSizedArrayList(wordIndices);
            // Reassigning magicWords here is what the send after this block picks up. Every
            // earlier use of the variable in this method saw the empty list.
            magicWords = magicWordList;
            Iterator wordIterator = wordIndices.iterator();
            while (wordIterator.hasNext()) {
                int wordIndex = CoroutineUtils.nextIndex(wordIterator);
                String magicWordTypeName = StringTable.get(214);
                GraphQLTreeUpdater magicWordTree = new GraphQLTreeUpdater(magicWordTypeName);
                GraphQlModelBuilder magicWord = new MagicWordBuilder(magicWordTree);
                GraphQLTreeUpdater magicWordFields = new GraphQLTreeUpdater(magicWordTypeName, 1153271207);
                Object word = wordList.get(wordIndex);
                magicWordFields.put(KeyStrings.get(45), word);
                magicWordFields.put("timestamp_ms", ListUtils.getOrNull(timestampList, wordIndex));
                String selectionValue = (String) ListUtils.getOrNull(selectionList, wordIndex);
                String emoji = null;
                Number selectionNumber;
                MagicWordSelectionType selectionType;
                // A selection code that is missing or not an integer gives a null selection type.
                // 0 to 3 map to the named types, and any other integer, such as 9, is
                // unrecognized.
                if (selectionValue != null && (selectionNumber = LongParser.toIntOrNull(selectionValue)) != null) {
                    switch (selectionNumber.intValue()) {
                        case 0:
                            selectionType = MagicWordSelectionType.USER_GENERATED;
                            break;
                        case 1:
                            selectionType = MagicWordSelectionType.UNIVERSAL_MAGIC_WORD;
                            break;
                        case 2:
                            selectionType = MagicWordSelectionType.SUGGESTION;
                            break;
                        case 3:
                            selectionType = MagicWordSelectionType.THEMED_MAGIC_WORD;
                            break;
                        default:
                            selectionType = MagicWordSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                            break;
                    }
                } else {
                    selectionType = null;
                }
                magicWordFields.putEnum(selectionType, StringResources.get(383));
                String emojiValue = (String) ListUtils.getOrNull(emojiList, wordIndex);
                // An empty emoji piece becomes null, so the field holds null rather than an empty
                // string.
                if (emojiValue != null && emojiValue.length() > 0) {
                    emoji = emojiValue;
                }
                magicWordFields.put("emoji", emoji);
                GraphQlFieldWriter magicWordWriter = magicWord.writer;
                magicWordWriter.mergeFrom(magicWordFields);
                Boolean isTypeFlag = CollectionFactory.boxedTrue();
                magicWordWriter.put(StringTable.get(230), isTypeFlag);
                magicWordList.add(magicWord);
            }
        }
        // Replaces the empty magic-word list sent earlier. When column 77 is null, the empty list
        // is sent again.
        ThreadBuilder.sendMagicWords(threadBuilder, magicWords);
        // Fourth pass over the participants, this time bounded by getCount directly. A nickname
        // from column 2 is kept only when it and the participant fbid are both non-blank, so a
        // nickname of two spaces is skipped.
        IntRange nicknameRange = MathUtils.rangeOf(0, participantRows.resultSet.getCount());
        AbstractCollection nicknames = new ArrayList<>();
        Iterator nicknameIterator = nicknameRange.iterator();
        while (nicknameIterator.hasNext()) {
            int participantIndex = ((IntIterator) nicknameIterator).nextInt();
            String participantFbid = participants.getParticipantFbid(participantIndex);
            String nickname = participantRows.resultSet.getString(participantIndex, 2);
            if (nickname != null && !StringUtils.isBlank(nickname) && !StringUtils.isBlank(participantFbid)) {
                String nicknameTypeName = StringTable.get(217);
                GraphQLTreeUpdater nicknameTree = new GraphQLTreeUpdater(nicknameTypeName);
                GraphQlModelBuilder nicknameEntry = new NicknameBuilder(nicknameTree);
                GraphQLTreeUpdater nicknameFields = new GraphQLTreeUpdater(nicknameTypeName, 225244689);
                nicknameFields.put("participant_fbid", participantFbid);
                nicknameFields.put("nickname", nickname);
                GraphQlFieldWriter nicknameWriter = nicknameEntry.writer;
                nicknameWriter.mergeFrom(nicknameFields);
                Boolean isTypeFlag = CollectionFactory.boxedTrue();
                nicknameWriter.put(StringTable.get(232), isTypeFlag);
                nicknames.add(nicknameEntry);
            }
        }
        // Replaces the empty nickname list sent earlier; participants without a usable nickname
        // simply do not appear.
        ThreadBuilder.sendParticipantNicknames(threadBuilder, nicknames);
        String cannotReplyValue = cqlRowWithNameMapping.resultSet.getString(i, 30);
        ThreadStatusEnum cannotReplyReason;
        if (cannotReplyValue != null) {
            // Column 30 is looked up by its text with the unset value as the fallback, and a null
            // column stays null. Unlike the folder name, no upper-casing is applied first.
            Enum cannotReplyEnum = EnumHelper.A01(cannotReplyValue, ThreadStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            Preconditions.checkNotNullValue(cannotReplyEnum);
            cannotReplyReason = (ThreadStatusEnum) cannotReplyEnum;
        } else {
            cannotReplyReason = null;
        }
        threadWriter.setEnum(cannotReplyReason, "cannot_reply_reason", "cannot_reply_reason");
        String adId = cqlRowWithNameMapping.resultSet.getString(i, 32);
        // An ad tree exists only when column 32 holds an ad id; otherwise ctm_ad is written as
        // null.
        if (adId != null) {
            ctmAdTree = new GraphQLTreeUpdater("FBMessagingCTMAd");
            ctmAdTree.put("ad_id", adId);
        }
        threadWriter.setTree(ctmAdTree, "ctm_ad", "ctm_ad");
        Long threadTags = cqlRowWithNameMapping.resultSet.getNullableLong(i, 27);
        // Column 27 is narrowed from long to int before it is written, and a null column writes
        // null.
        threadWriter.setScalar(threadTags != null ? Integer.valueOf((int) threadTags.longValue()) : null, "thread_tags", "thread_tags");
        Integer unreadCount = cqlRowWithNameMapping.resultSet.getNullableInteger(i, 83);
        // unread_count is written only when column 83 is non-null. Otherwise the field is left
        // untouched rather than set to null.
        if (unreadCount != null) {
            threadWriter.setScalar(unreadCount, "unread_count", "unread_count");
        }
        threadWriter.setScalar(cqlRowWithNameMapping.resultSet.getBoolean(i, 29), "is_pinned", "is_pinned");
        Double nullableDouble = cqlRowWithNameMapping.resultSet.getNullableDouble(i, 28);
        // The cast binds before the multiplication, so the double is truncated to a whole number
        // first and then multiplied by 1000: 12.7 gives 12 and then "12000".
        threadWriter.setScalar(nullableDouble != null ? String.valueOf((long) nullableDouble.doubleValue() * 1000L) : null, "pinned_timestamp_ms", "pinned_timestamp_ms");
        // Last pass over the participants. It collects every fbid in row order with no blank
        // filter and writes the list under the same field as the earlier empty placeholder,
        // replacing it.
        IntRange participantIdRange = MathUtils.rangeOf(0, participantRows.resultSet.getCount());
        int capacity = ListUtils2.collectionSizeOrDefault(participantIdRange, 10);
        AbstractCollection participantIds = new ArrayList<>(capacity);
        Iterator participantIdIterator = participantIdRange.iterator();
        while (participantIdIterator.hasNext()) {
            participantIds.add(participants.getParticipantFbid(((IntIterator) participantIdIterator).nextInt()));
        }
        threadWriter.setScalar(participantIds, participantIdsField, participantIdsField);
        // getThread is called only after every field has been written, and nothing is added to
        // threadBuilder afterwards.
        return threadBuilder.getThread();
    }

    /**
     * Files a soft error unless the thread type is exempt. The type's enum name and the raw
     * subtype are attached as metadata, with a null subtype reported as null. The message is
     * passed twice, together with a fixed tag string and a fixed integer.
     */
    public static final void logUnexpectedThreadType(ThreadType2 threadType2, Integer num, String str) {
        if (!EXEMPT_THREAD_TYPES.contains(threadType2)) {
            ErrorReporting2 error = Logger6.newSoftError(str, "MsysToGraphqlThreadListSnapshotAdapter", str, 554567261);
            error.addMetadata("thread_type", threadType2.name());
            error.addMetadata("msys_thread_subtype", num != null ? String.valueOf(num.intValue()) : null);
            error.report();
        }
    }

    /**
     * Reads the long stored under key 3355 from either kind of item that
     * convertToGraphqlMailboxItems produces. Any other entry type throws, and a null argument
     * fails the precondition check.
     */
    public static final Long getItemFbid(ThreadEntry4 threadEntry4) {
        Preconditions.checkNotNullArgument(threadEntry4);
        Long fbid;
        if (threadEntry4 instanceof SnapshotKeyHolder) {
            // Thread items return the stored value as is, which may be null.
            fbid = TreeFieldReader.getLong(((SnapshotKeyHolder) threadEntry4).key.tree, 3355);
        } else {
            if (!(threadEntry4 instanceof ThreadIdentityEntry)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            GraphQlTree identityTree = ((ThreadIdentityEntry) threadEntry4).identity.tree;
            fbid = TreeFieldReader.getLong(identityTree, 3355);
            // An identity without the id field returns null before any sign change is applied.
            if (fbid == null) {
                return null;
            }
            long longValue = fbid.longValue();
            // The same resource string names the string-folder trees built in
            // convertToGraphqlMailboxItems. When the identity tree has no fragment of that name,
            // the id is returned negated, so 42 becomes -42; otherwise the positive value is
            // returned.
            if (identityTree.getFragment(StringResources.get(116), 477870489) == null) {
                return -longValue;
            }
        }
        return fbid;
    }

    /**
     * Converts the rows of the source, in row order, into thread items and folder identity items.
     * The work runs inside a trace section that is ended both on normal return and on any thrown
     * error, which is rethrown unchanged.
     */
    public static final List convertToGraphqlMailboxItems(ThreadListSource threadListSource) {
        TraceSection.begin("MsysToGraphqlThreadListSnapshotAdapter.convertToGraphqlMailboxItems", -1867776036);
        ArrayList mailboxItems;
        try {
            AbstractCqlRow cqlRowWithNameMapping = (AbstractCqlRow) threadListSource;
            IntRange rowRange = MathUtils.rangeOf(0, CoroutineUtils.rowCount(cqlRowWithNameMapping));
            mailboxItems = CollectionFactory.newArrayList();
            Iterator it = rowRange.iterator();
            while (it.hasNext()) {
                DataClassSuper dataClassSuper;
                int rowIndex = CoroutineUtils.nextIndex(it);
                Integer nullableInteger = cqlRowWithNameMapping.resultSet.getNullableInteger(rowIndex, 2);
                // Codes 6 and 17 map to FOLDER and COMMUNITY_FOLDER in buildThread. Those rows
                // become folder identities, and every other row, including one with a null type,
                // becomes a full thread.
                if ((nullableInteger == null || nullableInteger.intValue() != 6) && (nullableInteger == null || nullableInteger.intValue() != 17)) {
                    ThreadView thread = buildThread(threadListSource, rowIndex);
                    dataClassSuper = new SnapshotKeyHolder(thread);
                } else {
                    String threadKey = cqlRowWithNameMapping.resultSet.getString(rowIndex, 0);
                    if (threadKey == null) {
                        throw CollectionFactory.nullValueException();
                    }
                    // Folder rows keep their folder key in the thread-key column. Long.parseLong
                    // throws NumberFormatException on non-numeric text, and that exception escapes
                    // the whole conversion.
                    long parseLong = Long.parseLong(threadKey);
                    FolderReferenceFactory folderReferenceFactory = FolderReference.FACTORY;
                    FolderReference folderReference = folderReferenceFactory.fromKey(parseLong);
                    // A key that fromKey does not accept is logged and the row is left out, so the
                    // returned list can be shorter than the row count.
                    if (folderReference == null) {
                        Logger6.LOGGER.w("MsysToGraphqlThreadListSnapshotAdapter", Strings2.concat("Dropping folder row ", parseLong, ", whose thread key isn't a folder key"));
                        dataClassSuper = null;
                    } else {
                        Long unreadValue = cqlRowWithNameMapping.resultSet.getNullableLong(rowIndex, 46);
                        // The unread count from column 46 defaults to 0 and is narrowed to int.
                        // The timestamp from column 8 and the second timestamp from column 47,
                        // which defaults to 0, are both stored as strings.
                        int unreadCount = unreadValue != null ? (int) unreadValue.longValue() : 0;
                        String timestampValue = String.valueOf(cqlRowWithNameMapping.resultSet.getLong(rowIndex, 8));
                        Long secondTimestamp = cqlRowWithNameMapping.resultSet.getNullableLong(rowIndex, 47);
                        String secondTimestampValue = String.valueOf(secondTimestamp != null ? secondTimestamp.longValue() : 0L);
                        FolderReference parentFolderReference = folderReferenceFactory.fromKey(cqlRowWithNameMapping.resultSet.getNullableLong(rowIndex, 17));
                        // Folder references come in two shapes here. A numeric id is turned into
                        // its decimal string and a string id is used as is; any other subtype
                        // throws.
                        boolean isNumericFolder = folderReference instanceof NumericFolderReference;
                        String folderId;
                        if (isNumericFolder) {
                            folderId = String.valueOf(((NumericFolderReference) folderReference).id);
                        } else {
                            if (!(folderReference instanceof StringFolderReference)) {
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                            folderId = ((StringFolderReference) folderReference).id;
                        }
                        String folderTypeName = StringResources.get(460);
                        GraphQLTreeUpdater folderTree = new GraphQLTreeUpdater(folderTypeName, 1922669322);
                        Preconditions.checkNotNullIndexed(folderId, 0);
                        // The folder id is written as the strong id, as strong_id__ and as id, so
                        // both shapes of reference get the same identity fields.
                        folderTree.setStrongId(folderId);
                        folderTree.put("strong_id__", folderId);
                        folderTree.put(StringResources.get(59), timestampValue);
                        folderTree.put("id", folderId);
                        folderTree.put(StringResources.get(706), secondTimestampValue);
                        Boolean flag;
                        String flagField;
                        // Numeric folders merge a small tree holding only the id. String folders
                        // also nest a details tree that carries the parent folder reference from
                        // column 17, or null when there is none.
                        if (isNumericFolder) {
                            String numericFolderTypeName = StringResources.get(117);
                            GraphQLTreeUpdater numericFolderTree = new GraphQLTreeUpdater(numericFolderTypeName);
                            numericFolderTree.setStrongId(folderId);
                            numericFolderTree.put("id", folderId);
                            folderTree.mergeFrom(numericFolderTree);
                            flag = true;
                            flagField = StringResources.get(1227);
                        } else {
                            if (!(folderReference instanceof StringFolderReference)) {
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                            String stringFolderTypeName = StringResources.get(116);
                            GraphQLTreeUpdater stringFolderTree = new GraphQLTreeUpdater(stringFolderTypeName);
                            stringFolderTree.setStrongId(folderId);
                            stringFolderTree.put("id", folderId);
                            stringFolderTree.put(StringResources.get(191), folderId);
                            String folderDetailsTypeName = StringResources.get(1019);
                            GraphQLTreeUpdater folderDetailsTree = new GraphQLTreeUpdater(folderDetailsTypeName);
                            folderDetailsTree.setStrongId(folderId);
                            folderDetailsTree.put("id", folderId);
                            GraphQLTreeUpdater parentFolderTree;
                            if (parentFolderReference != null) {
                                parentFolderTree = new GraphQLTreeUpdater("MessagingFolderReference");
                                parentFolderTree.mergeFrom(FolderReferenceSerializer.of(parentFolderReference).tree);
                                parentFolderTree.putTrue("__is_MessagingFolderReference");
                            } else {
                                parentFolderTree = null;
                            }
                            folderDetailsTree.putTree(parentFolderTree, StringResources.get(181));
                            stringFolderTree.putTree(folderDetailsTree, StringResources.get(1570));
                            folderTree.mergeFrom(stringFolderTree);
                            flag = true;
                            flagField = StringResources.get(1226);
                        }
                        // Both shapes set their own flag field to true, and the unread count from
                        // column 46 is added after it.
                        folderTree.put(flagField, flag);
                        folderTree.put("unread_count", unreadCount);
                        // The built tree must be non-null before it is wrapped. The entry's
                        // identity is set after the entry has been constructed.
                        GraphQlTree element = folderTree.build();
                        Preconditions.checkNotNullIndexed(element, 0);
                        ThreadIdentity threadIdentity = new ThreadIdentity(element);
                        ThreadIdentityEntry threadIdentityEntry = new ThreadIdentityEntry();
                        dataClassSuper = threadIdentityEntry;
                        threadIdentityEntry.identity = threadIdentity;
                    }
                }
                // Only folder rows that were dropped leave null here, so the output list never
                // contains null entries.
                if (dataClassSuper != null) {
                    mailboxItems.add(dataClassSuper);
                }
            }
        } catch (Throwable e) {
            // The error path ends the trace with its own marker before the rethrow, so tracing
            // stays balanced when a row throws.
            TraceSection.end(-1608779964);
            throw e;
        }
        TraceSection.end(1111954695);
        return mailboxItems;
    }
}
