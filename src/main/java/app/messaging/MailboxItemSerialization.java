/*
 * Converts mailbox items between the protobuf bytes of an FbnMDCoreMailboxItem and in-memory
 * thread or folder tree models. The outer message holds a oneof whose itemCase_ is 1 for nested
 * thread-fragment bytes and 2 for nested folder-fragment bytes. deserializeFromBytes rebuilds the
 * tree in Java, field by field, through GraphQLTreeUpdater and the to*Builder helpers.
 * deserializeNative hands the same nested bytes to JNI deserializers, and toProto walks a model
 * back into protobuf builders. parseItem routes to the Java read path and serializeItem to
 * toProto, while the getMutable* and toEnumString helpers make a builder mutable before each write
 * to its instance.
 */
package app.messaging;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.modularsync.mailboxitem.models.protobuf.FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragment;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerGroupCommunityThread;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadGroupApprovalQueue;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadParticipantJoinInfo;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$GroupAdminFragment;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$MagicWordFragment;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$MessagingFolderReferenceFragment;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$ParticipantNicknameFragment;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$PauseStateEntryFragment;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$ReadReceiptFragment;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.AppThreadModelFragmentProto$ThreadImageWithFallbackFragment;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$AppFolderModelFragment;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$MessagingFolderReferenceFragment;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference;
import com.facebook.xapp.messaging.modularsync.thread.models.protobuf.folder.AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference;
import com.facebook.xapp.messaging.modularsync.thread.parser.nativedeserializer.folder.StaxFolderNativeDeserializerJNI;
import com.facebook.xapp.messaging.modularsync.thread.parser.nativedeserializer.thread.StaxThreadNativeDeserializerJNI;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;

import redex.$StoreFenceHelper;

/**
 * Holds no instance state, so INSTANCE can be shared by any number of callers. Every conversion is
 * a static method, and the three overridden AppModelSerializer methods only delegate. The read and
 * write paths must stay in step: each presence bit and field key that toProto sets is one that
 * deserializeFromBytes tests and writes back into a tree, so a bit changed on one side has to
 * change on the other.
 */
public final class MailboxItemSerialization implements AppModelSerializer {
    /**
     * Shared instance built through the int constructor, whose argument is discarded. Both
     * constructors have empty bodies, so this object behaves the same as one made with the
     * no-argument constructor.
     */
    public static final MailboxItemSerialization INSTANCE = new MailboxItemSerialization(0);

    /**
     * Callers may still create their own objects. With no fields, any such object is
     * interchangeable with INSTANCE.
     */
    public MailboxItemSerialization() {}

    /**
     * Starts a facet tree in which the node id and the field named by idKey both hold id, so a
     * facet merged into a parent carries the parent's identity. Thread facets pass "strong_id__"
     * and folder facets pass "id". For example, createTree("FBMessengerSystemFolder", "42", "id")
     * yields a tree of that type with node id 42 and an id field of 42.
     */
    public static GraphQLTreeUpdater createTree(String typeName, String id, String idKey) {
        GraphQLTreeUpdater tree = new GraphQLTreeUpdater(typeName);
        tree.setNodeId(id);
        tree.setValue(idKey, id);
        return tree;
    }

    /**
     * Decodes the outer mailbox message and converts its nested payload in Java. It returns a
     * SnapshotKeyHolder for a thread, a FolderEntry for a folder, or null. Any exception thrown
     * inside the outer try is logged with path=dynamic and the byte count, and becomes null, so a
     * caller sees every failure only as a null result. A StaxParseException in either inner
     * conversion also returns null, but it skips that log line.
     */
    public static ThreadEntry4 deserializeFromBytes(byte[] bytes) {
        // Checked before the try, so a null buffer is not turned into a logged null result; the
        // catch at the end also reads bytes.length for its message and needs a non-null buffer.
        Preconditions2.checkNotNullParameter(bytes, 0);
        // Assigned only on the folder branch. The thread branch returns from inside its own try
        // and never reaches the final return.
        FolderEntry folderEntry;
        try {
            // The outer parse sits inside the try, so a malformed buffer lands in the final catch
            // and yields null instead of propagating.
            FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem item = (FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem) ProtoParser2.parseFrom(FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem.DEFAULT_INSTANCE,
                    bytes);
            // Maps the raw oneof number to an ItemCaseConstants value: 0 to ITEM_NOT_SET, 1 to
            // THREAD and 2 to FOLDER. Any other number, for example 5, logs and returns at once,
            // before any nested bytes are read.
            int itemCase_ = item.itemCase_;
            Integer itemCase;
            if (itemCase_ != 0) {
                if (itemCase_ != 1) {
                    if (itemCase_ != 2) {
                        // itemCase is set to null just before the log call, so itemCaseName
                        // returns "null" and that label ends the message.
                        itemCase = null;
                        Logger7.logger.e("FbnMDCoreMailboxItemStaxSerialization",
                                StringConcat.concat("Unsupported mailbox item case: path=dynamic, itemCase=", itemCaseName(itemCase)), null);
                        return null;
                    }
                    itemCase = ItemCaseConstants.FOLDER;
                } else {
                    itemCase = ItemCaseConstants.THREAD;
                }
            } else {
                itemCase = ItemCaseConstants.ITEM_NOT_SET;
            }
            // The branches below switch on the constant's int value. A value of 0 runs the thread
            // conversion and 1 runs the folder conversion. Any other value, including whatever
            // ITEM_NOT_SET holds if it is neither 0 nor 1, reaches the unsupported-case log and
            // returns null.
            int intValue = itemCase.intValue();
            StaxParseException parseError;
            if (intValue == 0) {
                // The payload is read from item_ only when the raw itemCase_ is 1. Otherwise the
                // shared empty ByteData is converted, so item_ is never cast to ByteData when it
                // holds something else.
                byte[] threadBytes = (itemCase_ == 1 ? (ByteData) item.item_ : ByteData.EMPTY).toBytes();
                ThreadView threadView;
                try {
                    if (false) {
                        throw (StaxParseException) null;
                    }
                    // The nested thread fragment is parsed separately from the outer message,
                    // because toProto stores it as serialized bytes in item_ rather than as an
                    // embedded message object.
                    AppThreadModelFragmentProto$AppThreadModelFragment fragment = (AppThreadModelFragmentProto$AppThreadModelFragment) ProtoParser2.parseFrom(AppThreadModelFragmentProto$AppThreadModelFragment.DEFAULT_INSTANCE,
                            threadBytes);
                    // The root thread tree is created with the numeric argument 1441539822, the
                    // same number deserializeNative passes to the JNI thread deserializer. Keep
                    // the two in step if either changes.
                    GraphQLTreeUpdater threadTree = new GraphQLTreeUpdater("FBMessagingViewerThread", 1441539822);
                    // ThreadModelBuilder wraps threadTree, and its writer receives every top-level
                    // field below. Some facets get their own builder attached through a
                    // threadBuilder setter, while the viewer facets are merged straight into this
                    // writer.
                    ThreadModelBuilder threadBuilder = new ThreadModelBuilder(threadTree);
                    // The required id is null-checked before any write, so an absent id fails
                    // before the tree holds partial data. The id then becomes both the node id and
                    // the "strong_id__" value.
                    String id_ = fragment.id_;
                    Preconditions2.checkNotNull(id_);
                    GraphQlFieldWriter writer = threadBuilder.writer;
                    writer.setNodeId(id_);
                    writer.setValueWithNames(id_, "strong_id__", "strong_id__");
                    // Each repeated field follows the same three-way pattern. Zero items use a
                    // shared empty list, one item uses Collections.singletonList with no ArrayList
                    // allocation, and more items use a presized ArrayList. For 3 receipts, the
                    // loop converts indices 0, 1 and 2 in turn, so the list keeps the proto's
                    // order.
                    int deliveryReceiptCount = fragment.deliveryReceipts_.size();
                    // i is declared here but advanced only by the read-receipt loop further down.
                    // It is still 0 when that loop starts, so that loop covers every element from
                    // the first.
                    int i = 0;
                    Iterable deliveryReceipts;
                    if (deliveryReceiptCount != 0) {
                        if (deliveryReceiptCount != 1) {
                            ProtoList deliveryReceipts_ = fragment.deliveryReceipts_;
                            ArrayList list = CollectionFactory.newArrayList(deliveryReceiptCount);
                            deliveryReceipts = list;
                            for (int index = 0; index < deliveryReceiptCount; index++) {
                                list.add(toDeliveryReceiptBuilder((AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts) ListAccess.elementAt(deliveryReceipts_,
                                        index)));
                            }
                        } else {
                            deliveryReceipts = Collections.singletonList(toDeliveryReceiptBuilder((AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts) ListAccess.elementAt(fragment.deliveryReceipts_,
                                    0)));
                        }
                    } else {
                        deliveryReceipts = EmptyLists.EMPTY;
                    }
                    // The setter is called in all three cases, including with the empty list, so
                    // the delivery-receipt field is written even for a thread that has none.
                    ThreadModelBuilder.setDeliveryReceipts(threadBuilder, deliveryReceipts);
                    String folder_ = fragment.folder_;
                    // The folder string is converted with the unset-or-unrecognized
                    // ParticipantRole2 constant as the fallback argument. That constant is kept in
                    // a local because the parent-folder and secondary-folder conversions below
                    // pass the same one for their system_folder enums.
                    ParticipantRole2 unsetFolder = ParticipantRole2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    writer.setEnumWithNames((ParticipantRole2) EnumHelper.A00(folder_, unsetFolder), "folder", "folder");
                    // The id is written a second time under "id". Both "id" and "strong_id__" hold
                    // the same fragment.id_, so a change to one must be mirrored in the other.
                    String idValue = fragment.id_;
                    Preconditions2.checkNotNull(idValue);
                    writer.setValueWithNames(idValue, "id", "id");
                    String lastActivityTimestampMs_ = fragment.lastActivityTimestampMs_;
                    Preconditions2.checkNotNull(lastActivityTimestampMs_);
                    // Unlike most setValueWithNames calls here, which repeat one key, this one
                    // passes two different names: "timestamp_ms" first and
                    // "last_activity_timestamp_ms" second. The value is required and is
                    // null-checked just above.
                    writer.setValueWithNames(lastActivityTimestampMs_, "timestamp_ms", "last_activity_timestamp_ms");
                    int magicWordCount = fragment.magicWords_.size();
                    Iterable magicWords;
                    if (magicWordCount != 0) {
                        if (magicWordCount != 1) {
                            ProtoList magicWords_ = fragment.magicWords_;
                            ArrayList list = CollectionFactory.newArrayList(magicWordCount);
                            magicWords = list;
                            for (int index = 0; index < magicWordCount; index++) {
                                list.add(toMagicWordBuilder((AppThreadModelFragmentProto$MagicWordFragment) ListAccess.elementAt(magicWords_, index)));
                            }
                        } else {
                            magicWords = Collections.singletonList(toMagicWordBuilder((AppThreadModelFragmentProto$MagicWordFragment) ListAccess.elementAt(fragment.magicWords_,
                                    0)));
                        }
                    } else {
                        magicWords = EmptyLists.EMPTY;
                    }
                    ThreadModelBuilder.setMagicWords(threadBuilder, magicWords);
                    // The raw ProtoList of participant ids is stored as the field value with no
                    // per-element conversion. The list must be non-null, and the StringTable key
                    // is used for both names.
                    ProtoList participantFbids_ = fragment.participantFbids_;
                    Preconditions2.checkNotNull(participantFbids_);
                    String participantFbidsKey = StringTable.lookupString(82);
                    writer.setValueWithNames(participantFbids_, participantFbidsKey, participantFbidsKey);
                    // Nicknames use the same zero, one and many branches as delivery receipts.
                    // Each element goes through toParticipantNicknameBuilder, which adds a flag
                    // field after merging its fields tree.
                    int nicknameCount = fragment.participantNicknames_.size();
                    Iterable nicknames;
                    if (nicknameCount != 0) {
                        if (nicknameCount != 1) {
                            ProtoList participantNicknames_ = fragment.participantNicknames_;
                            ArrayList list = CollectionFactory.newArrayList(nicknameCount);
                            nicknames = list;
                            for (int index = 0; index < nicknameCount; index++) {
                                list.add(toParticipantNicknameBuilder((AppThreadModelFragmentProto$ParticipantNicknameFragment) ListAccess.elementAt(participantNicknames_,
                                        index)));
                            }
                        } else {
                            nicknames = Collections.singletonList(toParticipantNicknameBuilder((AppThreadModelFragmentProto$ParticipantNicknameFragment) ListAccess.elementAt(fragment.participantNicknames_,
                                    0)));
                        }
                    } else {
                        nicknames = EmptyLists.EMPTY;
                    }
                    ThreadModelBuilder.setParticipantNicknames(threadBuilder, nicknames);
                    // Read receipts reuse i from the top of the method, as their loop index,
                    // instead of declaring a new one.
                    int readReceiptCount = fragment.readReceipts_.size();
                    Iterable readReceipts;
                    if (readReceiptCount != 0) {
                        if (readReceiptCount != 1) {
                            ProtoList readReceipts_ = fragment.readReceipts_;
                            ArrayList list = CollectionFactory.newArrayList(readReceiptCount);
                            readReceipts = list;
                            for (; i < readReceiptCount; i++) {
                                list.add(toReadReceiptBuilder((AppThreadModelFragmentProto$ReadReceiptFragment) ListAccess.elementAt(readReceipts_,
                                        i)));
                            }
                        } else {
                            readReceipts = Collections.singletonList(toReadReceiptBuilder((AppThreadModelFragmentProto$ReadReceiptFragment) ListAccess.elementAt(fragment.readReceipts_,
                                    0)));
                        }
                    } else {
                        readReceipts = EmptyLists.EMPTY;
                    }
                    ThreadModelBuilder.setReadReceipts(threadBuilder, readReceipts);
                    String readTimestampMs_ = fragment.readTimestampMs_;
                    Preconditions2.checkNotNull(readTimestampMs_);
                    // The read timestamp is required like the last-activity timestamp. Its
                    // StringTable key is passed for both names.
                    String readTimestampKey = StringTable.lookupString(84);
                    writer.setValueWithNames(readTimestampMs_, readTimestampKey, readTimestampKey);
                    // The thread key is the last required scalar. Everything after this line is
                    // guarded by a presence bit and may be absent.
                    String threadKey_ = fragment.threadKey_;
                    Preconditions2.checkNotNull(threadKey_);
                    writer.setValueWithNames(threadKey_, "thread_key", "thread_key");
                    // Bit 0x800000 of bitField0_ marks the group-thread facet, the same bit
                    // toProto sets when it stores messagingGroupThreadFacet_. If the bit is set
                    // but the field is null, DEFAULT_INSTANCE is used instead. The facet is then
                    // still attached, with only its id, empty lists and an empty gradient.
                    if ((fragment.bitField0_ & 0x800000) != 0) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread messagingGroupThreadFacet_ = fragment.messagingGroupThreadFacet_;
                        if (messagingGroupThreadFacet_ == null) {
                            messagingGroupThreadFacet_ = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread.DEFAULT_INSTANCE;
                        }
                        // Facets have no id of their own. getFragmentId null-checks the facet and
                        // then returns the parent fragment's id_.
                        String facetId = getFragmentId(fragment, messagingGroupThreadFacet_);
                        String typeName = StringTable13.getStringByIndex(84);
                        GraphQLTreeUpdater facetTree = new GraphQLTreeUpdater(typeName);
                        // The group-thread facet gets its own builder and tree, attached at the
                        // end through threadBuilder.setGroupThread. The viewer facets further down
                        // are instead merged into the root writer.
                        MessagingGroupThreadBuilder groupThreadBuilder = new MessagingGroupThreadBuilder(facetTree);
                        GraphQlFieldWriter facetWriter = groupThreadBuilder.writer;
                        facetWriter.setNodeId(facetId);
                        facetWriter.setValueWithNames(facetId, "strong_id__", "strong_id__");
                        // The admin list uses the same empty, singleton or presized-list pattern
                        // as the top-level lists, converting each element through
                        // toGroupAdminBuilder.
                        int adminCount = messagingGroupThreadFacet_.groupAdmins_.size();
                        // joinInfoIndex plays the role i plays at the top level. It is advanced
                        // only by the participant join-info loop, so it is still 0 when that loop
                        // begins.
                        int joinInfoIndex = 0;
                        Iterable admins;
                        if (adminCount != 0) {
                            if (adminCount != 1) {
                                ProtoList groupAdmins_ = messagingGroupThreadFacet_.groupAdmins_;
                                ArrayList list = CollectionFactory.newArrayList(adminCount);
                                admins = list;
                                for (int index = 0; index < adminCount; index++) {
                                    list.add(toGroupAdminBuilder((AppThreadModelFragmentProto$GroupAdminFragment) ListAccess.elementAt(groupAdmins_,
                                            index)));
                                }
                            } else {
                                admins = Collections.singletonList(toGroupAdminBuilder((AppThreadModelFragmentProto$GroupAdminFragment) ListAccess.elementAt(messagingGroupThreadFacet_.groupAdmins_,
                                        0)));
                            }
                        } else {
                            admins = EmptyLists.EMPTY;
                        }
                        MessagingGroupThreadBuilder.setGroupAdmins(groupThreadBuilder, admins);
                        int approvalCount = messagingGroupThreadFacet_.groupApprovalQueue_.size();
                        Iterable approvalQueue;
                        if (approvalCount != 0) {
                            if (approvalCount != 1) {
                                ProtoList groupApprovalQueue_ = messagingGroupThreadFacet_.groupApprovalQueue_;
                                ArrayList list = CollectionFactory.newArrayList(approvalCount);
                                approvalQueue = list;
                                for (int index = 0; index < approvalCount; index++) {
                                    list.add(toGroupApprovalQueueBuilder((AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadGroupApprovalQueue) ListAccess.elementAt(groupApprovalQueue_,
                                            index)));
                                }
                            } else {
                                approvalQueue = Collections.singletonList(toGroupApprovalQueueBuilder((AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadGroupApprovalQueue) ListAccess.elementAt(messagingGroupThreadFacet_.groupApprovalQueue_,
                                        0)));
                            }
                        } else {
                            approvalQueue = EmptyLists.EMPTY;
                        }
                        MessagingGroupThreadBuilder.setGroupApprovalQueue(groupThreadBuilder, approvalQueue);
                        ProtoList groupImageGradient_ = messagingGroupThreadFacet_.groupImageGradient_;
                        Preconditions2.checkNotNull(groupImageGradient_);
                        // The image-gradient list must be non-null, like the participant ids. It
                        // is written as the raw ProtoList with one StringTable key used for both
                        // names.
                        String gradientKey = StringTable.lookupString(138);
                        facetWriter.setValueWithNames(groupImageGradient_, gradientKey, gradientKey);
                        // Join info is converted after admins, the approval queue and the
                        // gradient. setParticipantJoinInfo is the only list setter here whose
                        // return value is kept.
                        int joinInfoCount = messagingGroupThreadFacet_.participantJoinInfo_.size();
                        Iterable joinInfos;
                        if (joinInfoCount != 0) {
                            if (joinInfoCount != 1) {
                                ProtoList participantJoinInfo_ = messagingGroupThreadFacet_.participantJoinInfo_;
                                ArrayList list = CollectionFactory.newArrayList(joinInfoCount);
                                joinInfos = list;
                                for (; joinInfoIndex < joinInfoCount; joinInfoIndex++) {
                                    list.add(toParticipantJoinInfoBuilder((AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadParticipantJoinInfo) ListAccess.elementAt(participantJoinInfo_,
                                            joinInfoIndex)));
                                }
                            } else {
                                joinInfos = Collections.singletonList(toParticipantJoinInfoBuilder((AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadParticipantJoinInfo) ListAccess.elementAt(messagingGroupThreadFacet_.participantJoinInfo_,
                                        0)));
                            }
                        } else {
                            joinInfos = EmptyLists.EMPTY;
                        }
                        // The optional group fields below write through the builder that
                        // setParticipantJoinInfo returns, not through facetWriter. That same
                        // returned builder is what setGroupThread attaches at the end.
                        MessagingGroupThreadBuilder groupBuilder = groupThreadBuilder.setParticipantJoinInfo(joinInfos);
                        // Each presence bit of the facet's bitField0_ guards one field: 1 thread
                        // name, 2 description, 4 group emoji, 8 approval mode, 0x10 join approval
                        // setting, 0x20 image, 0x40 joinable mode and 0x80 pause state. A clear
                        // bit leaves the key unwritten instead of writing a default, and toProto
                        // sets the same bits.
                        if ((messagingGroupThreadFacet_.bitField0_ & 1) != 0) {
                            String threadName_ = messagingGroupThreadFacet_.threadName_;
                            groupBuilder.writer.setValueWithNames(threadName_, "thread_name", "thread_name");
                        }
                        if ((messagingGroupThreadFacet_.bitField0_ & 2) != 0) {
                            String description_ = messagingGroupThreadFacet_.description_;
                            groupBuilder.writer.setValueWithNames(description_, "description", "description");
                        }
                        if ((messagingGroupThreadFacet_.bitField0_ & 4) != 0) {
                            String groupImageEmoji_ = messagingGroupThreadFacet_.groupImageEmoji_;
                            groupBuilder.writer.setValueWithNames(groupImageEmoji_, "group_image_emoji", "group_image_emoji");
                        }
                        if ((messagingGroupThreadFacet_.bitField0_ & 8) != 0) {
                            // The approval-mode string is converted with ApprovalMode's
                            // unset-or-unrecognized constant as the fallback argument. It is
                            // written under a key read from StringTable13, used for both names.
                            ApprovalMode approvalMode = (ApprovalMode) EnumHelper.A00(messagingGroupThreadFacet_.approvalMode_,
                                    ApprovalMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            GraphQlFieldWriter fieldWriter = groupBuilder.writer;
                            String key = StringTable13.getStringByIndex(89);
                            fieldWriter.setEnumWithNames(approvalMode, key, key);
                        }
                        if ((messagingGroupThreadFacet_.bitField0_ & 0x10) != 0) {
                            JoinApprovalSetting joinApprovalSetting = (JoinApprovalSetting) EnumHelper.A00(messagingGroupThreadFacet_.joinRequestApprovalSetting_,
                                    JoinApprovalSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            GraphQlFieldWriter fieldWriter = groupBuilder.writer;
                            String key = StringTable13.getStringByIndex(106);
                            fieldWriter.setEnumWithNames(joinApprovalSetting, key, key);
                        }
                        if ((messagingGroupThreadFacet_.bitField0_ & 0x20) != 0) {
                            AppThreadModelFragmentProto$ThreadImageWithFallbackFragment threadImageWithFallback_ = messagingGroupThreadFacet_.threadImageWithFallback_;
                            if (threadImageWithFallback_ == null) {
                                threadImageWithFallback_ = AppThreadModelFragmentProto$ThreadImageWithFallbackFragment.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(threadImageWithFallback_);
                            // The image is built in two trees. imageFields, created with the
                            // numeric argument 714374953, receives uri, fallback uri and
                            // expiration. It is then merged into imageTree, which gets the type
                            // flag and is stored under the image key. Pause state and the admin,
                            // magic-word, nickname and read-receipt helpers use the same
                            // fields-then-merge shape.
                            String imageTypeName = StringTable13.getStringByIndex(897);
                            GraphQLTreeUpdater imageTree = new GraphQLTreeUpdater(imageTypeName);
                            GraphQLTreeUpdater imageFields = new GraphQLTreeUpdater(imageTypeName, 714374953);
                            if ((threadImageWithFallback_.bitField0_ & 1) != 0) {
                                imageFields.setValue("uri", threadImageWithFallback_.uri_);
                            }
                            if ((threadImageWithFallback_.bitField0_ & 2) != 0) {
                                String fallbackUri_ = threadImageWithFallback_.fallbackUri_;
                                imageFields.setValue(StringTable2.lookupString(75), fallbackUri_);
                            }
                            if ((threadImageWithFallback_.bitField0_ & 4) != 0) {
                                String expirationTimestampMs_ = threadImageWithFallback_.expirationTimestampMs_;
                                imageFields.setValue(StringTable3.lookupString(236), expirationTimestampMs_);
                            }
                            // The merge happens before setTypeFlag and before the tree is stored,
                            // so the stored image already holds all three optional fields.
                            imageTree.mergeFrom(imageFields);
                            imageTree.setTypeFlag(StringTable13.getStringByIndex(1073));
                            GraphQlFieldWriter fieldWriter = groupBuilder.writer;
                            String imageKey = StringTable13.getStringByIndex(276);
                            fieldWriter.setTreeWithNames(imageTree, imageKey, imageKey);
                        }
                        if ((messagingGroupThreadFacet_.bitField0_ & 0x40) != 0) {
                            AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode joinableMode_ = messagingGroupThreadFacet_.joinableMode_;
                            if (joinableMode_ == null) {
                                joinableMode_ = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(joinableMode_);
                            // The joinable mode uses a single tree with no merge step and no type
                            // flag. link and mode are each written only when their own presence
                            // bit is set.
                            GraphQLTreeUpdater joinableTree = new GraphQLTreeUpdater("MessagingJoinableMode");
                            if ((joinableMode_.bitField0_ & 1) != 0) {
                                joinableTree.setValue("link", joinableMode_.link_);
                            }
                            if ((joinableMode_.bitField0_ & 2) != 0) {
                                joinableTree.setEnum((JoinableModeType) EnumHelper.A00(joinableMode_.mode_,
                                        JoinableModeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), "mode");
                            }
                            GraphQlFieldWriter fieldWriter = groupBuilder.writer;
                            String key = StringTable13.getStringByIndex(225);
                            fieldWriter.setTreeWithNames(joinableTree, key, key);
                        }
                        if ((messagingGroupThreadFacet_.bitField0_ & 0x80) != 0) {
                            AppThreadModelFragmentProto$PauseStateEntryFragment pauseStateEntry_ = messagingGroupThreadFacet_.pauseStateEntry_;
                            if (pauseStateEntry_ == null) {
                                pauseStateEntry_ = AppThreadModelFragmentProto$PauseStateEntryFragment.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(pauseStateEntry_);
                            GraphQLTreeUpdater pauseTree = new GraphQLTreeUpdater("MessagingPauseStateEntry");
                            // The numeric argument 1044857927 on the pause fields tree is the same
                            // number toProto passes to getNode when it reads pause state back. The
                            // write side depends on this wrapper being present.
                            GraphQLTreeUpdater pauseFields = new GraphQLTreeUpdater("MessagingPauseStateEntry", 1044857927);
                            if ((pauseStateEntry_.bitField0_ & 1) != 0) {
                                pauseFields.setValue("is_paused", pauseStateEntry_.isPaused_);
                            }
                            if ((pauseStateEntry_.bitField0_ & 2) != 0) {
                                pauseFields.setEnum((PauseThreadStatus) EnumHelper.A00(pauseStateEntry_.threadStatus_,
                                        PauseThreadStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), "thread_status");
                            }
                            if ((pauseStateEntry_.bitField0_ & 4) != 0) {
                                String composerBlock_ = pauseStateEntry_.composerBlock_;
                                pauseFields.setValue(StringTable3.lookupString(225), composerBlock_);
                            }
                            if ((pauseStateEntry_.bitField0_ & 8) != 0) {
                                pauseFields.setValue("community_id", pauseStateEntry_.communityId_);
                            }
                            if ((pauseStateEntry_.bitField0_ & 0x10) != 0) {
                                pauseFields.setValue("group_chat_pause_timestamp_ms", pauseStateEntry_.groupChatPauseTimestampMs_);
                            }
                            // Merged before the __is_MessagingPauseStateEntry flag is set. Up to
                            // five optional pause fields (paused, status, composer block,
                            // community id and timestamp) each depend on their own bit.
                            pauseTree.mergeFrom(pauseFields);
                            pauseTree.setTypeFlag("__is_MessagingPauseStateEntry");
                            GraphQlFieldWriter fieldWriter = groupBuilder.writer;
                            String key = StringTable2.lookupString(617);
                            fieldWriter.setTreeWithNames(pauseTree, key, key);
                        }
                        // Attached only after every optional field has been written into
                        // groupBuilder, so the thread receives the finished facet.
                        threadBuilder.setGroupThread(groupBuilder);
                    }
                    // Bit 0x1000000 marks the end-to-end encrypted facet. Like the group facet, it
                    // gets its own builder, which is then handed to threadBuilder.setE2eeThread.
                    if ((fragment.bitField0_ & 0x1000000) != 0) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread messagingE2EeThreadFacet_ = fragment.messagingE2EeThreadFacet_;
                        if (messagingE2EeThreadFacet_ == null) {
                            messagingE2EeThreadFacet_ = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread.DEFAULT_INSTANCE;
                        }
                        String facetId = getFragmentId(fragment, messagingE2EeThreadFacet_);
                        String typeName = StringTable.lookupString(38);
                        GraphQLTreeUpdater facetTree = new GraphQLTreeUpdater(typeName);
                        E2eeThreadBuilder e2eeBuilder = new E2eeThreadBuilder(facetTree);
                        GraphQlFieldWriter facetWriter = e2eeBuilder.writer;
                        facetWriter.setNodeId(facetId);
                        facetWriter.setValueWithNames(facetId, "strong_id__", "strong_id__");
                        // disappearingSettingTtlSec_ holds a long, and the (int) cast keeps its
                        // low 32 bits. A value of 86400 stays 86400, while 3000000000 would become
                        // -1294967296. The two names also differ: "disappearing_setting_ttl" first
                        // and "disappearing_setting_ttl_sec" second.
                        if ((messagingE2EeThreadFacet_.bitField0_ & 1) != 0) {
                            facetWriter.setValueWithNames((int) messagingE2EeThreadFacet_.disappearingSettingTtlSec_,
                                    "disappearing_setting_ttl", "disappearing_setting_ttl_sec");
                        }
                        threadBuilder.setE2eeThread(e2eeBuilder);
                    }
                    if ((fragment.bitField0_ & 0x2000000) != 0) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread messagingGroupE2EeThreadFacet_ = fragment.messagingGroupE2EeThreadFacet_;
                        if (messagingGroupE2EeThreadFacet_ == null) {
                            messagingGroupE2EeThreadFacet_ = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread.DEFAULT_INSTANCE;
                        }
                        // The group end-to-end facet carries one optional enum, the participant
                        // update mode. It is converted with its unset-or-unrecognized constant as
                        // the fallback argument and attached through setGroupE2eeThread.
                        String facetId = getFragmentId(fragment, messagingGroupE2EeThreadFacet_);
                        String typeName = StringTable.lookupString(39);
                        GraphQLTreeUpdater facetTree = new GraphQLTreeUpdater(typeName);
                        GroupE2eeThreadBuilder groupE2eeBuilder = new GroupE2eeThreadBuilder(facetTree);
                        GraphQlFieldWriter facetWriter = groupE2eeBuilder.writer;
                        facetWriter.setNodeId(facetId);
                        facetWriter.setValueWithNames(facetId, "strong_id__", "strong_id__");
                        if ((messagingGroupE2EeThreadFacet_.bitField0_ & 1) != 0) {
                            ParticipantUpdateMode updateMode = (ParticipantUpdateMode) EnumHelper.A00(messagingGroupE2EeThreadFacet_.participantUpdateMode_,
                                    ParticipantUpdateMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            String key = StringTable2.lookupString(192);
                            facetWriter.setEnumWithNames(updateMode, key, key);
                        }
                        threadBuilder.setGroupE2eeThread(groupE2eeBuilder);
                    }
                    // From here on, viewer facets get no builder. createTree builds a facet tree
                    // that is merged straight into the root writer, and an __is_ flag is set to
                    // true, so the facet's fields end up on the root thread node itself.
                    if ((fragment.bitField0_ & 0x4000000) != 0) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata messagingViewerE2EeThreadMetadataFacet_ = fragment.messagingViewerE2EeThreadMetadataFacet_;
                        if (messagingViewerE2EeThreadMetadataFacet_ == null) {
                            messagingViewerE2EeThreadMetadataFacet_ = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata.DEFAULT_INSTANCE;
                        }
                        String facetId = getFragmentId(fragment, messagingViewerE2EeThreadMetadataFacet_);
                        GraphQLTreeUpdater facetTree = createTree(StringTable2.lookupString(51), facetId, "strong_id__");
                        String actThreadId_;
                        // act_thread_id falls back to an empty string when its bit is clear, so
                        // the field is written in every case. toProto reads the same field back as
                        // required through getMutableString.
                        if ((messagingViewerE2EeThreadMetadataFacet_.bitField0_ & 1) != 0) {
                            actThreadId_ = messagingViewerE2EeThreadMetadataFacet_.actThreadId_;
                        } else {
                            actThreadId_ = "";
                        }
                        Preconditions2.checkNotNullString(actThreadId_);
                        facetTree.setValue("act_thread_id", actThreadId_);
                        // The merge runs before the flag is set. Both write into the root writer,
                        // so this facet's keys share one namespace with the thread's own fields.
                        writer.mergeFrom(facetTree);
                        writer.setValue("__is_MessagingViewerE2EEThreadMetadata", true);
                    }
                    // Bit 0x8000000 marks the group-thread-centric facet. Its only optional field,
                    // last_thread_seen_ms, is written straight into the facet tree before the
                    // merge.
                    if ((fragment.bitField0_ & 0x8000000) != 0) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread messagingViewerGroupThreadCentricThreadFacet_ = fragment.messagingViewerGroupThreadCentricThreadFacet_;
                        if (messagingViewerGroupThreadCentricThreadFacet_ == null) {
                            messagingViewerGroupThreadCentricThreadFacet_ = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread.DEFAULT_INSTANCE;
                        }
                        GraphQLTreeUpdater facetTree = createTree("MessagingViewerGroupThreadCentricThread",
                                getFragmentId(fragment, messagingViewerGroupThreadCentricThreadFacet_), "strong_id__");
                        if ((messagingViewerGroupThreadCentricThreadFacet_.bitField0_ & 1) != 0) {
                            facetTree.setValue("last_thread_seen_ms",
                                    messagingViewerGroupThreadCentricThreadFacet_.lastThreadSeenMs_);
                        }
                        writer.mergeFrom(facetTree);
                        writer.setValue("__is_MessagingViewerGroupThreadCentricThread", true);
                    }
                    // Bit 0x10000000 marks the global thread-limit sharing facet. Its boolean is
                    // written under a StringTable2 key only when the facet's own bit 1 is set.
                    if ((fragment.bitField0_ & 0x10000000) != 0) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing fbWithGlobalThreadLimitSharingFacet_ = fragment.fbWithGlobalThreadLimitSharingFacet_;
                        if (fbWithGlobalThreadLimitSharingFacet_ == null) {
                            fbWithGlobalThreadLimitSharingFacet_ = AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing.DEFAULT_INSTANCE;
                        }
                        String facetId = getFragmentId(fragment, fbWithGlobalThreadLimitSharingFacet_);
                        GraphQLTreeUpdater facetTree = createTree(StringTable.lookupString(63), facetId, "strong_id__");
                        if ((fbWithGlobalThreadLimitSharingFacet_.bitField0_ & 1) != 0) {
                            Boolean isSharingLimited = fbWithGlobalThreadLimitSharingFacet_.isSharingLimited_;
                            facetTree.setValue(StringTable2.lookupString(548), isSharingLimited);
                        }
                        writer.mergeFrom(facetTree);
                        writer.setValue("__is_FBWithGlobalThreadLimitSharing", true);
                    }
                    // Bit 0x20000000 marks the one-to-one facet. Its connectivity data becomes a
                    // nested child tree attached with setTree, not merged, so those fields stay
                    // under their own key.
                    if ((fragment.bitField0_ & 0x20000000) != 0) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread messagingViewer1To1ThreadFacet_ = fragment.messagingViewer1To1ThreadFacet_;
                        if (messagingViewer1To1ThreadFacet_ == null) {
                            messagingViewer1To1ThreadFacet_ = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread.DEFAULT_INSTANCE;
                        }
                        String facetId = getFragmentId(fragment, messagingViewer1To1ThreadFacet_);
                        GraphQLTreeUpdater facetTree = createTree(StringTable.lookupString(107), facetId, "strong_id__");
                        if ((messagingViewer1To1ThreadFacet_.bitField0_ & 1) != 0) {
                            AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData threadConnectivityData_ = messagingViewer1To1ThreadFacet_.threadConnectivityData_;
                            if (threadConnectivityData_ == null) {
                                threadConnectivityData_ = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(threadConnectivityData_);
                            GraphQLTreeUpdater connectivityTree = new GraphQLTreeUpdater("MessagingThreadConnectivityData");
                            if ((threadConnectivityData_.bitField0_ & 1) != 0) {
                                // Connectivity status is stored as an enum with its
                                // unset-or-unrecognized constant as the fallback argument. The
                                // first sender id follows under bit 2, and either may be absent
                                // while the child tree is still attached.
                                connectivityTree.setEnum((ThreadConnectivityStatus) EnumHelper.A00(threadConnectivityData_.connectivityStatus_,
                                        ThreadConnectivityStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), StringTable5.lookupString(180));
                            }
                            if ((threadConnectivityData_.bitField0_ & 2) != 0) {
                                String firstSenderId_ = threadConnectivityData_.firstSenderId_;
                                connectivityTree.setValue(StringTable5.lookupString(195), firstSenderId_);
                            }
                            facetTree.setTree(connectivityTree, StringTable13.getStringByIndex(615));
                        }
                        writer.mergeFrom(facetTree);
                        writer.setValue("__is_MessagingViewer1To1Thread", true);
                    }
                    // Bit 0x40000000 marks the takedown facet. It gets its own builder and is
                    // attached through setCanBeTakenDown, like the group and end-to-end facets.
                    if ((fragment.bitField0_ & 0x40000000) != 0) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown messagingThreadCanBeTakenDownFacet_ = fragment.messagingThreadCanBeTakenDownFacet_;
                        if (messagingThreadCanBeTakenDownFacet_ == null) {
                            messagingThreadCanBeTakenDownFacet_ = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown.DEFAULT_INSTANCE;
                        }
                        String facetId = getFragmentId(fragment, messagingThreadCanBeTakenDownFacet_);
                        String typeName = StringTable.lookupString(40);
                        GraphQLTreeUpdater facetTree = new GraphQLTreeUpdater(typeName);
                        CanBeTakenDownBuilder takedownBuilder = new CanBeTakenDownBuilder(facetTree);
                        GraphQlFieldWriter facetWriter = takedownBuilder.writer;
                        facetWriter.setNodeId(facetId);
                        facetWriter.setValueWithNames(facetId, "strong_id__", "strong_id__");
                        if ((messagingThreadCanBeTakenDownFacet_.bitField0_ & 1) != 0) {
                            TakedownState takedownState = (TakedownState) EnumHelper.A00(messagingThreadCanBeTakenDownFacet_.takedownState_,
                                    TakedownState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            String key = StringTable2.lookupString(207);
                            facetWriter.setEnumWithNames(takedownState, key, key);
                        }
                        threadBuilder.setCanBeTakenDown(takedownBuilder);
                    }
                    // 0x80000000 is the int sign bit, -2147483648. The != 0 test is correct for
                    // it, whereas a > 0 test would never match, so keep the != form if this line
                    // is edited.
                    if ((fragment.bitField0_ & 0x80000000) != 0) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread fbMessagingViewerMarketplaceThreadFacet_ = fragment.fbMessagingViewerMarketplaceThreadFacet_;
                        if (fbMessagingViewerMarketplaceThreadFacet_ == null) {
                            fbMessagingViewerMarketplaceThreadFacet_ = AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread.DEFAULT_INSTANCE;
                        }
                        String facetId = getFragmentId(fragment, fbMessagingViewerMarketplaceThreadFacet_);
                        GraphQLTreeUpdater facetTree = createTree(StringTable.lookupString(99), facetId, "strong_id__");
                        // Marketplace thread data and the other participant's rating are two
                        // independent child trees, guarded by facet bits 1 and 2. Each is attached
                        // under a literal key with setTree.
                        if ((fbMessagingViewerMarketplaceThreadFacet_.bitField0_ & 1) != 0) {
                            AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData marketplaceThreadData_ = fbMessagingViewerMarketplaceThreadFacet_.marketplaceThreadData_;
                            if (marketplaceThreadData_ == null) {
                                marketplaceThreadData_ = AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(marketplaceThreadData_);
                            GraphQLTreeUpdater marketplaceTree = new GraphQLTreeUpdater("MessagingMarketplaceThreadDataEntry");
                            if ((marketplaceThreadData_.bitField0_ & 1) != 0) {
                                String forSaleItemId_ = marketplaceThreadData_.forSaleItemId_;
                                marketplaceTree.setValue(StringTable13.getStringByIndex(31), forSaleItemId_);
                            }
                            if ((marketplaceThreadData_.bitField0_ & 2) != 0) {
                                String buyerId_ = marketplaceThreadData_.buyerId_;
                                marketplaceTree.setValue(StringTable13.getStringByIndex(182), buyerId_);
                            }
                            if ((marketplaceThreadData_.bitField0_ & 4) != 0) {
                                String sellerId_ = marketplaceThreadData_.sellerId_;
                                marketplaceTree.setValue(StringTable4.lookupString(70), sellerId_);
                            }
                            facetTree.setTree(marketplaceTree, "marketplace_thread_data");
                        }
                        if ((fbMessagingViewerMarketplaceThreadFacet_.bitField0_ & 2) != 0) {
                            AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating otherParticipantRating_ = fbMessagingViewerMarketplaceThreadFacet_.otherParticipantRating_;
                            if (otherParticipantRating_ == null) {
                                otherParticipantRating_ = AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(otherParticipantRating_);
                            GraphQLTreeUpdater ratingTree = new GraphQLTreeUpdater("MessagingMarketplaceRatings");
                            if ((otherParticipantRating_.bitField0_ & 1) != 0) {
                                ratingTree.setValue("average", otherParticipantRating_.average_);
                            }
                            if ((otherParticipantRating_.bitField0_ & 2) != 0) {
                                // count_ holds a long and is narrowed to int. Counts up to
                                // 2147483647 are kept unchanged, and larger ones keep only their
                                // low 32 bits.
                                ratingTree.setValue("count", (int) otherParticipantRating_.count_);
                            }
                            facetTree.setTree(ratingTree, "other_participant_rating");
                        }
                        writer.mergeFrom(facetTree);
                        writer.setValue("__is_FBMessagingViewerMarketplaceThread", true);
                    }
                    // Every bit of bitField0_ is already assigned in toProto, so the
                    // group-community facet's presence lives in bit 1 of bitField1_. toProto sets
                    // that same bit when it stores the facet.
                    if ((fragment.bitField1_ & 1) != 0) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerGroupCommunityThread fbMessagingViewerGroupCommunityThreadFacet_ = fragment.fbMessagingViewerGroupCommunityThreadFacet_;
                        if (fbMessagingViewerGroupCommunityThreadFacet_ == null) {
                            fbMessagingViewerGroupCommunityThreadFacet_ = AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerGroupCommunityThread.DEFAULT_INSTANCE;
                        }
                        String facetId = getFragmentId(fragment, fbMessagingViewerGroupCommunityThreadFacet_);
                        String typeName = StringTable.lookupString(36);
                        GraphQLTreeUpdater facetTree = new GraphQLTreeUpdater(typeName);
                        GroupCommunityThreadBuilder communityBuilder = new GroupCommunityThreadBuilder(facetTree);
                        GraphQlFieldWriter facetWriter = communityBuilder.writer;
                        facetWriter.setNodeId(facetId);
                        facetWriter.setValueWithNames(facetId, "strong_id__", "strong_id__");
                        if ((fbMessagingViewerGroupCommunityThreadFacet_.bitField0_ & 1) != 0) {
                            GroupNotificationSettings notificationSettings = (GroupNotificationSettings) EnumHelper.A00(fbMessagingViewerGroupCommunityThreadFacet_.groupNotificationSettings_,
                                    GroupNotificationSettings.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            String key = StringTable2.lookupString(175);
                            facetWriter.setEnumWithNames(notificationSettings, key, key);
                        }
                        threadBuilder.setGroupCommunityThread(communityBuilder);
                    }
                    // Thread type and subtype are optional enums under bits 4 and 8. They are
                    // written only after all facets have been handled.
                    if ((fragment.bitField0_ & 4) != 0) {
                        writer.setEnumWithNames((ThreadType2) EnumHelper.A00(fragment.threadType_, ThreadType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
                                "thread_type", "thread_type");
                    }
                    if ((fragment.bitField0_ & 8) != 0) {
                        writer.setEnumWithNames((BusinessThreadType) EnumHelper.A00(fragment.threadSubtype_, BusinessThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
                                "thread_subtype", "thread_subtype");
                    }
                    // Bit 0x80 marks the parent folder reference. A reference has itemCase_ 1 for
                    // a system folder or 2 for a user-created one. Any other value, including 0
                    // for an unset oneof, leaves referenceWriter empty, so folderTree gets only
                    // its type flag.
                    if ((fragment.bitField0_ & 0x80) != 0) {
                        AppThreadModelFragmentProto$MessagingFolderReferenceFragment parentFolder_ = fragment.parentFolder_;
                        if (parentFolder_ == null) {
                            parentFolder_ = AppThreadModelFragmentProto$MessagingFolderReferenceFragment.DEFAULT_INSTANCE;
                        }
                        Preconditions2.checkNotNull(parentFolder_);
                        String typeName = StringTable13.getStringByIndex(28);
                        GraphQLTreeUpdater folderTree = new GraphQLTreeUpdater(typeName);
                        // The numeric argument -48637847 on the reference writer is the same
                        // number toProto passes to getNode to unwrap folder references. Both
                        // directions depend on this wrapper.
                        GraphQlFieldWriter referenceWriter = new GraphQLTreeUpdater(typeName, -48637847);
                        if (parentFolder_.itemCase_ == 1) {
                            AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference item_ = (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference) parentFolder_.item_;
                            Preconditions2.checkNotNull(item_);
                            GraphQLTreeUpdater referenceTree = new GraphQLTreeUpdater("MessagingSystemFolderReference");
                            String systemFolderId_;
                            // In a system reference, bit 2 guards the id and bit 1 the enum,
                            // matching the bits toProto sets. A missing id falls back to an empty
                            // string, so system_folder_id is written in every case.
                            if ((item_.bitField0_ & 2) != 0) {
                                systemFolderId_ = item_.systemFolderId_;
                            } else {
                                systemFolderId_ = "";
                            }
                            Preconditions2.checkNotNullString(systemFolderId_);
                            referenceTree.setValue("system_folder_id", systemFolderId_);
                            if ((item_.bitField0_ & 1) != 0) {
                                referenceTree.setEnum((ParticipantRole2) EnumHelper.A00(item_.systemFolder_, unsetFolder), "system_folder");
                            }
                            referenceWriter.mergeFrom(referenceTree);
                            referenceWriter.setValue("__is_MessagingSystemFolderReference", true);
                        }
                        // This check is separate from the one above, not an else. Because
                        // itemCase_ holds one number, at most one of the two branches runs.
                        if (parentFolder_.itemCase_ == 2) {
                            AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference item_ = (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference) parentFolder_.item_;
                            Preconditions2.checkNotNull(item_);
                            GraphQLTreeUpdater referenceTree = new GraphQLTreeUpdater("MessagingUserCreatedFolderReference");
                            if ((item_.bitField0_ & 1) != 0) {
                                referenceTree.setValue("user_created_folder_id", item_.userCreatedFolderId_);
                            }
                            referenceWriter.mergeFrom(referenceTree);
                            referenceWriter.setValue("__is_MessagingUserCreatedFolderReference", true);
                        }
                        // The reference is merged into folderTree before the type flag is set, and
                        // the finished tree is stored under a StringTable2 key.
                        folderTree.mergeFrom(referenceWriter);
                        folderTree.setTypeFlag(StringTable13.getStringByIndex(29));
                        String key = StringTable2.lookupString(91);
                        writer.setTreeWithNames(folderTree, key, key);
                    }
                    // The secondary folder, under bit 0x100, repeats the parent-folder conversion
                    // step for step. Only the key it is stored under differs: the literal
                    // "secondary_folder".
                    if ((fragment.bitField0_ & 0x100) != 0) {
                        AppThreadModelFragmentProto$MessagingFolderReferenceFragment secondaryFolder_ = fragment.secondaryFolder_;
                        if (secondaryFolder_ == null) {
                            secondaryFolder_ = AppThreadModelFragmentProto$MessagingFolderReferenceFragment.DEFAULT_INSTANCE;
                        }
                        Preconditions2.checkNotNull(secondaryFolder_);
                        String typeName = StringTable13.getStringByIndex(28);
                        GraphQLTreeUpdater folderTree = new GraphQLTreeUpdater(typeName);
                        GraphQlFieldWriter referenceWriter = new GraphQLTreeUpdater(typeName, -48637847);
                        if (secondaryFolder_.itemCase_ == 1) {
                            AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference item_ = (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference) secondaryFolder_.item_;
                            Preconditions2.checkNotNull(item_);
                            GraphQLTreeUpdater referenceTree = new GraphQLTreeUpdater("MessagingSystemFolderReference");
                            String systemFolderId_;
                            if ((item_.bitField0_ & 2) != 0) {
                                systemFolderId_ = item_.systemFolderId_;
                            } else {
                                systemFolderId_ = "";
                            }
                            Preconditions2.checkNotNullString(systemFolderId_);
                            referenceTree.setValue("system_folder_id", systemFolderId_);
                            if ((item_.bitField0_ & 1) != 0) {
                                referenceTree.setEnum((ParticipantRole2) EnumHelper.A00(item_.systemFolder_, unsetFolder), "system_folder");
                            }
                            referenceWriter.mergeFrom(referenceTree);
                            referenceWriter.setValue("__is_MessagingSystemFolderReference", true);
                        }
                        if (secondaryFolder_.itemCase_ == 2) {
                            AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference item_ = (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference) secondaryFolder_.item_;
                            Preconditions2.checkNotNull(item_);
                            GraphQLTreeUpdater referenceTree = new GraphQLTreeUpdater("MessagingUserCreatedFolderReference");
                            if ((item_.bitField0_ & 1) != 0) {
                                referenceTree.setValue("user_created_folder_id", item_.userCreatedFolderId_);
                            }
                            referenceWriter.mergeFrom(referenceTree);
                            referenceWriter.setValue("__is_MessagingUserCreatedFolderReference", true);
                        }
                        folderTree.mergeFrom(referenceWriter);
                        folderTree.setTypeFlag(StringTable13.getStringByIndex(29));
                        writer.setTreeWithNames(folderTree, "secondary_folder", "secondary_folder");
                    }
                    // The remaining optional scalars each test one bit, from 0x200 through
                    // 0x400000, and are written only when that bit is set. This matches the bits
                    // toProto sets for the same fields.
                    if ((fragment.bitField0_ & 0x200) != 0) {
                        writer.setValueWithNames(fragment.isUnread_, "is_unread", "is_unread");
                    }
                    if ((fragment.bitField0_ & 0x400) != 0) {
                        // unreadCount_ holds a long and is narrowed to int before writing. The
                        // thread-tags field under 0x40000 is narrowed the same way.
                        Integer unreadCount = (int) fragment.unreadCount_;
                        String key = StringTable13.getStringByIndex(286);
                        writer.setValueWithNames(unreadCount, key, key);
                    }
                    if ((fragment.bitField0_ & 0x800) != 0) {
                        writer.setValueWithNames(fragment.themeFbid_, "theme_fbid", "theme_fbid");
                    }
                    if ((fragment.bitField0_ & 0x1000) != 0) {
                        String customEmoji_ = fragment.customEmoji_;
                        String key = StringTable13.getStringByIndex(466);
                        writer.setValueWithNames(customEmoji_, key, key);
                    }
                    if ((fragment.bitField0_ & 0x2000) != 0) {
                        String avatarStickerInstructionKeyId_ = fragment.avatarStickerInstructionKeyId_;
                        String key = StringTable13.getStringByIndex(422);
                        writer.setValueWithNames(avatarStickerInstructionKeyId_, key, key);
                    }
                    if ((fragment.bitField0_ & 0x4000) != 0) {
                        String muteUntilMs_ = fragment.muteUntilMs_;
                        String key = StringTable13.getStringByIndex(245);
                        writer.setValueWithNames(muteUntilMs_, key, key);
                    }
                    if ((fragment.bitField0_ & 0x8000) != 0) {
                        String muteCallsExpireTimeMs_ = fragment.muteCallsExpireTimeMs_;
                        String key = StringTable13.getStringByIndex(244);
                        writer.setValueWithNames(muteCallsExpireTimeMs_, key, key);
                    }
                    if ((fragment.bitField0_ & 0x10000) != 0) {
                        ReadReceiptMode readReceiptMode = (ReadReceiptMode) EnumHelper.A00(fragment.readReceiptSettingState_,
                                ReadReceiptMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        String key = StringTable13.getStringByIndex(125);
                        writer.setEnumWithNames(readReceiptMode, key, key);
                    }
                    if ((fragment.bitField0_ & 0x20000) != 0) {
                        TypingIndicatorMode typingIndicatorMode = (TypingIndicatorMode) EnumHelper.A00(fragment.typingIndicatorSettingState_,
                                TypingIndicatorMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        String key = StringTable13.getStringByIndex(133);
                        writer.setEnumWithNames(typingIndicatorMode, key, key);
                    }
                    if ((fragment.bitField0_ & 0x40000) != 0) {
                        Integer threadTags = (int) fragment.threadTags_;
                        String key = StringTable13.getStringByIndex(278);
                        writer.setValueWithNames(threadTags, key, key);
                    }
                    if ((fragment.bitField0_ & 0x80000) != 0) {
                        Boolean isPinned = fragment.isPinned_;
                        String key = StringTable13.getStringByIndex(522);
                        writer.setValueWithNames(isPinned, key, key);
                    }
                    if ((fragment.bitField0_ & 0x100000) != 0) {
                        String pinnedTimestampMs_ = fragment.pinnedTimestampMs_;
                        String key = StringTable13.getStringByIndex(64);
                        writer.setValueWithNames(pinnedTimestampMs_, key, key);
                    }
                    if ((fragment.bitField0_ & 0x200000) != 0) {
                        // Unlike the other enum conversions, this one goes through A01, and its
                        // result is null-checked before the cast to ThreadStatusEnum.
                        Enum reasonEnum = EnumHelper.A01(fragment.cannotReplyReason_, ThreadStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        Preconditions2.checkNotNull(reasonEnum);
                        ThreadStatusEnum cannotReplyReason = (ThreadStatusEnum) reasonEnum;
                        String key = StringTable13.getStringByIndex(186);
                        writer.setEnumWithNames(cannotReplyReason, key, key);
                    }
                    // Bit 0x400000 marks the click-to-message ad. Its tree is written under
                    // "ctm_ad" even when the ad id bit is clear, in which case the tree carries
                    // only its type.
                    if ((fragment.bitField0_ & 0x400000) != 0) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd ctmAd_ = fragment.ctmAd_;
                        if (ctmAd_ == null) {
                            ctmAd_ = AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd.DEFAULT_INSTANCE;
                        }
                        Preconditions2.checkNotNull(ctmAd_);
                        String typeName = StringTable13.getStringByIndex(345);
                        GraphQLTreeUpdater adTree = new GraphQLTreeUpdater(typeName);
                        if ((ctmAd_.bitField0_ & 1) != 0) {
                            adTree.setValue("ad_id", ctmAd_.adId_);
                        }
                        writer.setTreeWithNames(adTree, "ctm_ad", "ctm_ad");
                    }
                    // Built only after every field and facet has been written. An exception before
                    // this point leaves no partial result, because the method returns null.
                    threadView = threadBuilder.build();
                } catch (StaxParseException caught) {
                    parseError = caught;
                    return null;
                }
                // Returns from inside the outer try, so the thread path never reaches the final
                // store and return at the end of the method.
                return new SnapshotKeyHolder(threadView);
            }
            // Any value other than 0 or 1 reaches this point. It logs with the converted itemCase
            // and returns null.
            if (intValue != 1) {
                Logger7.logger.e("FbnMDCoreMailboxItemStaxSerialization",
                        StringConcat.concat("Unsupported mailbox item case: path=dynamic, itemCase=", itemCaseName(itemCase)), null);
                return null;
            }
            // The folder payload is read from item_ only when itemCase_ is 2. Otherwise the empty
            // ByteData is converted, mirroring the thread branch.
            byte[] folderBytes = (itemCase_ == 2 ? (ByteData) item.item_ : ByteData.EMPTY).toBytes();
            FolderModel folderModel;
            try {
                if (false) {
                    throw (StaxParseException) null;
                }
                AppFolderModelFragmentProto$AppFolderModelFragment fragment = (AppFolderModelFragmentProto$AppFolderModelFragment) ProtoParser2.parseFrom(AppFolderModelFragmentProto$AppFolderModelFragment.DEFAULT_INSTANCE,
                        folderBytes);
                // The root folder tree is created with the numeric argument 1922669322, the same
                // number deserializeNative passes to the JNI folder deserializer.
                GraphQLTreeUpdater folderTree = new GraphQLTreeUpdater("FBMessengerFolder", 1922669322);
                String id_ = fragment.id_;
                // Four values are required on the folder root: id as node id and "strong_id__",
                // last activity, id again under "id", and last seen. Each is null-checked before
                // it is written.
                Preconditions2.checkNotNull(id_);
                folderTree.setNodeId(id_);
                folderTree.setValue("strong_id__", id_);
                String folderLastActivityTimestampMs_ = fragment.folderLastActivityTimestampMs_;
                Preconditions2.checkNotNull(folderLastActivityTimestampMs_);
                folderTree.setValue("last_activity_timestamp_ms", folderLastActivityTimestampMs_);
                String idValue = fragment.id_;
                Preconditions2.checkNotNull(idValue);
                folderTree.setValue("id", idValue);
                String lastSeenTimestampMs_ = fragment.lastSeenTimestampMs_;
                Preconditions2.checkNotNull(lastSeenTimestampMs_);
                folderTree.setValue("last_seen_timestamp_ms", lastSeenTimestampMs_);
                // Bit 0x10 marks the system-folder facet. Apart from its null check, the facet
                // adds nothing here: the merged tree holds only the parent's id, under "id".
                if ((fragment.bitField0_ & 0x10) != 0) {
                    AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder fbMessengerSystemFolderFacet_ = fragment.fbMessengerSystemFolderFacet_;
                    Preconditions2.checkNotNull(fbMessengerSystemFolderFacet_ == null
                            ? AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder.DEFAULT_INSTANCE
                            : fbMessengerSystemFolderFacet_);
                    String facetFolderId = fragment.id_;
                    Preconditions2.checkNotNull(facetFolderId);
                    folderTree.mergeFrom(createTree("FBMessengerSystemFolder", facetFolderId, "id"));
                    folderTree.setTypeFlag("__is_FBMessengerSystemFolder");
                }
                // Bit 0x20 marks the community user-created folder. Its user_created_folder_id
                // falls back to an empty string when its bit is clear, so toProto, which reads
                // that field as required, finds a value.
                if ((fragment.bitField0_ & 0x20) != 0) {
                    AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder fbMessengerCommunityUserCreatedFolderFacet_ = fragment.fbMessengerCommunityUserCreatedFolderFacet_;
                    if (fbMessengerCommunityUserCreatedFolderFacet_ == null) {
                        fbMessengerCommunityUserCreatedFolderFacet_ = AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder.DEFAULT_INSTANCE;
                    }
                    Preconditions2.checkNotNull(fbMessengerCommunityUserCreatedFolderFacet_);
                    String facetFolderId = fragment.id_;
                    Preconditions2.checkNotNull(facetFolderId);
                    GraphQLTreeUpdater userFolderTree = createTree("FBMessengerCommunityUserCreatedFolder", facetFolderId, "id");
                    String userCreatedFolderId_;
                    if ((fbMessengerCommunityUserCreatedFolderFacet_.bitField0_ & 1) != 0) {
                        userCreatedFolderId_ = fbMessengerCommunityUserCreatedFolderFacet_.userCreatedFolderId_;
                    } else {
                        userCreatedFolderId_ = "";
                    }
                    Preconditions2.checkNotNullString(userCreatedFolderId_);
                    userFolderTree.setValue("user_created_folder_id", userCreatedFolderId_);
                    if ((fbMessengerCommunityUserCreatedFolderFacet_.bitField0_ & 2) != 0) {
                        AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder communityFolder_ = fbMessengerCommunityUserCreatedFolderFacet_.communityFolder_;
                        if (communityFolder_ == null) {
                            communityFolder_ = AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder.DEFAULT_INSTANCE;
                        }
                        Preconditions2.checkNotNull(communityFolder_);
                        GraphQLTreeUpdater communityTree = new GraphQLTreeUpdater("FBMsgrCommunityFolder");
                        String communityFolderId;
                        // The community folder's own id becomes both its node id and its "id"
                        // value, and also falls back to an empty string when bit 1 is clear.
                        if ((communityFolder_.bitField0_ & 1) != 0) {
                            communityFolderId = communityFolder_.id_;
                        } else {
                            communityFolderId = "";
                        }
                        Preconditions2.checkNotNullString(communityFolderId);
                        communityTree.setNodeId(communityFolderId);
                        communityTree.setValue("id", communityFolderId);
                        // The community folder's secondary reference uses the same conversion as
                        // the thread's folder references. The only difference is the folder-side
                        // proto classes it reads from.
                        if ((communityFolder_.bitField0_ & 2) != 0) {
                            AppFolderModelFragmentProto$MessagingFolderReferenceFragment secondaryFolder_ = communityFolder_.secondaryFolder_;
                            if (secondaryFolder_ == null) {
                                secondaryFolder_ = AppFolderModelFragmentProto$MessagingFolderReferenceFragment.DEFAULT_INSTANCE;
                            }
                            Preconditions2.checkNotNull(secondaryFolder_);
                            String typeName = StringTable13.getStringByIndex(28);
                            GraphQLTreeUpdater secondaryTree = new GraphQLTreeUpdater(typeName);
                            GraphQlFieldWriter referenceWriter = new GraphQLTreeUpdater(typeName, -48637847);
                            if (secondaryFolder_.itemCase_ == 1) {
                                AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference item_ = (AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference) secondaryFolder_.item_;
                                Preconditions2.checkNotNull(item_);
                                GraphQLTreeUpdater referenceTree = new GraphQLTreeUpdater("MessagingSystemFolderReference");
                                String systemFolderId_;
                                if ((item_.bitField0_ & 2) != 0) {
                                    systemFolderId_ = item_.systemFolderId_;
                                } else {
                                    systemFolderId_ = "";
                                }
                                Preconditions2.checkNotNullString(systemFolderId_);
                                referenceTree.setValue("system_folder_id", systemFolderId_);
                                if ((item_.bitField0_ & 1) != 0) {
                                    referenceTree.setEnum((ParticipantRole2) EnumHelper.A00(item_.systemFolder_,
                                            ParticipantRole2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), "system_folder");
                                }
                                referenceWriter.mergeFrom(referenceTree);
                                referenceWriter.setValue("__is_MessagingSystemFolderReference", true);
                            }
                            if (secondaryFolder_.itemCase_ == 2) {
                                AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference item_ = (AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference) secondaryFolder_.item_;
                                Preconditions2.checkNotNull(item_);
                                GraphQLTreeUpdater referenceTree = new GraphQLTreeUpdater("MessagingUserCreatedFolderReference");
                                if ((item_.bitField0_ & 1) != 0) {
                                    referenceTree.setValue("user_created_folder_id", item_.userCreatedFolderId_);
                                }
                                referenceWriter.mergeFrom(referenceTree);
                                referenceWriter.setValue("__is_MessagingUserCreatedFolderReference", true);
                            }
                            secondaryTree.mergeFrom(referenceWriter);
                            secondaryTree.setTypeFlag(StringTable13.getStringByIndex(29));
                            communityTree.setTree(secondaryTree, "secondary_folder");
                        }
                        // The community folder is attached as a child tree under
                        // "community_folder". The user-created facet tree is then merged into the
                        // root folder tree and flagged.
                        userFolderTree.setTree(communityTree, "community_folder");
                    }
                    folderTree.mergeFrom(userFolderTree);
                    folderTree.setTypeFlag("__is_FBMessengerCommunityUserCreatedFolder");
                }
                // The unread count is read from bit 8, the same bit toProto sets for a folder, and
                // narrowed from long to int.
                if ((fragment.bitField0_ & 8) != 0) {
                    Integer unreadCount = (int) fragment.unreadCount_;
                    folderTree.setValue(StringTable13.getStringByIndex(286), unreadCount);
                }
                // buildTree freezes the folder tree. Its result must be non-null before it is
                // wrapped in FolderModel.
                ElementNode folderNode = folderTree.buildTree();
                Preconditions2.checkNotNullParameter(folderNode, 0);
                folderModel = new FolderModel(folderNode);
            } catch (StaxParseException caught) {
                parseError = caught;
                return null;
            }
            // FolderEntry is built with the no-argument constructor and identity is assigned
            // afterwards. deserializeNative passes the model to the one-argument constructor
            // instead.
            folderEntry = new FolderEntry();
            folderEntry.identity = folderModel;
        } catch (Exception e) {
            Logger7.logger.e("FbnMDCoreMailboxItemStaxSerialization",
                    StringConcat.concatInt("Failed to deserialize mailbox item: path=dynamic, byteCount=", bytes.length), e);
            return null;
        }
        // This store to a shared static field runs only on the folder path, after identity is
        // assigned and before the entry is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return folderEntry;
    }

    /**
     * Native variant of deserializeFromBytes. Only the outer proto is parsed in Java, and each
     * nested payload goes to a JNI deserializer together with a schema handle. It returns a
     * SnapshotKeyHolder, a FolderEntry, or null.
     */
    public static final ThreadEntry4 deserializeNative(byte[] bytes) {
        DataClassSuper result = null;
        FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem item;
        try {
            // Only this outer parse is guarded. An exception thrown later, including from the JNI
            // calls or the schema lookup, reaches the caller instead of becoming null.
            item = (FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem) ProtoParser2.parseFrom(FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem.DEFAULT_INSTANCE,
                    bytes);
        } catch (Exception e) {
            Logger7.logger.e("FbnMDCoreMailboxItemStaxSerialization",
                    StringConcat.concatInt("Failed to deserialize mailbox item: path=native, byteCount=", bytes.length), e);
            return null;
        }
        int itemCase_ = item.itemCase_;
        Integer itemCase;
        // Same oneof mapping as the Java path: 0 to ITEM_NOT_SET, 1 to THREAD and 2 to FOLDER. Any
        // other raw number logs with itemCaseName(null) and returns null.
        if (itemCase_ != 0) {
            if (itemCase_ != 1) {
                if (itemCase_ != 2) {
                    itemCase = null;
                    Logger7.logger.e("FbnMDCoreMailboxItemStaxSerialization",
                            StringConcat.concat("Unsupported mailbox item case: path=native, itemCase=", itemCaseName(itemCase)), null);
                    return null;
                }
                itemCase = ItemCaseConstants.FOLDER;
            } else {
                itemCase = ItemCaseConstants.THREAD;
            }
        } else {
            itemCase = ItemCaseConstants.ITEM_NOT_SET;
        }
        int intValue = itemCase.intValue();
        // Dispatch on the constant's int value. A value of -1 skips straight to the log below, 0
        // runs the thread conversion, 1 runs the folder conversion, and 2 also falls through to
        // the log.
        if (intValue != -1) {
            if (intValue == 0) {
                // The JNI call receives the thread payload bytes, the same numeric argument the
                // Java path gives its thread root tree, and the handle of the schema registered as
                // "modularsync-minimal-android". The registry lookup happens on every call.
                TreeJNI tree = StaxThreadNativeDeserializerJNI.deserializeNative((itemCase_ == 1 ? (ByteData) item.item_
                        : ByteData.EMPTY).toBytes(), 1441539822, "modularsync-minimal-android",
                        NativeSchemaRegistry.getInstance().getSchema("modularsync-minimal-android").getHandle());
                // A null tree, or one that is not a TreeWithGraphQL, leaves result null. The
                // method then returns null without logging.
                if (tree != null && tree instanceof TreeWithGraphQL) {
                    GraphQLTreeNode treeNode = (GraphQLTreeNode) tree;
                    if (treeNode != null) {
                        ThreadView threadView = new ThreadView(treeNode);
                        result = new SnapshotKeyHolder(threadView);
                    }
                }
                // result is declared as DataClassSuper and cast to ThreadEntry4 on return. That
                // cast holds for SnapshotKeyHolder and for FolderEntry, the only two types
                // assigned to it.
                return (ThreadEntry4) result;
            }
            if (intValue == 1) {
                // The folder payload is converted the same way, with the folder root's numeric
                // argument 1922669322 and the same schema name.
                TreeJNI tree = StaxFolderNativeDeserializerJNI.deserializeNative((itemCase_ == 2 ? (ByteData) item.item_
                        : ByteData.EMPTY).toBytes(), 1922669322, "modularsync-minimal-android",
                        NativeSchemaRegistry.getInstance().getSchema("modularsync-minimal-android").getHandle());
                if (tree != null && tree instanceof TreeWithGraphQL) {
                    GraphQLTreeNode treeNode = (GraphQLTreeNode) tree;
                    if (treeNode != null) {
                        FolderModel folderModel = new FolderModel(treeNode);
                        result = new FolderEntry(folderModel);
                    }
                }
                return (ThreadEntry4) result;
            }
            // Only a value outside -1, 0, 1 and 2 throws from noWhenBranchMatched. -1 and 2 drop
            // to the log and return null.
            if (intValue != 2) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
        }
        Logger7.logger.e("FbnMDCoreMailboxItemStaxSerialization",
                StringConcat.concat("Unsupported mailbox item case: path=native, itemCase=", itemCaseName(itemCase)), null);
        return null;
    }

    /**
     * Builds one delivery-receipt item over a new tree. participant_fbid and the watermark are
     * written through the builder's writer, each only when its bit is set. Unlike the admin,
     * magic-word, nickname and read-receipt helpers, it uses no merged fields tree and sets no
     * flag.
     */
    public static final GroupThreadBuilder toDeliveryReceiptBuilder(AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts receipts) {
        String typeName = StringTable.lookupString(213);
        GraphQLTreeUpdater tree = new GraphQLTreeUpdater(typeName);
        GroupThreadBuilder builder = new GroupThreadBuilder(tree);
        if ((receipts.bitField0_ & 1) != 0) {
            String participantFbid_ = receipts.participantFbid_;
            builder.writer.setValueWithNames(participantFbid_, "participant_fbid", "participant_fbid");
        }
        if ((receipts.bitField0_ & 2) != 0) {
            String watermarkTimestampMs_ = receipts.watermarkTimestampMs_;
            GraphQlFieldWriter writer = builder.writer;
            String key = StringTable.lookupString(31);
            writer.setValueWithNames(watermarkTimestampMs_, key, key);
        }
        return builder;
    }

    /**
     * Admin id and admin type are written into a separate fields tree, created with the numeric
     * argument -1615378784, which is merged into the builder's writer. A Boolean from
     * CollectionFactory.getDefaultFlag is then set under a StringTable key, after the merge.
     */
    public static final GroupAdminBuilder toGroupAdminBuilder(AppThreadModelFragmentProto$GroupAdminFragment fragment) {
        String typeName = StringTable.lookupString(216);
        GraphQLTreeUpdater tree = new GraphQLTreeUpdater(typeName);
        GroupAdminBuilder builder = new GroupAdminBuilder(tree);
        GraphQLTreeUpdater fields = new GraphQLTreeUpdater(typeName, -1615378784);
        if ((fragment.bitField0_ & 1) != 0) {
            fields.setValue("admin_id", fragment.adminId_);
        }
        if ((fragment.bitField0_ & 2) != 0) {
            fields.setEnum((AdminType) EnumHelper.A00(fragment.adminType_, AdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), StringTable13.getStringByIndex(404));
        }
        GraphQlFieldWriter writer = builder.writer;
        writer.mergeFrom(fields);
        Boolean flag = CollectionFactory.getDefaultFlag();
        writer.setValue(StringTable.lookupString(231), flag);
        return builder;
    }

    /**
     * Builds one approval-queue entry. Requester id and subscribe source are written through the
     * writer, each only when its bit is set, with no merge step and no flag.
     */
    public static final GroupApprovalQueueBuilder toGroupApprovalQueueBuilder(AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadGroupApprovalQueue queue) {
        String typeName = StringTable.lookupString(215);
        GraphQLTreeUpdater tree = new GraphQLTreeUpdater(typeName);
        GroupApprovalQueueBuilder builder = new GroupApprovalQueueBuilder(tree);
        if ((queue.bitField0_ & 1) != 0) {
            String requesterId_ = queue.requesterId_;
            GraphQlFieldWriter writer = builder.writer;
            String key = StringTable.lookupString(56);
            writer.setValueWithNames(requesterId_, key, key);
        }
        if ((queue.bitField0_ & 2) != 0) {
            String subscribeSource_ = queue.subscribeSource_;
            GraphQlFieldWriter writer = builder.writer;
            String key = StringTable.lookupString(58);
            writer.setValueWithNames(subscribeSource_, key, key);
        }
        return builder;
    }

    /**
     * Builds one participant join-info entry over a "MessagingParticipantJoinStatus" tree.
     * participant_fbid, subscribe source and join state are written each only when its bit (1, 2
     * or 4) is set.
     */
    public static final ParticipantJoinInfoBuilder toParticipantJoinInfoBuilder(AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadParticipantJoinInfo info) {
        GraphQLTreeUpdater tree = new GraphQLTreeUpdater("MessagingParticipantJoinStatus");
        ParticipantJoinInfoBuilder builder = new ParticipantJoinInfoBuilder(tree);
        if ((info.bitField0_ & 1) != 0) {
            String participantFbid_ = info.participantFbid_;
            builder.writer.setValueWithNames(participantFbid_, "participant_fbid", "participant_fbid");
        }
        if ((info.bitField0_ & 2) != 0) {
            String subscribeSource_ = info.subscribeSource_;
            GraphQlFieldWriter writer = builder.writer;
            String key = StringTable.lookupString(58);
            writer.setValueWithNames(subscribeSource_, key, key);
        }
        if ((info.bitField0_ & 4) != 0) {
            JoinState joinState = (JoinState) EnumHelper.A00(info.joinState_, JoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            GraphQlFieldWriter writer = builder.writer;
            String key = StringTable.lookupString(332);
            writer.setEnumWithNames(joinState, key, key);
        }
        return builder;
    }

    /**
     * Builds one magic-word item. Up to four fields (word, emoji, timestamp and selection type) go
     * into a fields tree that is merged into the writer, followed by a flag from getDefaultFlag.
     * Bits 1, 2, 4 and 8 match those toProto sets on MagicWordFragment.
     */
    public static final MagicWordBuilder toMagicWordBuilder(AppThreadModelFragmentProto$MagicWordFragment fragment) {
        String typeName = StringTable.lookupString(214);
        GraphQLTreeUpdater tree = new GraphQLTreeUpdater(typeName);
        MagicWordBuilder builder = new MagicWordBuilder(tree);
        GraphQLTreeUpdater fields = new GraphQLTreeUpdater(typeName, 1153271207);
        if ((fragment.bitField0_ & 1) != 0) {
            String magicWord_ = fragment.magicWord_;
            fields.setValue(StringTable5.lookupString(45), magicWord_);
        }
        if ((fragment.bitField0_ & 2) != 0) {
            fields.setValue("emoji", fragment.emoji_);
        }
        if ((fragment.bitField0_ & 4) != 0) {
            fields.setValue("timestamp_ms", fragment.timestampMs_);
        }
        if ((fragment.bitField0_ & 8) != 0) {
            fields.setEnum((MagicWordSelectionType) EnumHelper.A00(fragment.selectionType_, MagicWordSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
                    "selection_type");
        }
        GraphQlFieldWriter writer = builder.writer;
        writer.mergeFrom(fields);
        Boolean flag = CollectionFactory.getDefaultFlag();
        writer.setValue(StringTable.lookupString(230), flag);
        return builder;
    }

    /**
     * Builds one nickname item. participant_fbid, nickname and normalized_nickname are merged from
     * a fields tree, followed by a flag. Bits 1, 2 and 4 match toProto's nickname writes.
     */
    public static final ParticipantNicknameBuilder toParticipantNicknameBuilder(AppThreadModelFragmentProto$ParticipantNicknameFragment fragment) {
        String typeName = StringTable.lookupString(217);
        GraphQLTreeUpdater tree = new GraphQLTreeUpdater(typeName);
        ParticipantNicknameBuilder builder = new ParticipantNicknameBuilder(tree);
        GraphQLTreeUpdater fields = new GraphQLTreeUpdater(typeName, 225244689);
        if ((fragment.bitField0_ & 1) != 0) {
            fields.setValue("participant_fbid", fragment.participantFbid_);
        }
        if ((fragment.bitField0_ & 2) != 0) {
            fields.setValue("nickname", fragment.nickname_);
        }
        if ((fragment.bitField0_ & 4) != 0) {
            fields.setValue("normalized_nickname", fragment.normalizedNickname_);
        }
        GraphQlFieldWriter writer = builder.writer;
        writer.mergeFrom(fields);
        Boolean flag = CollectionFactory.getDefaultFlag();
        writer.setValue(StringTable.lookupString(232), flag);
        return builder;
    }

    public static final FolderReferenceMutation toReadReceiptBuilder(AppThreadModelFragmentProto$ReadReceiptFragment fragment) {
        String typeName = StringTable.lookupString(229);
        GraphQLTreeUpdater tree = new GraphQLTreeUpdater(typeName);
        FolderReferenceMutation builder = new FolderReferenceMutation(tree);
        // The numeric argument 141690898 on this fields tree is the same number toProto passes to
        // getNode when it unwraps read-receipt sources. Both sides rely on this wrapper.
        GraphQLTreeUpdater fields = new GraphQLTreeUpdater(typeName, 141690898);
        if ((fragment.bitField0_ & 1) != 0) {
            fields.setValue("participant_fbid", fragment.participantFbid_);
        }
        if ((fragment.bitField0_ & 2) != 0) {
            String watermarkTimestampMs_ = fragment.watermarkTimestampMs_;
            fields.setValue(StringTable.lookupString(31), watermarkTimestampMs_);
        }
        GraphQlFieldWriter writer = builder.writer;
        writer.mergeFrom(fields);
        Boolean flag = CollectionFactory.getDefaultFlag();
        writer.setValue(StringTable.lookupString(233), flag);
        return builder;
    }

    /**
     * makeMutable must run before any write to builder.instance. All direct field writes in
     * toProto go through this helper, getMutableMessage, getMutableString or toEnumString.
     */
    public static AppThreadModelFragmentProto$AppThreadModelFragment getMutableFragment(AbstractMessageBuilder2 builder) {
        builder.makeMutable();
        return (AppThreadModelFragmentProto$AppThreadModelFragment) builder.instance;
    }

    /**
     * Untyped form of getMutableFragment. The caller casts the instance to the message type its
     * builder was created for, and a mismatched cast fails with ClassCastException.
     */
    public static ProtoParser2 getMutableMessage(AbstractMessageBuilder2 builder) {
        builder.makeMutable();
        return builder.instance;
    }

    /**
     * Reads a required string and leaves the builder mutable for the caller's following write to
     * builder.instance. A null value fails checkNotNullValue before makeMutable runs, so an
     * absent required field stops serialization instead of writing an empty default.
     */
    public static String getMutableString(ElementNode fields, AbstractMessageBuilder2 builder, int fieldId) {
        // fieldId selects a field in the source tree. toProto uses this helper for every field it
        // treats as required, such as thread last activity, read timestamp and each folder id.
        String value = fields.getString(fieldId);
        Preconditions2.checkNotNullValue(value);
        builder.makeMutable();
        return value;
    }

    /**
     * The facet argument is only null-checked. The return value is the parent fragment's id_ in
     * every case, so every facet tree shares the thread's identity.
     */
    public static String getFragmentId(AppThreadModelFragmentProto$AppThreadModelFragment fragment, Object facet) {
        Preconditions2.checkNotNull(facet);
        String id_ = fragment.id_;
        Preconditions2.checkNotNull(id_);
        return id_;
    }

    /**
     * Returns the enum's toString() text, which is the form every enum field takes in the proto.
     * It calls makeMutable on the builder before returning, so callers write straight into
     * builder.instance afterwards without another makeMutable call. A null value throws a
     * NullPointerException from toString(), so every call site first checks that the enum is
     * present.
     */
    public static String toEnumString(AbstractMessageBuilder2 builder, Object value) {
        String text = value.toString();
        Preconditions2.checkNotNullValue(text);
        builder.makeMutable();
        return text;
    }

    /**
     * Turns an Integer into a log label: 1 gives "FOLDER", 2 gives "ITEM_NOT_SET", any other
     * non-null value gives "THREAD", and null gives "null". It is used only to build the
     * unsupported-case messages.
     */
    public static String itemCaseName(Integer itemCase) {
        if (itemCase != null) {
            switch (itemCase.intValue()) {
                case 1:
                    return "FOLDER";
                case 2:
                    return "ITEM_NOT_SET";
                default:
                    return "THREAD";
            }
        }
        return "null";
    }

    /**
     * Reverse of deserializeFromBytes. A SnapshotKeyHolder is written as a thread fragment with
     * itemCase_ 1, a FolderEntry as a folder fragment with itemCase_ 2, and any other entry type
     * throws. Each nested message is built by its own builder before being stored on its parent.
     * Nothing here catches, so a missing required field ends the call with an exception instead of
     * producing bytes.
     */
    public static byte[] toProto(ThreadEntry4 entry) {
        Preconditions2.checkNotNullParameter(entry, 0);
        // The outer builder is touched only at the end, after the nested fragment has been fully
        // encoded.
        AbstractMessageBuilder2 mailboxBuilder = FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem.newBuilder();
        Preconditions2.checkNotNull(mailboxBuilder);
        LiteralByteData itemBytes;
        FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem item;
        int itemCase;
        if (entry instanceof SnapshotKeyHolder) {
            ThreadView threadView = ((SnapshotKeyHolder) entry).key;
            Preconditions2.checkNotNullParameter(threadView, 0);
            AbstractMessageBuilder2 fragmentBuilder = AppThreadModelFragmentProto$AppThreadModelFragment.newBuilder();
            Preconditions2.checkNotNull(fragmentBuilder);
            ElementNode node = threadView.node;
            // The id is required and is written to bit 1 and id_ by hand, with an explicit
            // makeMutable call rather than getMutableString. The thread key below follows the same
            // pattern with bit 2.
            String id = node.getString(3355);
            Preconditions2.checkNotNullParameter(id, 0);
            fragmentBuilder.makeMutable();
            AppThreadModelFragmentProto$AppThreadModelFragment fragment = (AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance;
            fragment.bitField0_ |= 1;
            fragment.id_ = id;
            String threadKey = node.getString(-1184643414);
            Preconditions2.checkNotNullParameter(threadKey, 0);
            fragmentBuilder.makeMutable();
            AppThreadModelFragmentProto$AppThreadModelFragment keyFragment = (AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance;
            keyFragment.bitField0_ |= 2;
            keyFragment.threadKey_ = threadKey;
            // A null thread type leaves bit 4 clear. Otherwise the enum's toString text is stored,
            // and toEnumString has already made the builder mutable.
            ThreadType2 threadType = threadView.getThreadType();
            if (threadType != null) {
                String value = toEnumString(fragmentBuilder, threadType);
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = (AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance;
                mutableFragment.bitField0_ |= 4;
                mutableFragment.threadType_ = value;
            }
            // getEnum takes the unset-or-unrecognized constant as its fallback argument. Only a
            // null result skips the field.
            Enum subtype = node.getEnum(14563397, BusinessThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (subtype != null) {
                String value = toEnumString(fragmentBuilder, subtype);
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = (AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance;
                mutableFragment.bitField0_ |= 8;
                mutableFragment.threadSubtype_ = value;
            }
            // getMutableString fails on a null value, so last activity (bit 0x10) and read
            // timestamp (bit 0x20) are required. This matches the unconditional writes of both on
            // the read side.
            String lastActivity = getMutableString(node, fragmentBuilder, -719065162);
            AppThreadModelFragmentProto$AppThreadModelFragment activityFragment = (AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance;
            activityFragment.bitField0_ |= 0x10;
            activityFragment.lastActivityTimestampMs_ = lastActivity;
            String readTimestamp = getMutableString(node, fragmentBuilder, 308051320);
            AppThreadModelFragmentProto$AppThreadModelFragment readFragment = (AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance;
            readFragment.bitField0_ |= 0x20;
            readFragment.readTimestampMs_ = readTimestamp;
            // The participant role is passed to toEnumString without a null check, so the folder
            // value (bit 0x40) is treated as required. A null role ends serialization in
            // value.toString().
            String folder = toEnumString(fragmentBuilder, threadView.getParticipantRole());
            AppThreadModelFragmentProto$AppThreadModelFragment folderFragment = (AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance;
            folderFragment.bitField0_ |= 0x40;
            folderFragment.folder_ = folder;
            // The optional parent folder is unwrapped through getNode(-48637847), the wrapper
            // deserializeFromBytes creates with that number. The unwrapped node must be non-null.
            ElementNode parentFolderNode = node.getOptionalNode(263249315);
            if (parentFolderNode != null) {
                ElementNode referenceNode = parentFolderNode.getNode(-48637847);
                Preconditions2.checkNotNullValue(referenceNode);
                AbstractMessageBuilder2 referenceBuilder = AppThreadModelFragmentProto$MessagingFolderReferenceFragment.newBuilder();
                Preconditions2.checkNotNull(referenceBuilder);
                // System and user-created references are checked one after the other, not as
                // alternatives. If both nested field sets are present, the user-created branch
                // runs last, so the reference ends up holding its item with itemCase_ 2.
                ElementNode systemFields = referenceNode.getNestedFields("MessagingSystemFolderReference", 2084179914);
                if (systemFields != null) {
                    AbstractMessageBuilder2 systemBuilder = AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference.newBuilder();
                    Preconditions2.checkNotNull(systemBuilder);
                    Enum systemFolder = systemFields.getEnum(1803789438, ParticipantRole2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    if (systemFolder != null) {
                        String value = toEnumString(systemBuilder, systemFolder);
                        AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference reference = (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference) systemBuilder.instance;
                        reference.bitField0_ |= 1;
                        reference.systemFolder_ = value;
                    }
                    // The system folder id is required on write, although the read side falls back
                    // to an empty string when its bit is clear.
                    String systemFolderId = getMutableString(systemFields, systemBuilder, -1939565444);
                    AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference reference = (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference) systemBuilder.instance;
                    reference.bitField0_ |= 2;
                    reference.systemFolderId_ = systemFolderId;
                    ProtoParser2 built = systemBuilder.build();
                    AppThreadModelFragmentProto$MessagingFolderReferenceFragment mutableReference = (AppThreadModelFragmentProto$MessagingFolderReferenceFragment) getMutableMessage(referenceBuilder);
                    mutableReference.item_ = built;
                    mutableReference.itemCase_ = 1;
                }
                // The user-created folder id is optional here. A reference without it is still
                // built and stored with itemCase_ 2.
                ElementNode userFields = referenceNode.getNestedFields("MessagingUserCreatedFolderReference", -244308444);
                if (userFields != null) {
                    AbstractMessageBuilder2 userBuilder = AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference.newBuilder();
                    Preconditions2.checkNotNull(userBuilder);
                    String userCreatedFolderId = userFields.getOptionalString(-932354431);
                    if (userCreatedFolderId != null) {
                        AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference reference = (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference) getMutableMessage(userBuilder);
                        reference.bitField0_ |= 1;
                        reference.userCreatedFolderId_ = userCreatedFolderId;
                    }
                    ProtoParser2 built = userBuilder.build();
                    AppThreadModelFragmentProto$MessagingFolderReferenceFragment mutableReference = (AppThreadModelFragmentProto$MessagingFolderReferenceFragment) getMutableMessage(referenceBuilder);
                    mutableReference.item_ = built;
                    mutableReference.itemCase_ = 2;
                }
                // Bit 0x80 is set once the reference is built, even if neither branch matched. In
                // that case an empty reference is stored.
                AppThreadModelFragmentProto$MessagingFolderReferenceFragment builtReference = (AppThreadModelFragmentProto$MessagingFolderReferenceFragment) referenceBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.parentFolder_ = builtReference;
                mutableFragment.bitField0_ |= 0x80;
            }
            // The secondary folder repeats the parent-folder conversion with the same numbers,
            // stored under bit 0x100.
            ElementNode secondaryFolderNode = node.getOptionalNode(148888985);
            if (secondaryFolderNode != null) {
                ElementNode referenceNode = secondaryFolderNode.getNode(-48637847);
                Preconditions2.checkNotNullValue(referenceNode);
                AbstractMessageBuilder2 referenceBuilder = AppThreadModelFragmentProto$MessagingFolderReferenceFragment.newBuilder();
                Preconditions2.checkNotNull(referenceBuilder);
                ElementNode systemFields = referenceNode.getNestedFields("MessagingSystemFolderReference", 2084179914);
                if (systemFields != null) {
                    AbstractMessageBuilder2 systemBuilder = AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference.newBuilder();
                    Preconditions2.checkNotNull(systemBuilder);
                    Enum systemFolder = systemFields.getEnum(1803789438, ParticipantRole2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    if (systemFolder != null) {
                        String value = toEnumString(systemBuilder, systemFolder);
                        AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference reference = (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference) systemBuilder.instance;
                        reference.bitField0_ |= 1;
                        reference.systemFolder_ = value;
                    }
                    String systemFolderId = getMutableString(systemFields, systemBuilder, -1939565444);
                    AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference reference = (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference) systemBuilder.instance;
                    reference.bitField0_ |= 2;
                    reference.systemFolderId_ = systemFolderId;
                    ProtoParser2 built = systemBuilder.build();
                    AppThreadModelFragmentProto$MessagingFolderReferenceFragment mutableReference = (AppThreadModelFragmentProto$MessagingFolderReferenceFragment) getMutableMessage(referenceBuilder);
                    mutableReference.item_ = built;
                    mutableReference.itemCase_ = 1;
                }
                ElementNode userFields = referenceNode.getNestedFields("MessagingUserCreatedFolderReference", -244308444);
                if (userFields != null) {
                    AbstractMessageBuilder2 userBuilder = AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference.newBuilder();
                    Preconditions2.checkNotNull(userBuilder);
                    String userCreatedFolderId = userFields.getOptionalString(-932354431);
                    if (userCreatedFolderId != null) {
                        AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference reference = (AppThreadModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference) getMutableMessage(userBuilder);
                        reference.bitField0_ |= 1;
                        reference.userCreatedFolderId_ = userCreatedFolderId;
                    }
                    ProtoParser2 built = userBuilder.build();
                    AppThreadModelFragmentProto$MessagingFolderReferenceFragment mutableReference = (AppThreadModelFragmentProto$MessagingFolderReferenceFragment) getMutableMessage(referenceBuilder);
                    mutableReference.item_ = built;
                    mutableReference.itemCase_ = 2;
                }
                AppThreadModelFragmentProto$MessagingFolderReferenceFragment builtReference = (AppThreadModelFragmentProto$MessagingFolderReferenceFragment) referenceBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.secondaryFolder_ = builtReference;
                mutableFragment.bitField0_ |= 0x100;
            }
            // Boolean and long fields are tested with hasFieldValue before being read. getBoolean
            // and getLong return primitives, so without the test an absent field would be stored
            // as false or 0 and its bit set.
            if (node.hasFieldValue(-376233884)) {
                boolean value = node.getBoolean(-376233884);
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.bitField0_ |= 0x200;
                mutableFragment.isUnread_ = value;
            }
            if (node.hasFieldValue(1949198463)) {
                long value = node.getLong(1949198463);
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.bitField0_ |= 0x400;
                mutableFragment.unreadCount_ = value;
            }
            // Optional strings rely on getOptionalString returning null. A null leaves the bit
            // clear, so the read side writes no key for it.
            String themeFbid = node.getOptionalString(548819853);
            if (themeFbid != null) {
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.bitField0_ |= 0x800;
                mutableFragment.themeFbid_ = themeFbid;
            }
            String customEmoji = node.getOptionalString(717313528);
            if (customEmoji != null) {
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.bitField0_ |= 0x1000;
                mutableFragment.customEmoji_ = customEmoji;
            }
            String avatarStickerKeyId = node.getOptionalString(618057908);
            if (avatarStickerKeyId != null) {
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.bitField0_ |= 0x2000;
                mutableFragment.avatarStickerInstructionKeyId_ = avatarStickerKeyId;
            }
            String muteUntil = node.getOptionalString(-256018035);
            if (muteUntil != null) {
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.bitField0_ |= 0x4000;
                mutableFragment.muteUntilMs_ = muteUntil;
            }
            String muteCallsExpire = node.getOptionalString(-705200312);
            if (muteCallsExpire != null) {
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.bitField0_ |= 0x8000;
                mutableFragment.muteCallsExpireTimeMs_ = muteCallsExpire;
            }
            // getThreadStatus supplies the read-receipt setting and getThreadSubtype supplies the
            // typing-indicator setting. Both are stored as enum text under bits 0x10000 and
            // 0x20000, the bits the read side tests for these two fields.
            ReadReceiptMode readReceiptMode = threadView.getThreadStatus();
            if (readReceiptMode != null) {
                String value = toEnumString(fragmentBuilder, readReceiptMode);
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = (AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance;
                mutableFragment.bitField0_ |= 0x10000;
                mutableFragment.readReceiptSettingState_ = value;
            }
            TypingIndicatorMode typingIndicatorMode = threadView.getThreadSubtype();
            if (typingIndicatorMode != null) {
                String value = toEnumString(fragmentBuilder, typingIndicatorMode);
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = (AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance;
                mutableFragment.bitField0_ |= 0x20000;
                mutableFragment.typingIndicatorSettingState_ = value;
            }
            // Thread tags and the pinned flag use hasFieldValue for the same reason as isUnread:
            // they are primitives, with bits 0x40000 and 0x80000.
            if (node.hasFieldValue(1931023662)) {
                long value = node.getLong(1931023662);
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.bitField0_ |= 0x40000;
                mutableFragment.threadTags_ = value;
            }
            if (node.hasFieldValue(-524107635)) {
                boolean value = node.getBoolean(-524107635);
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.bitField0_ |= 0x80000;
                mutableFragment.isPinned_ = value;
            }
            String pinnedTimestamp = node.getOptionalString(-1079771530);
            if (pinnedTimestamp != null) {
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.bitField0_ |= 0x100000;
                mutableFragment.pinnedTimestampMs_ = pinnedTimestamp;
            }
            // The cannot-reply reason is optional, and the ThreadStatusEnum fallback constant is
            // passed to getEnum.
            Enum cannotReplyReason = node.getEnum(-2037297419, ThreadStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (cannotReplyReason != null) {
                String value = toEnumString(fragmentBuilder, cannotReplyReason);
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = (AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance;
                mutableFragment.bitField0_ |= 0x200000;
                mutableFragment.cannotReplyReason_ = value;
            }
            // A present ad node always produces a CtmAd message with bit 0x400000, even when the
            // ad id is absent.
            ElementNode ctmAdFields = node.getOptionalNode(-1350211290);
            if (ctmAdFields != null) {
                AbstractMessageBuilder2 adBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd.newBuilder();
                Preconditions2.checkNotNull(adBuilder);
                String adId = ctmAdFields.getOptionalString(92655287);
                if (adId != null) {
                    AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd ad = (AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd) getMutableMessage(adBuilder);
                    ad.bitField0_ |= 1;
                    ad.adId_ = adId;
                }
                AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd builtAd = (AppThreadModelFragmentProto$AppThreadModelFragmentCtmAd) adBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.ctmAd_ = builtAd;
                mutableFragment.bitField0_ |= 0x400000;
            }
            Collections.unmodifiableList(((AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance).participantFbids_);
            // The participant id list is required: checkListNotNull fails on null, which matches
            // the unconditional read of participantFbids_.
            ImmutableList participantFbids = node.getStringList(1326735472);
            Preconditions2.checkListNotNull(participantFbids);
            AppThreadModelFragmentProto$AppThreadModelFragment fbidsFragment = getMutableFragment(fragmentBuilder);
            ProtoList participantFbids_ = fbidsFragment.participantFbids_;
            // If the fragment's list is not mutable, a mutable copy replaces it on the fragment
            // before addAll. A list that is already mutable is appended to in place.
            if (!((AbstractProtoList) participantFbids_).isMutable) {
                participantFbids_ = ProtoParser2.mutableCopy(participantFbids_);
                fbidsFragment.participantFbids_ = participantFbids_;
            }
            ProtoParser2.addAll(participantFbids, participantFbids_);
            Collections.unmodifiableList(((AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance).participantNicknames_);
            // Nickname fragments are produced from the views threadView.getAdmins returns. Each
            // view is turned into a BaseModel2 with toBaseModel before its fields are read.
            AbstractCollection nicknameViews = threadView.getAdmins();
            ArrayList nicknameModels = ListCopier2.copyOf(nicknameViews);
            for (AdminView adminView : (AbstractCollection<AdminView>) nicknameViews) {
                nicknameModels.add(adminView.toBaseModel());
            }
            AbstractCollection nicknameFragments = ListCopier2.copyOf(nicknameModels);
            // Each model yields one ParticipantNicknameFragment, whose three optional strings set
            // bits 1, 2 and 4 only when present.
            for (BaseModel2 nicknameModel : (ArrayList<BaseModel2>) nicknameModels) {
                AbstractMessageBuilder2 nicknameBuilder = AppThreadModelFragmentProto$ParticipantNicknameFragment.newBuilder();
                Preconditions2.checkNotNull(nicknameBuilder);
                ElementNode nicknameFields = nicknameModel.fields;
                String participantFbid = nicknameFields.getOptionalString(319892579);
                if (participantFbid != null) {
                    AppThreadModelFragmentProto$ParticipantNicknameFragment nicknameFragment = (AppThreadModelFragmentProto$ParticipantNicknameFragment) getMutableMessage(nicknameBuilder);
                    nicknameFragment.bitField0_ |= 1;
                    nicknameFragment.participantFbid_ = participantFbid;
                }
                String nickname = nicknameFields.getOptionalString(70690926);
                if (nickname != null) {
                    AppThreadModelFragmentProto$ParticipantNicknameFragment nicknameFragment = (AppThreadModelFragmentProto$ParticipantNicknameFragment) getMutableMessage(nicknameBuilder);
                    nicknameFragment.bitField0_ |= 2;
                    nicknameFragment.nickname_ = nickname;
                }
                String normalizedNickname = nicknameFields.getOptionalString(-1713849162);
                if (normalizedNickname != null) {
                    AppThreadModelFragmentProto$ParticipantNicknameFragment nicknameFragment = (AppThreadModelFragmentProto$ParticipantNicknameFragment) getMutableMessage(nicknameBuilder);
                    nicknameFragment.bitField0_ |= 4;
                    nicknameFragment.normalizedNickname_ = normalizedNickname;
                }
                nicknameFragments.add(nicknameBuilder.build());
            }
            AppThreadModelFragmentProto$AppThreadModelFragment nicknamesFragment = getMutableFragment(fragmentBuilder);
            ProtoList participantNicknames_ = nicknamesFragment.participantNicknames_;
            if (!((AbstractProtoList) participantNicknames_).isMutable) {
                participantNicknames_ = ProtoParser2.mutableCopy(participantNicknames_);
                nicknamesFragment.participantNicknames_ = participantNicknames_;
            }
            ProtoParser2.addAll(nicknameFragments, participantNicknames_);
            Collections.unmodifiableList(((AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance).magicWords_);
            // Magic-word fragments come from the views threadView.getMembers returns. They are
            // converted the same way as nicknames, with four optional fields under bits 1, 2, 4
            // and 8.
            AbstractCollection magicWordViews = threadView.getMembers();
            ArrayList magicWordModels = ListCopier2.copyOf(magicWordViews);
            for (MemberView memberView : (AbstractCollection<MemberView>) magicWordViews) {
                magicWordModels.add(memberView.toBaseModel());
            }
            AbstractCollection magicWordFragments = ListCopier2.copyOf(magicWordModels);
            for (BaseModel2 magicWordModel : (ArrayList<BaseModel2>) magicWordModels) {
                AbstractMessageBuilder2 magicWordBuilder = AppThreadModelFragmentProto$MagicWordFragment.newBuilder();
                Preconditions2.checkNotNull(magicWordBuilder);
                ElementNode magicWordFields = magicWordModel.fields;
                String magicWord = magicWordFields.getOptionalString(1570560604);
                if (magicWord != null) {
                    AppThreadModelFragmentProto$MagicWordFragment magicWordFragment = (AppThreadModelFragmentProto$MagicWordFragment) getMutableMessage(magicWordBuilder);
                    magicWordFragment.bitField0_ |= 1;
                    magicWordFragment.magicWord_ = magicWord;
                }
                String emoji = magicWordFields.getOptionalString(96632902);
                if (emoji != null) {
                    AppThreadModelFragmentProto$MagicWordFragment magicWordFragment = (AppThreadModelFragmentProto$MagicWordFragment) getMutableMessage(magicWordBuilder);
                    magicWordFragment.bitField0_ |= 2;
                    magicWordFragment.emoji_ = emoji;
                }
                String timestamp = magicWordFields.getOptionalString(1590012271);
                if (timestamp != null) {
                    AppThreadModelFragmentProto$MagicWordFragment magicWordFragment = (AppThreadModelFragmentProto$MagicWordFragment) getMutableMessage(magicWordBuilder);
                    magicWordFragment.bitField0_ |= 4;
                    magicWordFragment.timestampMs_ = timestamp;
                }
                Enum selectionType = magicWordFields.getEnum(-2126647795, MagicWordSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (selectionType != null) {
                    String value = toEnumString(magicWordBuilder, selectionType);
                    AppThreadModelFragmentProto$MagicWordFragment magicWordFragment = (AppThreadModelFragmentProto$MagicWordFragment) magicWordBuilder.instance;
                    magicWordFragment.bitField0_ |= 8;
                    magicWordFragment.selectionType_ = value;
                }
                magicWordFragments.add(magicWordBuilder.build());
            }
            AppThreadModelFragmentProto$AppThreadModelFragment magicWordsFragment = getMutableFragment(fragmentBuilder);
            ProtoList magicWords_ = magicWordsFragment.magicWords_;
            if (!((AbstractProtoList) magicWords_).isMutable) {
                magicWords_ = ProtoParser2.mutableCopy(magicWords_);
                magicWordsFragment.magicWords_ = magicWords_;
            }
            ProtoParser2.addAll(magicWordFragments, magicWords_);
            Collections.unmodifiableList(((AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance).readReceipts_);
            // Read-receipt fragments come from threadView.getReactions. Each source model's fields
            // must hold a node under 141690898, which is wrapped in a ReadReceiptView before
            // conversion.
            AbstractCollection readReceiptSources = threadView.getReactions();
            ArrayList readReceiptModels = ListCopier2.copyOf(readReceiptSources);
            for (BaseModel2 sourceModel : (AbstractCollection<BaseModel2>) readReceiptSources) {
                // checkNotNullParameter fails here if a source lacks the wrapper, which ends
                // serialization of the whole entry.
                ElementNode receiptNode = sourceModel.fields.getNode(141690898);
                Preconditions2.checkNotNullParameter(receiptNode, 0);
                readReceiptModels.add(new ReadReceiptView(receiptNode));
            }
            AbstractCollection readReceiptFragments = ListCopier2.copyOf(readReceiptModels);
            for (BaseModel2 receiptModel : (ArrayList<BaseModel2>) readReceiptModels) {
                AbstractMessageBuilder2 receiptBuilder = AppThreadModelFragmentProto$ReadReceiptFragment.newBuilder();
                Preconditions2.checkNotNull(receiptBuilder);
                ElementNode receiptFields = receiptModel.fields;
                String participantFbid = receiptFields.getOptionalString(319892579);
                if (participantFbid != null) {
                    AppThreadModelFragmentProto$ReadReceiptFragment receiptFragment = (AppThreadModelFragmentProto$ReadReceiptFragment) getMutableMessage(receiptBuilder);
                    receiptFragment.bitField0_ |= 1;
                    receiptFragment.participantFbid_ = participantFbid;
                }
                String watermark = receiptFields.getOptionalString(235498858);
                if (watermark != null) {
                    AppThreadModelFragmentProto$ReadReceiptFragment receiptFragment = (AppThreadModelFragmentProto$ReadReceiptFragment) getMutableMessage(receiptBuilder);
                    receiptFragment.bitField0_ |= 2;
                    receiptFragment.watermarkTimestampMs_ = watermark;
                }
                readReceiptFragments.add(receiptBuilder.build());
            }
            AppThreadModelFragmentProto$AppThreadModelFragment readReceiptsFragment = getMutableFragment(fragmentBuilder);
            ProtoList readReceipts_ = readReceiptsFragment.readReceipts_;
            if (!((AbstractProtoList) readReceipts_).isMutable) {
                readReceipts_ = ProtoParser2.mutableCopy(readReceipts_);
                readReceiptsFragment.readReceipts_ = readReceipts_;
            }
            ProtoParser2.addAll(readReceiptFragments, readReceipts_);
            // Unlike the lists above, delivery receipts come from getSubThreads and are appended
            // one at a time inside the loop. The mutable-copy check repeats per item, but it
            // copies at most once because the copy is stored back.
            for (BaseModel2 deliveryModel : (ImmutableList<BaseModel2>) threadView.getSubThreads()) {
                Collections.unmodifiableList(((AppThreadModelFragmentProto$AppThreadModelFragment) fragmentBuilder.instance).deliveryReceipts_);
                AbstractMessageBuilder2 deliveryBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts.newBuilder();
                Preconditions2.checkNotNull(deliveryBuilder);
                ElementNode deliveryFields = deliveryModel.fields;
                String participantFbid = deliveryFields.getOptionalString(319892579);
                if (participantFbid != null) {
                    AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts receipts = (AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts) getMutableMessage(deliveryBuilder);
                    receipts.bitField0_ |= 1;
                    receipts.participantFbid_ = participantFbid;
                }
                String watermark = deliveryFields.getOptionalString(235498858);
                if (watermark != null) {
                    AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts receipts = (AppThreadModelFragmentProto$AppThreadModelFragmentDeliveryReceipts) getMutableMessage(deliveryBuilder);
                    receipts.bitField0_ |= 2;
                    receipts.watermarkTimestampMs_ = watermark;
                }
                ProtoParser2 builtReceipt = deliveryBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                ProtoList deliveryReceipts_ = mutableFragment.deliveryReceipts_;
                // Same copy-on-first-write step as the bulk lists, applied per element.
                if (!((AbstractProtoList) deliveryReceipts_).isMutable) {
                    deliveryReceipts_ = ProtoParser2.mutableCopy(deliveryReceipts_);
                    mutableFragment.deliveryReceipts_ = deliveryReceipts_;
                }
                deliveryReceipts_.add(builtReceipt);
            }
            // The group-thread facet is looked up by the same StringTable13 type name that
            // deserializeFromBytes uses for the facet tree. A null lookup skips the whole facet,
            // leaving bit 0x800000 clear.
            ElementNode groupThreadNode = node.getNestedFields(StringTable13.getStringByIndex(84), -1010847771);
            if (groupThreadNode != null) {
                AbstractMessageBuilder2 groupBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread.newBuilder();
                Preconditions2.checkNotNull(groupBuilder);
                String threadName = groupThreadNode.getOptionalString(1930845088);
                if (threadName != null) {
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread groupThread = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) getMutableMessage(groupBuilder);
                    groupThread.bitField0_ |= 1;
                    groupThread.threadName_ = threadName;
                }
                String description = groupThreadNode.getOptionalString(-1724546052);
                if (description != null) {
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread groupThread = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) getMutableMessage(groupBuilder);
                    groupThread.bitField0_ |= 2;
                    groupThread.description_ = description;
                }
                String groupImageEmoji = groupThreadNode.getOptionalString(-514168158);
                if (groupImageEmoji != null) {
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread groupThread = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) getMutableMessage(groupBuilder);
                    groupThread.bitField0_ |= 4;
                    groupThread.groupImageEmoji_ = groupImageEmoji;
                }
                Collections.unmodifiableList(((AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) groupBuilder.instance).groupImageGradient_);
                // The gradient list is required inside a present group facet. checkListNotNull
                // fails on null before the list is copied.
                ImmutableList gradient = groupThreadNode.getStringList(1491705684);
                Preconditions2.checkListNotNull(gradient);
                AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread gradientThread = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) getMutableMessage(groupBuilder);
                ProtoList groupImageGradient_ = gradientThread.groupImageGradient_;
                if (!((AbstractProtoList) groupImageGradient_).isMutable) {
                    groupImageGradient_ = ProtoParser2.mutableCopy(groupImageGradient_);
                    gradientThread.groupImageGradient_ = groupImageGradient_;
                }
                ProtoParser2.addAll(gradient, groupImageGradient_);
                // The approval mode and join approval setting go to bits 8 and 0x10, each only
                // when its enum is non-null.
                Enum approvalMode = groupThreadNode.getEnum(-1634927073, ApprovalMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (approvalMode != null) {
                    String value = toEnumString(groupBuilder, approvalMode);
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread mutableGroup = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) groupBuilder.instance;
                    mutableGroup.bitField0_ |= 8;
                    mutableGroup.approvalMode_ = value;
                }
                Enum joinApproval = groupThreadNode.getEnum(817242489, JoinApprovalSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (joinApproval != null) {
                    String value = toEnumString(groupBuilder, joinApproval);
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread mutableGroup = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) groupBuilder.instance;
                    mutableGroup.bitField0_ |= 0x10;
                    mutableGroup.joinRequestApprovalSetting_ = value;
                }
                // An image node is first wrapped in ThreadImageView and turned into a base model.
                // Its uri, fallback uri and expiration then set bits 1, 2 and 4 of the image
                // fragment, each only when present.
                ElementNode imageNode = groupThreadNode.getOptionalNode(1958893730);
                if (imageNode != null) {
                    BaseModel2 imageModel = new ThreadImageView(imageNode).toBaseModel();
                    AbstractMessageBuilder2 imageBuilder = AppThreadModelFragmentProto$ThreadImageWithFallbackFragment.newBuilder();
                    Preconditions2.checkNotNull(imageBuilder);
                    ElementNode imageFields = imageModel.fields;
                    String uri = imageFields.getOptionalString(116076);
                    if (uri != null) {
                        AppThreadModelFragmentProto$ThreadImageWithFallbackFragment imageFragment = (AppThreadModelFragmentProto$ThreadImageWithFallbackFragment) getMutableMessage(imageBuilder);
                        imageFragment.bitField0_ |= 1;
                        imageFragment.uri_ = uri;
                    }
                    String fallbackUri = imageFields.getOptionalString(-1782949233);
                    if (fallbackUri != null) {
                        AppThreadModelFragmentProto$ThreadImageWithFallbackFragment imageFragment = (AppThreadModelFragmentProto$ThreadImageWithFallbackFragment) getMutableMessage(imageBuilder);
                        imageFragment.bitField0_ |= 2;
                        imageFragment.fallbackUri_ = fallbackUri;
                    }
                    String expiration = imageFields.getOptionalString(-531309313);
                    if (expiration != null) {
                        AppThreadModelFragmentProto$ThreadImageWithFallbackFragment imageFragment = (AppThreadModelFragmentProto$ThreadImageWithFallbackFragment) getMutableMessage(imageBuilder);
                        imageFragment.bitField0_ |= 4;
                        imageFragment.expirationTimestampMs_ = expiration;
                    }
                    AppThreadModelFragmentProto$ThreadImageWithFallbackFragment builtImage = (AppThreadModelFragmentProto$ThreadImageWithFallbackFragment) imageBuilder.build();
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread mutableGroup = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) getMutableMessage(groupBuilder);
                    mutableGroup.threadImageWithFallback_ = builtImage;
                    mutableGroup.bitField0_ |= 0x20;
                }
                Collections.unmodifiableList(((AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) groupBuilder.instance).groupAdmins_);
                // Admin views come from MessagingGroupThreadView.getAdmins applied to the group
                // node. Each admin fragment gets its id under bit 1 and its type under bit 2.
                AbstractCollection adminViews = MessagingGroupThreadView.getAdmins(groupThreadNode);
                ArrayList adminModels = ListCopier2.copyOf(adminViews);
                for (GroupAdminView adminView : (AbstractCollection<GroupAdminView>) adminViews) {
                    adminModels.add(adminView.toBaseModel());
                }
                AbstractCollection adminFragments = ListCopier2.copyOf(adminModels);
                for (BaseModel2 adminModel : (ArrayList<BaseModel2>) adminModels) {
                    AbstractMessageBuilder2 adminBuilder = AppThreadModelFragmentProto$GroupAdminFragment.newBuilder();
                    Preconditions2.checkNotNull(adminBuilder);
                    ElementNode adminFields = adminModel.fields;
                    String adminId = adminFields.getOptionalString(-969115637);
                    if (adminId != null) {
                        AppThreadModelFragmentProto$GroupAdminFragment adminFragment = (AppThreadModelFragmentProto$GroupAdminFragment) getMutableMessage(adminBuilder);
                        adminFragment.bitField0_ |= 1;
                        adminFragment.adminId_ = adminId;
                    }
                    Enum adminType = adminFields.getEnum(688127530, AdminType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    if (adminType != null) {
                        String value = toEnumString(adminBuilder, adminType);
                        AppThreadModelFragmentProto$GroupAdminFragment adminFragment = (AppThreadModelFragmentProto$GroupAdminFragment) adminBuilder.instance;
                        adminFragment.bitField0_ |= 2;
                        adminFragment.adminType_ = value;
                    }
                    adminFragments.add(adminBuilder.build());
                }
                AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread adminsGroup = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) getMutableMessage(groupBuilder);
                ProtoList groupAdmins_ = adminsGroup.groupAdmins_;
                if (!((AbstractProtoList) groupAdmins_).isMutable) {
                    groupAdmins_ = ProtoParser2.mutableCopy(groupAdmins_);
                    adminsGroup.groupAdmins_ = groupAdmins_;
                }
                ProtoParser2.addAll(adminFragments, groupAdmins_);
                // An optional joinable-mode node yields a message under group bit 0x40, even when
                // both its link and its mode are absent.
                ElementNode joinableFields = groupThreadNode.getOptionalNode(380434302);
                if (joinableFields != null) {
                    AbstractMessageBuilder2 joinableBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode.newBuilder();
                    Preconditions2.checkNotNull(joinableBuilder);
                    String link = joinableFields.getOptionalString(3321850);
                    if (link != null) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode joinableMode = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode) getMutableMessage(joinableBuilder);
                        joinableMode.bitField0_ |= 1;
                        joinableMode.link_ = link;
                    }
                    Enum modeEnum = joinableFields.getEnum(3357091, JoinableModeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    if (modeEnum != null) {
                        String value = toEnumString(joinableBuilder, modeEnum);
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode joinableMode = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode) joinableBuilder.instance;
                        joinableMode.bitField0_ |= 2;
                        joinableMode.mode_ = value;
                    }
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode builtMode = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadJoinableMode) joinableBuilder.build();
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread mutableGroup = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) getMutableMessage(groupBuilder);
                    mutableGroup.joinableMode_ = builtMode;
                    mutableGroup.bitField0_ |= 0x40;
                }
                // The pause state must carry its inner node under 1044857927, the same number the
                // read side uses. isPaused is guarded by hasFieldValue because it is a primitive
                // boolean.
                ElementNode pauseNode = groupThreadNode.getOptionalNode(-1714683269);
                if (pauseNode != null) {
                    ElementNode pauseFields = pauseNode.getNode(1044857927);
                    Preconditions2.checkNotNullValue(pauseFields);
                    AbstractMessageBuilder2 pauseBuilder = AppThreadModelFragmentProto$PauseStateEntryFragment.newBuilder();
                    Preconditions2.checkNotNull(pauseBuilder);
                    if (pauseFields.hasFieldValue(-531282461)) {
                        boolean isPaused = pauseFields.getBoolean(-531282461);
                        AppThreadModelFragmentProto$PauseStateEntryFragment pauseFragment = (AppThreadModelFragmentProto$PauseStateEntryFragment) getMutableMessage(pauseBuilder);
                        pauseFragment.bitField0_ |= 1;
                        pauseFragment.isPaused_ = isPaused;
                    }
                    Enum threadStatus = pauseFields.getEnum(276611015, PauseThreadStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    if (threadStatus != null) {
                        String value = toEnumString(pauseBuilder, threadStatus);
                        AppThreadModelFragmentProto$PauseStateEntryFragment pauseFragment = (AppThreadModelFragmentProto$PauseStateEntryFragment) pauseBuilder.instance;
                        pauseFragment.bitField0_ |= 2;
                        pauseFragment.threadStatus_ = value;
                    }
                    String composerBlock = pauseFields.getOptionalString(-420638546);
                    if (composerBlock != null) {
                        AppThreadModelFragmentProto$PauseStateEntryFragment pauseFragment = (AppThreadModelFragmentProto$PauseStateEntryFragment) getMutableMessage(pauseBuilder);
                        pauseFragment.bitField0_ |= 4;
                        pauseFragment.composerBlock_ = composerBlock;
                    }
                    String communityId = pauseFields.getOptionalString(-1679569615);
                    if (communityId != null) {
                        AppThreadModelFragmentProto$PauseStateEntryFragment pauseFragment = (AppThreadModelFragmentProto$PauseStateEntryFragment) getMutableMessage(pauseBuilder);
                        pauseFragment.bitField0_ |= 8;
                        pauseFragment.communityId_ = communityId;
                    }
                    String pauseTimestamp = pauseFields.getOptionalString(1354792863);
                    if (pauseTimestamp != null) {
                        AppThreadModelFragmentProto$PauseStateEntryFragment pauseFragment = (AppThreadModelFragmentProto$PauseStateEntryFragment) getMutableMessage(pauseBuilder);
                        pauseFragment.bitField0_ |= 0x10;
                        pauseFragment.groupChatPauseTimestampMs_ = pauseTimestamp;
                    }
                    AppThreadModelFragmentProto$PauseStateEntryFragment builtPause = (AppThreadModelFragmentProto$PauseStateEntryFragment) pauseBuilder.build();
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread mutableGroup = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) getMutableMessage(groupBuilder);
                    mutableGroup.pauseStateEntry_ = builtPause;
                    mutableGroup.bitField0_ |= 0x80;
                }
                // Join-info entries are appended one at a time, like delivery receipts. Each can
                // carry up to three optional fields with bits 1, 2 and 4.
                for (ParticipantJoinInfoView joinInfo : (ImmutableList<ParticipantJoinInfoView>) MessagingGroupThreadView.getParticipantJoinInfo(groupThreadNode)) {
                    Collections.unmodifiableList(((AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) groupBuilder.instance).participantJoinInfo_);
                    AbstractMessageBuilder2 joinInfoBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadParticipantJoinInfo.newBuilder();
                    Preconditions2.checkNotNull(joinInfoBuilder);
                    ElementNode joinInfoFields = joinInfo.fields;
                    String participantFbid = joinInfoFields.getOptionalString(319892579);
                    if (participantFbid != null) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadParticipantJoinInfo mutableInfo = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadParticipantJoinInfo) getMutableMessage(joinInfoBuilder);
                        mutableInfo.bitField0_ |= 1;
                        mutableInfo.participantFbid_ = participantFbid;
                    }
                    String subscribeSource = joinInfoFields.getOptionalString(-1522212688);
                    if (subscribeSource != null) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadParticipantJoinInfo mutableInfo = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadParticipantJoinInfo) getMutableMessage(joinInfoBuilder);
                        mutableInfo.bitField0_ |= 2;
                        mutableInfo.subscribeSource_ = subscribeSource;
                    }
                    JoinState joinState = joinInfo.getJoinState();
                    if (joinState != null) {
                        String value = toEnumString(joinInfoBuilder, joinState);
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadParticipantJoinInfo mutableInfo = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadParticipantJoinInfo) joinInfoBuilder.instance;
                        mutableInfo.bitField0_ |= 4;
                        mutableInfo.joinState_ = value;
                    }
                    ProtoParser2 builtInfo = joinInfoBuilder.build();
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread mutableGroup = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) getMutableMessage(groupBuilder);
                    ProtoList participantJoinInfo_ = mutableGroup.participantJoinInfo_;
                    if (!((AbstractProtoList) participantJoinInfo_).isMutable) {
                        participantJoinInfo_ = ProtoParser2.mutableCopy(participantJoinInfo_);
                        mutableGroup.participantJoinInfo_ = participantJoinInfo_;
                    }
                    participantJoinInfo_.add(builtInfo);
                }
                // Approval-queue entries are appended the same way, each with an optional
                // requester id (bit 1) and subscribe source (bit 2).
                for (BaseModel2 approvalModel : (ImmutableList<BaseModel2>) MessagingGroupThreadView.getGroupApprovalQueue(groupThreadNode)) {
                    Collections.unmodifiableList(((AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) groupBuilder.instance).groupApprovalQueue_);
                    AbstractMessageBuilder2 approvalBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadGroupApprovalQueue.newBuilder();
                    Preconditions2.checkNotNull(approvalBuilder);
                    ElementNode approvalFields = approvalModel.fields;
                    String requesterId = approvalFields.getOptionalString(1308743870);
                    if (requesterId != null) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadGroupApprovalQueue queue = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadGroupApprovalQueue) getMutableMessage(approvalBuilder);
                        queue.bitField0_ |= 1;
                        queue.requesterId_ = requesterId;
                    }
                    String subscribeSource = approvalFields.getOptionalString(-1522212688);
                    if (subscribeSource != null) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadGroupApprovalQueue queue = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThreadGroupApprovalQueue) getMutableMessage(approvalBuilder);
                        queue.bitField0_ |= 2;
                        queue.subscribeSource_ = subscribeSource;
                    }
                    ProtoParser2 builtQueue = approvalBuilder.build();
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread mutableGroup = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) getMutableMessage(groupBuilder);
                    ProtoList groupApprovalQueue_ = mutableGroup.groupApprovalQueue_;
                    if (!((AbstractProtoList) groupApprovalQueue_).isMutable) {
                        groupApprovalQueue_ = ProtoParser2.mutableCopy(groupApprovalQueue_);
                        mutableGroup.groupApprovalQueue_ = groupApprovalQueue_;
                    }
                    groupApprovalQueue_.add(builtQueue);
                }
                // The group facet is built only after every nested list and message has been
                // stored on groupBuilder. It is then attached to the thread with bit 0x800000.
                AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread builtGroup = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupThread) groupBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.messagingGroupThreadFacet_ = builtGroup;
                mutableFragment.bitField0_ |= 0x800000;
            }
            // Each remaining facet is looked up by type name and a number. A null lookup leaves
            // the facet and its bit absent. The end-to-end facet stores its TTL as a long under
            // bit 1.
            ElementNode e2eeFields = node.getNestedFields(StringTable.lookupString(38), -1790492613);
            if (e2eeFields != null) {
                AbstractMessageBuilder2 e2eeBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread.newBuilder();
                Preconditions2.checkNotNull(e2eeBuilder);
                if (e2eeFields.hasFieldValue(986781103)) {
                    long value = e2eeFields.getLong(986781103);
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread) getMutableMessage(e2eeBuilder);
                    thread.bitField0_ |= 1;
                    thread.disappearingSettingTtlSec_ = value;
                }
                AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingE2EEThread) e2eeBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.messagingE2EeThreadFacet_ = thread;
                mutableFragment.bitField0_ |= 0x1000000;
            }
            // The group end-to-end facet stores its update mode as enum text, under bit 1 when the
            // mode is present.
            ElementNode groupE2eeFields = node.getNestedFields(StringTable.lookupString(39), -284125550);
            if (groupE2eeFields != null) {
                AbstractMessageBuilder2 groupE2eeBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread.newBuilder();
                Preconditions2.checkNotNull(groupE2eeBuilder);
                Enum updateMode = groupE2eeFields.getEnum(170190925, ParticipantUpdateMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (updateMode != null) {
                    String value = toEnumString(groupE2eeBuilder, updateMode);
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread) groupE2eeBuilder.instance;
                    thread.bitField0_ |= 1;
                    thread.participantUpdateMode_ = value;
                }
                AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingGroupE2EEThread) groupE2eeBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.messagingGroupE2EeThreadFacet_ = thread;
                mutableFragment.bitField0_ |= 0x2000000;
            }
            // The metadata facet's act thread id is required through getMutableString. The read
            // side writes it in every case, falling back to an empty string.
            ElementNode metadataNode = node.getNestedFields(StringTable2.lookupString(51), -1630179524);
            if (metadataNode != null) {
                AbstractMessageBuilder2 metadataBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata.newBuilder();
                Preconditions2.checkNotNull(metadataBuilder);
                String actThreadId = getMutableString(metadataNode, metadataBuilder, 454857731);
                AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata metadata = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata) metadataBuilder.instance;
                metadata.bitField0_ |= 1;
                metadata.actThreadId_ = actThreadId;
                AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata builtMetadata = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerE2EEThreadMetadata) metadataBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.messagingViewerE2EeThreadMetadataFacet_ = builtMetadata;
                mutableFragment.bitField0_ |= 0x4000000;
            }
            // The thread-centric facet stores its last-seen timestamp only when present and sets
            // facet bit 0x8000000 in either case.
            ElementNode centricFields = node.getNestedFields("MessagingViewerGroupThreadCentricThread", 520959707);
            if (centricFields != null) {
                AbstractMessageBuilder2 centricBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread.newBuilder();
                Preconditions2.checkNotNull(centricBuilder);
                String lastThreadSeen = centricFields.getOptionalString(-273451650);
                if (lastThreadSeen != null) {
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread) getMutableMessage(centricBuilder);
                    thread.bitField0_ |= 1;
                    thread.lastThreadSeenMs_ = lastThreadSeen;
                }
                AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewerGroupThreadCentricThread) centricBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.messagingViewerGroupThreadCentricThreadFacet_ = thread;
                mutableFragment.bitField0_ |= 0x8000000;
            }
            // The sharing facet's boolean is guarded by hasFieldValue, so an absent value leaves
            // bit 1 clear instead of storing false.
            ElementNode sharingFields = node.getNestedFields(StringTable.lookupString(63), -1568943472);
            if (sharingFields != null) {
                AbstractMessageBuilder2 sharingBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing.newBuilder();
                Preconditions2.checkNotNull(sharingBuilder);
                if (sharingFields.hasFieldValue(-979034078)) {
                    boolean value = sharingFields.getBoolean(-979034078);
                    AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing sharing = (AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing) getMutableMessage(sharingBuilder);
                    sharing.bitField0_ |= 1;
                    sharing.isSharingLimited_ = value;
                }
                AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing sharing = (AppThreadModelFragmentProto$AppThreadModelFragmentFBWithGlobalThreadLimitSharing) sharingBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.fbWithGlobalThreadLimitSharingFacet_ = sharing;
                mutableFragment.bitField0_ |= 0x10000000;
            }
            // The one-to-one facet's connectivity data is built first and stored under facet bit
            // 1. The facet itself is then attached with bit 0x20000000.
            ElementNode oneToOneNode = node.getNestedFields(StringTable.lookupString(107), 1280143397);
            if (oneToOneNode != null) {
                AbstractMessageBuilder2 oneToOneBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread.newBuilder();
                Preconditions2.checkNotNull(oneToOneBuilder);
                ElementNode connectivityFields = oneToOneNode.getOptionalNode(1737163325);
                if (connectivityFields != null) {
                    AbstractMessageBuilder2 connectivityBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData.newBuilder();
                    Preconditions2.checkNotNull(connectivityBuilder);
                    Enum connectivityStatus = connectivityFields.getEnum(-375826566, ThreadConnectivityStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    if (connectivityStatus != null) {
                        String value = toEnumString(connectivityBuilder, connectivityStatus);
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData data = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData) connectivityBuilder.instance;
                        data.bitField0_ |= 1;
                        data.connectivityStatus_ = value;
                    }
                    String firstSenderId = connectivityFields.getOptionalString(1029136534);
                    if (firstSenderId != null) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData data = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData) getMutableMessage(connectivityBuilder);
                        data.bitField0_ |= 2;
                        data.firstSenderId_ = firstSenderId;
                    }
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData data = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1ThreadThreadConnectivityData) connectivityBuilder.build();
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread) getMutableMessage(oneToOneBuilder);
                    thread.threadConnectivityData_ = data;
                    thread.bitField0_ |= 1;
                }
                AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingViewer1To1Thread) oneToOneBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.messagingViewer1To1ThreadFacet_ = thread;
                mutableFragment.bitField0_ |= 0x20000000;
            }
            // The takedown facet stores its state as enum text when present and is attached with
            // bit 0x40000000.
            ElementNode takedownFields = node.getNestedFields(StringTable.lookupString(40), -1466416956);
            if (takedownFields != null) {
                AbstractMessageBuilder2 takedownBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown.newBuilder();
                Preconditions2.checkNotNull(takedownBuilder);
                Enum takedownState = takedownFields.getEnum(289161851, TakedownState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (takedownState != null) {
                    String value = toEnumString(takedownBuilder, takedownState);
                    AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown down = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown) takedownBuilder.instance;
                    down.bitField0_ |= 1;
                    down.takedownState_ = value;
                }
                AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown down = (AppThreadModelFragmentProto$AppThreadModelFragmentMessagingThreadCanBeTakenDown) takedownBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.messagingThreadCanBeTakenDownFacet_ = down;
                mutableFragment.bitField0_ |= 0x40000000;
            }
            // The marketplace facet assembles thread data (bits 1, 2 and 4 for item, buyer and
            // seller) and a rating, each optional. It is then attached with bit 0x80000000, the
            // int sign bit.
            ElementNode marketplaceNode = node.getNestedFields(StringTable.lookupString(99), -1495880325);
            if (marketplaceNode != null) {
                AbstractMessageBuilder2 marketplaceBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread.newBuilder();
                Preconditions2.checkNotNull(marketplaceBuilder);
                ElementNode threadDataFields = marketplaceNode.getOptionalNode(1934729419);
                if (threadDataFields != null) {
                    AbstractMessageBuilder2 threadDataBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData.newBuilder();
                    Preconditions2.checkNotNull(threadDataBuilder);
                    String forSaleItemId = threadDataFields.getOptionalString(1707578757);
                    if (forSaleItemId != null) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData data = (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData) getMutableMessage(threadDataBuilder);
                        data.bitField0_ |= 1;
                        data.forSaleItemId_ = forSaleItemId;
                    }
                    String buyerId = threadDataFields.getOptionalString(-978637017);
                    if (buyerId != null) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData data = (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData) getMutableMessage(threadDataBuilder);
                        data.bitField0_ |= 2;
                        data.buyerId_ = buyerId;
                    }
                    String sellerId = threadDataFields.getOptionalString(-1513783845);
                    if (sellerId != null) {
                        AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData data = (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData) getMutableMessage(threadDataBuilder);
                        data.bitField0_ |= 4;
                        data.sellerId_ = sellerId;
                    }
                    AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData data = (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadMarketplaceThreadData) threadDataBuilder.build();
                    AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread) getMutableMessage(marketplaceBuilder);
                    thread.marketplaceThreadData_ = data;
                    thread.bitField0_ |= 1;
                }
                ElementNode ratingFields = marketplaceNode.getOptionalNode(-1576559176);
                if (ratingFields != null) {
                    AbstractMessageBuilder2 ratingBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating.newBuilder();
                    Preconditions2.checkNotNull(ratingBuilder);
                    // The rating's average is a double and its count a long, each guarded by
                    // hasFieldValue. The read side narrows the count to int.
                    if (ratingFields.hasFieldValue(-631448035)) {
                        double average = ratingFields.getDouble(-631448035);
                        AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating rating = (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating) getMutableMessage(ratingBuilder);
                        rating.bitField0_ |= 1;
                        rating.average_ = average;
                    }
                    if (ratingFields.hasFieldValue(94851343)) {
                        long count = ratingFields.getLong(94851343);
                        AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating rating = (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating) getMutableMessage(ratingBuilder);
                        rating.bitField0_ |= 2;
                        rating.count_ = count;
                    }
                    AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating rating = (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThreadOtherParticipantRating) ratingBuilder.build();
                    AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread) getMutableMessage(marketplaceBuilder);
                    thread.otherParticipantRating_ = rating;
                    thread.bitField0_ |= 2;
                }
                AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerMarketplaceThread) marketplaceBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.fbMessagingViewerMarketplaceThreadFacet_ = thread;
                mutableFragment.bitField0_ |= 0x80000000;
            }
            // The community facet is the only one recorded in bitField1_, because all 32 bits of
            // bitField0_ are taken by the fields above.
            ElementNode communityFields = node.getNestedFields(StringTable.lookupString(36), -1753264178);
            if (communityFields != null) {
                AbstractMessageBuilder2 communityBuilder = AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerGroupCommunityThread.newBuilder();
                Preconditions2.checkNotNull(communityBuilder);
                Enum notificationSettings = communityFields.getEnum(-2054096073, GroupNotificationSettings.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (notificationSettings != null) {
                    String value = toEnumString(communityBuilder, notificationSettings);
                    AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerGroupCommunityThread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerGroupCommunityThread) communityBuilder.instance;
                    thread.bitField0_ |= 1;
                    thread.groupNotificationSettings_ = value;
                }
                AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerGroupCommunityThread thread = (AppThreadModelFragmentProto$AppThreadModelFragmentFBMessagingViewerGroupCommunityThread) communityBuilder.build();
                AppThreadModelFragmentProto$AppThreadModelFragment mutableFragment = getMutableFragment(fragmentBuilder);
                mutableFragment.fbMessagingViewerGroupCommunityThreadFacet_ = thread;
                mutableFragment.bitField1_ |= 1;
            }
            // The thread fragment is encoded to bytes before the outer item is touched. The outer
            // message holds those bytes, which is why the read paths parse in two stages.
            itemBytes = fragmentBuilder.build().toByteData();
            item = (FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem) getMutableMessage(mailboxBuilder);
            itemCase = 1;
        } else {
            // Only SnapshotKeyHolder and FolderEntry are handled. Any other ThreadEntry4 throws
            // from noWhenBranchMatched before the outer builder is written.
            if (!(entry instanceof FolderEntry)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            // The folder entry's identity must be non-null, and its fields supply every folder
            // value below.
            BaseModel2 folderModel = ((FolderEntry) entry).identity;
            Preconditions2.checkNotNullValue(folderModel);
            AbstractMessageBuilder2 folderBuilder = AppFolderModelFragmentProto$AppFolderModelFragment.newBuilder();
            Preconditions2.checkNotNull(folderBuilder);
            ElementNode node = folderModel.fields;
            // The id, last activity and last seen are all required on write, under bits 1, 2 and
            // 4. These are the three fields the read side writes in every case.
            String id = getMutableString(node, folderBuilder, 3355);
            AppFolderModelFragmentProto$AppFolderModelFragment fragment = (AppFolderModelFragmentProto$AppFolderModelFragment) folderBuilder.instance;
            fragment.bitField0_ |= 1;
            fragment.id_ = id;
            String lastActivity = getMutableString(node, folderBuilder, -363088345);
            AppFolderModelFragmentProto$AppFolderModelFragment activityFragment = (AppFolderModelFragmentProto$AppFolderModelFragment) folderBuilder.instance;
            activityFragment.bitField0_ |= 2;
            activityFragment.folderLastActivityTimestampMs_ = lastActivity;
            String lastSeen = getMutableString(node, folderBuilder, 1418209098);
            AppFolderModelFragmentProto$AppFolderModelFragment seenFragment = (AppFolderModelFragmentProto$AppFolderModelFragment) folderBuilder.instance;
            seenFragment.bitField0_ |= 4;
            seenFragment.lastSeenTimestampMs_ = lastSeen;
            // The unread count is optional, guarded by hasFieldValue because it is a long, and
            // stored under bit 8.
            if (node.hasFieldValue(1949198463)) {
                long value = node.getLong(1949198463);
                AppFolderModelFragmentProto$AppFolderModelFragment mutableFragment = (AppFolderModelFragmentProto$AppFolderModelFragment) getMutableMessage(folderBuilder);
                mutableFragment.bitField0_ |= 8;
                mutableFragment.unreadCount_ = value;
            }
            // The system-folder facet's id is required and read from the nested node. The read
            // side ignores that value and writes the parent's id into the facet tree instead.
            ElementNode systemFolderNode = node.getNestedFields("FBMessengerSystemFolder", -635684140);
            if (systemFolderNode != null) {
                AbstractMessageBuilder2 systemFolderBuilder = AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder.newBuilder();
                Preconditions2.checkNotNull(systemFolderBuilder);
                String systemFolderId = getMutableString(systemFolderNode, systemFolderBuilder, 3355);
                AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder systemFolder = (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder) systemFolderBuilder.instance;
                systemFolder.bitField0_ |= 1;
                systemFolder.id_ = systemFolderId;
                AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder builtSystemFolder = (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerSystemFolder) systemFolderBuilder.build();
                AppFolderModelFragmentProto$AppFolderModelFragment mutableFragment = (AppFolderModelFragmentProto$AppFolderModelFragment) getMutableMessage(folderBuilder);
                mutableFragment.fbMessengerSystemFolderFacet_ = builtSystemFolder;
                mutableFragment.bitField0_ |= 0x10;
            }
            // The user-created folder id is required here under facet bit 1. The read side
            // tolerates a clear bit by falling back to an empty string.
            ElementNode userFolderNode = node.getNestedFields("FBMessengerCommunityUserCreatedFolder", 477870489);
            if (userFolderNode != null) {
                AbstractMessageBuilder2 userFolderBuilder = AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder.newBuilder();
                Preconditions2.checkNotNull(userFolderBuilder);
                String userCreatedFolderId = getMutableString(userFolderNode, userFolderBuilder, -932354431);
                AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder userFolder = (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder) userFolderBuilder.instance;
                userFolder.bitField0_ |= 1;
                userFolder.userCreatedFolderId_ = userCreatedFolderId;
                // The community folder id is optional on write. A folder without it is still built
                // and attached under facet bit 2.
                ElementNode communityNode = userFolderNode.getOptionalNode(966189444);
                if (communityNode != null) {
                    AbstractMessageBuilder2 communityBuilder = AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder.newBuilder();
                    Preconditions2.checkNotNull(communityBuilder);
                    String communityId = communityNode.getOptionalString(3355);
                    if (communityId != null) {
                        AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder communityFolder = (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder) getMutableMessage(communityBuilder);
                        communityFolder.bitField0_ |= 1;
                        communityFolder.id_ = communityId;
                    }
                    // The secondary reference inside a community folder uses the same
                    // system-then-user sequence as the thread references. If both are present, the
                    // user-created one is stored last.
                    ElementNode secondaryFolderNode = communityNode.getOptionalNode(148888985);
                    if (secondaryFolderNode != null) {
                        ElementNode referenceNode = secondaryFolderNode.getNode(-48637847);
                        Preconditions2.checkNotNullValue(referenceNode);
                        AbstractMessageBuilder2 referenceBuilder = AppFolderModelFragmentProto$MessagingFolderReferenceFragment.newBuilder();
                        Preconditions2.checkNotNull(referenceBuilder);
                        ElementNode systemFields = referenceNode.getNestedFields("MessagingSystemFolderReference", 2084179914);
                        if (systemFields != null) {
                            AbstractMessageBuilder2 systemBuilder = AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference.newBuilder();
                            Preconditions2.checkNotNull(systemBuilder);
                            Enum systemFolder = systemFields.getEnum(1803789438, ParticipantRole2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            if (systemFolder != null) {
                                String value = toEnumString(systemBuilder, systemFolder);
                                AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference reference = (AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference) systemBuilder.instance;
                                reference.bitField0_ |= 1;
                                reference.systemFolder_ = value;
                            }
                            String systemFolderId = getMutableString(systemFields, systemBuilder, -1939565444);
                            AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference reference = (AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingSystemFolderReference) systemBuilder.instance;
                            reference.bitField0_ |= 2;
                            reference.systemFolderId_ = systemFolderId;
                            ProtoParser2 built = systemBuilder.build();
                            AppFolderModelFragmentProto$MessagingFolderReferenceFragment mutableReference = (AppFolderModelFragmentProto$MessagingFolderReferenceFragment) getMutableMessage(referenceBuilder);
                            mutableReference.item_ = built;
                            mutableReference.itemCase_ = 1;
                        }
                        ElementNode userFields = referenceNode.getNestedFields("MessagingUserCreatedFolderReference", -244308444);
                        if (userFields != null) {
                            AbstractMessageBuilder2 userBuilder = AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference.newBuilder();
                            Preconditions2.checkNotNull(userBuilder);
                            String referenceFolderId = userFields.getOptionalString(-932354431);
                            if (referenceFolderId != null) {
                                AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference reference = (AppFolderModelFragmentProto$MessagingFolderReferenceFragmentMessagingUserCreatedFolderReference) getMutableMessage(userBuilder);
                                reference.bitField0_ |= 1;
                                reference.userCreatedFolderId_ = referenceFolderId;
                            }
                            ProtoParser2 built = userBuilder.build();
                            AppFolderModelFragmentProto$MessagingFolderReferenceFragment mutableReference = (AppFolderModelFragmentProto$MessagingFolderReferenceFragment) getMutableMessage(referenceBuilder);
                            mutableReference.item_ = built;
                            mutableReference.itemCase_ = 2;
                        }
                        AppFolderModelFragmentProto$MessagingFolderReferenceFragment builtReference = (AppFolderModelFragmentProto$MessagingFolderReferenceFragment) referenceBuilder.build();
                        AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder communityFolder = (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder) getMutableMessage(communityBuilder);
                        communityFolder.secondaryFolder_ = builtReference;
                        communityFolder.bitField0_ |= 2;
                    }
                    AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder builtCommunity = (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolderCommunityFolder) communityBuilder.build();
                    AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder mutableUserFolder = (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder) getMutableMessage(userFolderBuilder);
                    mutableUserFolder.communityFolder_ = builtCommunity;
                    mutableUserFolder.bitField0_ |= 2;
                }
                AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder builtUserFolder = (AppFolderModelFragmentProto$AppFolderModelFragmentFBMessengerCommunityUserCreatedFolder) userFolderBuilder.build();
                AppFolderModelFragmentProto$AppFolderModelFragment mutableFragment = (AppFolderModelFragmentProto$AppFolderModelFragment) getMutableMessage(folderBuilder);
                mutableFragment.fbMessengerCommunityUserCreatedFolderFacet_ = builtUserFolder;
                mutableFragment.bitField0_ |= 0x20;
            }
            // The folder fragment is encoded to bytes. itemCase is set to 2, matching the number
            // deserializeFromBytes checks for folders.
            itemBytes = folderBuilder.build().toByteData();
            item = (FbnMDCoreMailboxItemProto$FbnMDCoreMailboxItem) getMutableMessage(mailboxBuilder);
            itemCase = 2;
        }
        // itemCase_ and item_ are set together on the outer instance obtained in either branch, so
        // the oneof number and the payload bytes always match before the message is built and
        // encoded.
        item.itemCase_ = itemCase;
        item.item_ = itemBytes;
        return mailboxBuilder.build().toByteArray();
    }

    /**
     * Delegates to AttachmentProtoParser after a null check. It does not use the mailbox
     * conversions in this class.
     */
    @Override
    public AttachmentProto parseBytes(byte[] bytes) {
        Preconditions2.checkNotNullValue(bytes);
        return AttachmentProtoParser.parseFrom(bytes);
    }

    /**
     * Uses the Java conversion path rather than deserializeNative, so a failure comes back as null
     * instead of an exception.
     */
    @Override
    public Object parseItem(byte[] bytes) {
        return deserializeFromBytes(bytes);
    }

    /**
     * The cast to ThreadEntry4 runs before toProto, so an item of another type fails with
     * ClassCastException.
     */
    @Override
    public byte[] serializeItem(Object item) {
        return toProto((ThreadEntry4) item);
    }

    /**
     * The int argument is never read. This constructor exists only as the one INSTANCE is created
     * with.
     */
    public MailboxItemSerialization(int i) {}
}
