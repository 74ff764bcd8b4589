/*
 * Turns a GraphQL point-query response for one encrypted thread into native message-store objects
 * and hands them to a native decrypt-and-merge call. onFetchResult reads the thread node and
 * resolves the thread type, the business flag and the thread id, failing early through
 * MpsReadService.notifyFailure when the type or id is missing. It then wraps the epoch edges,
 * server messages and key edges, and builds native holders for each encrypted message, its sender
 * data, its thread metadata and its attachments. All of it is packed into a Quartet and passed on
 * with logging info and success and error wrappers. A response with no model or no thread node
 * skips all of this and schedules the success path instead.
 */
package app.messaging;

import android.util.Base64;

import com.facebook.common.util.Quartet;
import com.facebook.common.util.Triplet;
import com.facebook.msys.mci.AccountSession;
import com.facebook.msys.mci.Execution;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;
import com.mcftypeholder.McfTypeHolder;
import com.alvador.AlvaDorMCFBridgejniDispatcher;
import com.alvador.AlvaDorModelsMCFBridgejniDispatcher;
import com.messenger.mciqpl.MCIQPLMCFBridgejniDispatcher;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

/**
 * Holds everything one query needs after its fetch returns, so the response callback can finish
 * the work without looking anything up again. The fields are set once in the constructor and only
 * read in onFetchResult.
 */
public final class ThreadReadHandler implements ResponseHandler4 {

    /**
     * Source of the optional performance logger, and passed to every failure, success and error
     * wrapper so they report through the same service.
     */
    public final MpsReadService helper;
    /**
     * Instance key for the performance marker; every markerPoint and markerAnnotate call and the
     * native logging info use it, so all the points land on one marker instance.
     */
    public final int instanceId;
    public final AccountSession session;
    /**
     * Passed unchanged as an argument of the native decrypt-and-merge call; this class never reads
     * it.
     */
    public final List pendingKeys;
    /**
     * Used only to build the thread descriptor from the epoch edges.
     */
    public final ThreadContext2 keyStore;
    /**
     * Query callbacks forwarded to the native merge call alongside the success and error wrappers.
     */
    public final MpsQueryCallbacks callback;
    /**
     * Wrapped by SuccessWrapper for the native call, and by ExecutionCallback when the response
     * carries no thread node.
     */
    public final Function1 onSuccess;
    /**
     * Passed to every failure report, whether from an early return here or from the native error
     * wrapper.
     */
    public final Function1 onError;

    /**
     * Stores the collaborators and the per-query values unchanged; nothing is validated here, so a
     * null session or list surfaces only once onFetchResult uses it.
     */
    public ThreadReadHandler(MpsReadService helper, AccountSession session, MpsQueryCallbacks callback, ThreadContext2 keyStore, List pendingKeys, Function1 onSuccess, Function1 onError, int instanceId) {
        this.helper = helper;
        this.instanceId = instanceId;
        this.session = session;
        this.pendingKeys = pendingKeys;
        this.keyStore = keyStore;
        this.callback = callback;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    /**
     * Ends in exactly one of four outcomes: an early failure report, a failure report for a build
     * exception, a native decrypt-and-merge call, or a scheduled success callback when there is no
     * thread node. Each return path exits right after its report, so onError and onSuccess are
     * never both triggered from this method.
     */
    @Override
    public final void onResult(ArchiveGridResult result) {
        // A null result is rejected before any logging, so no marker point is recorded for it.
        Preconditions2.requireNonNull(result, 0);
        MpsReadService helper = this.helper;
        QuickPerformanceLogger logger = helper.logger;
        // The logger may be absent; every marker call below is guarded the same way, and the rest
        // of the work runs the same with or without it.
        if (logger != null) {
            logger.markerPoint(679690199, instanceId, "graphql_fetch_end");
        }
        // A null model, or a model without the thread node below, falls through to the scheduled
        // success path at the end of the method.
        BaseModel2 baseModel = (BaseModel2) result.getModel();
        if (baseModel != null) {
            ElementNode node = baseModel.node.getNode(74913912);
            if (node != null) {
                AccountSession session = this.session;
                List pendingKeys = this.pendingKeys;
                ThreadContext2 keyStore = this.keyStore;
                int instanceId = this.instanceId;
                MpsQueryCallbacks callback = this.callback;
                Function1 onSuccess = this.onSuccess;
                Function1 onError = this.onError;
                // This block only counts edges for marker annotations. The same lists are rebuilt
                // inside the try block below, so the counts do not feed into the objects that are
                // built.
                if (logger != null) {
                    AbstractCollection echoEdges = node.getNodes(-383393968);
                    int epochEdgeCount = 0;
                    // Epoch edges may be missing (getNodes can return null), in which case the
                    // annotation records 0. Server messages and key edges are iterated without a
                    // null check.
                    if (echoEdges != null) {
                        AbstractCollection wrappers = ListCopier2.newMutableList(echoEdges);
                        Iterator iterator = echoEdges.iterator();
                        while (iterator.hasNext()) {
                            ElementNode element = MessagingHelpers2.nextElement(iterator);
                            wrappers.add(new EchoNodeWrapper(element));
                        }
                        epochEdgeCount = ImmutableList.copyOf(wrappers).size();
                    }
                    logger.markerAnnotate(679690199, instanceId, "num_epoch_edges", epochEdgeCount);
                    AbstractCollection serverMessages = node.getNodeList(-462094004);
                    AbstractCollection serverMessageWrappers = ListCopier2.newMutableList(serverMessages);
                    Iterator iterator2 = serverMessages.iterator();
                    while (iterator2.hasNext()) {
                        ElementNode element = MessagingHelpers2.nextElement(iterator2);
                        serverMessageWrappers.add(new ServerMessageWrapper(element));
                    }
                    logger.markerAnnotate(679690199, instanceId, "num_server_messages", ImmutableList.copyOf(serverMessageWrappers).size());
                    AbstractCollection minosKeys = node.getNodeList(-2047663665);
                    AbstractCollection minosKeyWrappers = ListCopier2.newMutableList(minosKeys);
                    Iterator iterator3 = minosKeys.iterator();
                    while (iterator3.hasNext()) {
                        ElementNode element = MessagingHelpers2.nextElement(iterator3);
                        minosKeyWrappers.add(new MinosKeyWrapper(element));
                    }
                    logger.markerAnnotate(679690199, instanceId, "num_minos_decryption_keys", ImmutableList.copyOf(minosKeyWrappers).size());
                }
                ElementNode threadNode = node.getNode(3242771);
                // The E2EE view of the thread drives the thread type, the business type and the
                // string list. Each lookup yields null when the node or field is absent.
                ElementNode e2eeNode = threadNode != null ? threadNode.getField("FBMessagingViewerE2EEThread", -298790991) : null;
                ThreadType2 threadType = e2eeNode != null ? (ThreadType2) e2eeNode.getEnum(1931046991, ThreadType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
                // Yields null when no usable type can be resolved; that null is what triggers the
                // unresolvable_thread_type failure below.
                Integer threadTypeValue = MpsReadService.toThreadTypeValue(threadType);
                Enum businessThreadType = e2eeNode != null ? e2eeNode.getEnum(14563397, BusinessThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
                // True only for the two interop metadata business types; an unset, unrecognized or
                // absent business type counts as non-business.
                boolean isBusiness = businessThreadType == BusinessThreadType.MSGR_DMA_INTEROP_ONE_TO_ONE_METADATA || businessThreadType == BusinessThreadType.MSGR_DMA_INTEROP_GROUP_METADATA;
                AbstractCollection stringValues = e2eeNode != null ? e2eeNode.getStringList(1326735472) : null;
                List stringList;
                // Copies the string values into a fresh ArrayList; when the field is absent, the
                // shared empty instance is used, so the native call always receives a list and
                // never null.
                if (stringValues != null) {
                    ArrayList values = CollectionFactory.newArrayList();
                    stringList = values;
                    Iterator iterator4 = stringValues.iterator();
                    while (iterator4.hasNext()) {
                        ListHelper.addItem(MessengerHelpers.nextValue(iterator4), values);
                    }
                } else {
                    stringList = EmptyList.INSTANCE;
                }
                // Checked only after the string list is built, so that work happens even on this
                // failure path. The failure reports with the last argument false and returns
                // before any native objects are created.
                if (threadTypeValue == null) {
                    MpsReadService.notifyFailure(helper, session, "unresolvable_thread_type", onError, instanceId, false);
                    return;
                }
                // Reads the same child node again, here through the metadata-field helper, to get
                // the thread id string.
                ElementNode e2eeMetadata = node.getNode(3242771);
                ElementNode metadataField = e2eeMetadata != null ? MessengerHelpers.getE2eeThreadMetadataField(e2eeMetadata) : null;
                String actThreadId = metadataField != null ? metadataField.getStringField(454857731) : null;
                // Without a thread id there is nothing to key the merge on, so the method reports
                // no_act_thread_id and stops.
                if (actThreadId == null) {
                    MpsReadService.notifyFailure(helper, session, "no_act_thread_id", onError, instanceId, false);
                    return;
                }
                Quartet quartet;
                // Every exception thrown while building native objects is caught below and
                // reported as one failure. That includes a missing required value, a thread id
                // that does not parse and invalid Base64.
                try {
                    AbstractCollection epochEdgeNodes = node.getNodes(-383393968);
                    ArrayList epochEdgeWrappers = null;
                    // When epoch edges are absent, epochEdgeWrappers stays null and
                    // createThreadDescriptor receives null instead of an empty list.
                    if (epochEdgeNodes != null) {
                        AbstractCollection epochWrappers = ListCopier2.newMutableList(epochEdgeNodes);
                        Iterator iterator5 = epochEdgeNodes.iterator();
                        while (iterator5.hasNext()) {
                            ElementNode element = MessagingHelpers2.nextElement(iterator5);
                            epochWrappers.add(new EchoNodeWrapper(element));
                        }
                        AbstractCollection epochCopy = ImmutableList.copyOf(epochWrappers);
                        epochEdgeWrappers = ListCopier2.newMutableList(epochCopy);
                        Iterator iterator6 = epochCopy.iterator();
                        while (iterator6.hasNext()) {
                            EchoNodeWrapper epochWrapper = (EchoNodeWrapper) iterator6.next();
                            // Each epoch wrapper is reduced to one child node, which is wrapped as
                            // a ServerEdgeWrapper for the descriptor.
                            ElementNode nodeChild = MessagingHelpers2.getChild(epochWrapper.node, 903991310);
                            epochEdgeWrappers.add(new ServerEdgeWrapper(nodeChild));
                        }
                    }
                    ThreadDescriptor threadDescriptor = MpsReadService.createThreadDescriptor(keyStore, epochEdgeWrappers);
                    // The thread id arrives as a decimal string, for example "12345" becomes
                    // 12345L. A non-numeric or out-of-range value throws NumberFormatException,
                    // which leads to build_mcf_objects_failed.
                    long longThreadId = Long.parseLong(actThreadId);
                    AbstractCollection serverEdgesRaw = node.getNodeList(-462094004);
                    AbstractCollection serverEdgeWrappers = ListCopier2.newMutableList(serverEdgesRaw);
                    Iterator iterator8 = serverEdgesRaw.iterator();
                    while (iterator8.hasNext()) {
                        ElementNode element = MessagingHelpers2.nextElement(iterator8);
                        serverEdgeWrappers.add(new ServerMessageWrapper(element));
                    }
                    AbstractCollection serverEdgesCopy = ImmutableList.copyOf(serverEdgeWrappers);
                    AbstractCollection encryptedMessages = CollectionFactory.newArrayList();
                    Iterator iterator9 = serverEdgesCopy.iterator();
                    // Builds one native encrypted message per server message; the list keeps the
                    // response order, minus any skipped entries.
                    while (iterator9.hasNext()) {
                        ServerMessageWrapper messageWrapper = (ServerMessageWrapper) iterator9.next();
                        ElementNode serverMessageNode = messageWrapper.node;
                        // The message id is not checked for null here; it goes to
                        // createEncryptedMessage as read.
                        String messageId = serverMessageNode.getStringField(2078038526);
                        ElementNode messageNode = serverMessageNode.getNode(951530617);
                        // Messages without a message node or without encrypted content are skipped
                        // silently instead of failing the whole build.
                        if (messageNode == null) {
                            continue;
                        }
                        ElementNode encryptedContentNode = MessengerHelpers.getEncryptedContentField(messageNode);
                        if (encryptedContentNode == null) {
                            continue;
                        }
                        ParticipantInfo2 participantInfo = null;
                        ElementNode participantNode = encryptedContentNode.getNode(-1259916811);
                        // Sender data is optional, and participantInfo stays null when it is
                        // missing. When present, the sender device id and encryption type are
                        // required, and a missing one aborts the whole build.
                        if (participantNode != null) {
                            ElementNode participantData = MessagingHelpers2.getChild(participantNode, -2003068904);
                            String senderDeviceId = participantData.getString(966065563);
                            if (senderDeviceId == null) throw CollectionFactory.illegalArgument("Required value was null.");
                            EncryptionType encryptionType = (EncryptionType) participantData.getEnum(1642176540, EncryptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            if (encryptionType == null) throw CollectionFactory.illegalArgument("Required value was null.");
                            // The encryption type is turned into an Integer value first, then
                            // mapped to its native form when the holder is created.
                            Integer encTypeValue = MpsReadService.toEncryptionTypeValue(encryptionType);
                            byte[] requestKey = MpsReadService.readBytes(participantData, 345511352);
                            String responseKeyB64 = participantData.getString(1071750702);
                            // The response key arrives as Base64 text and is decoded with default
                            // flags; a missing key is passed on as null and not as an empty array.
                            byte[] responseKey = responseKeyB64 != null ? Base64.decode(responseKeyB64, 0) : null;
                            McfTypeHolder holder = AlvaDorModelsMCFBridgejniDispatcher.MPSEBEncryptedEchoDataCreateNative(senderDeviceId, EncryptionTypeMapper.toNative(encTypeValue), requestKey, responseKey);
                            participantInfo = new ParticipantInfo2(2023749535, holder);
                        }
                        ThreadMetadata2 metadata = null;
                        // Thread metadata is optional per message. When present, it combines up to
                        // five parts: an encrypted protobuf, a map of E2EE fields, a Minos
                        // protobuf, a map of top-level fields and an unencrypted protobuf.
                        ElementNode threadMetadataNode = encryptedContentNode.getNode(-537854870);
                        if (threadMetadataNode != null) {
                            EncryptedToplevelProtobuf encryptedProtobuf = null;
                            ElementNode protobufContainer = threadMetadataNode.getNode(-1698034160);
                            // The encrypted protobuf part needs an id and an encryption type; the
                            // caption is read from the outer wrapper, not from the field set that
                            // holds the other values.
                            if (protobufContainer != null) {
                                ElementNode protoTypeWrapper = MessagingHelpers2.getChild(protobufContainer, 596490130);
                                ElementNode protoFields = MessagingHelpers2.getChild(protoTypeWrapper, 1273627203);
                                String caption = protoTypeWrapper.getString(1408023343);
                                String protoId = protoFields.getString(-1134448466);
                                if (protoId == null) throw CollectionFactory.illegalArgument("Required value was null.");
                                long actThreadId2 = MpsReadService.readLong(protoFields, 746643875);
                                EncryptionType encType = (EncryptionType) protoFields.getEnum(1642176540, EncryptionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                if (encType == null) throw CollectionFactory.illegalArgument("Required value was null.");
                                Integer encTypeVal = MpsReadService.toEncryptionTypeValue(encType);
                                byte[] encKey = MpsReadService.readBytes(protoFields, 345511352);
                                long dataKeyId = MpsReadService.readLong(protoFields, -476160879);
                                McfTypeHolder holder = AlvaDorModelsMCFBridgejniDispatcher.MPSEBEncryptedToplevelProtobufCreateNative(protoId, actThreadId2, EncryptionTypeMapper.toNative(encTypeVal), encKey, dataKeyId, caption);
                                encryptedProtobuf = new EncryptedToplevelProtobuf(-622281674, holder);
                            }
                            // Each E2EE data edge is wrapped, reduced to its field node, and
                            // turned into a name and value pair.
                            AbstractCollection e2eeDataEdges = threadMetadataNode.getNodeList(529432173);
                            AbstractCollection e2eeDataWrappers = ListCopier2.newMutableList(e2eeDataEdges);
                            Iterator iterator12 = e2eeDataEdges.iterator();
                            while (iterator12.hasNext()) {
                                ElementNode element = MessagingHelpers2.nextElement(iterator12);
                                e2eeDataWrappers.add(new EncryptedDataWrapper(element));
                            }
                            AbstractCollection e2eeDataCopy = ImmutableList.copyOf(e2eeDataWrappers);
                            ArrayList e2eeFieldWrappers = CollectionFactory.newArrayList();
                            Iterator iterator13 = e2eeDataCopy.iterator();
                            while (iterator13.hasNext()) {
                                EncryptedDataWrapper dataWrapper = (EncryptedDataWrapper) iterator13.next();
                                ElementNode fieldNode = MessagingHelpers2.getChild(dataWrapper.node, 1020947719);
                                e2eeFieldWrappers.add(new EncryptedFieldWrapper(fieldNode));
                            }
                            ArrayList e2eePairs = CollectionFactory.newArrayList();
                            Iterator iterator14 = e2eeFieldWrappers.iterator();
                            while (iterator14.hasNext()) {
                                EncryptedFieldWrapper fieldWrapper = (EncryptedFieldWrapper) iterator14.next();
                                String fieldName = fieldWrapper.node.getString(1948080763);
                                // Entries without a field name are dropped, so the map holds only
                                // named fields.
                                if (fieldName != null) {
                                    ProviderFactory.addPair(fieldName, MpsReadService.fieldValue(fieldWrapper), e2eePairs);
                                }
                            }
                            Map e2eeFields = MapFactory2.toMap(e2eePairs);
                            MinosEncryptedToplevelProtobuf minosProtobuf = null;
                            ElementNode minosContainer = threadMetadataNode.getNode(-10753269);
                            // The Minos part needs an id and a caption. Two more values arrive as
                            // Base64 text and are decoded; either becomes null when absent.
                            if (minosContainer != null) {
                                ElementNode minosWrapper = MessagingHelpers2.getChild(minosContainer, -415259218);
                                ElementNode minosData = MessagingHelpers2.getChild(minosWrapper, 1773406239);
                                String minosId = minosData.getString(44711846);
                                if (minosId == null) throw CollectionFactory.illegalArgument("Required value was null.");
                                long actThreadId3 = MpsReadService.readLong(minosData, 810548578);
                                byte[] nonce = MpsReadService.readBytes(minosData, -1077831929);
                                long packageCount = MpsReadService.readLong(minosData, -709453373);
                                byte[] hkdfRefKey = MpsReadService.readBytes(minosData, -1083042775);
                                byte[] keyCommitment = MpsReadService.readBytes(minosData, -278068404);
                                String caption = minosData.getString(1408023343);
                                if (caption == null) throw CollectionFactory.illegalArgument("Required value was null.");
                                String hkdfRaw = minosData.getString(-2097900565);
                                byte[] hkdfRaw2 = hkdfRaw != null ? Base64.decode(hkdfRaw, 0) : null;
                                String commitment = minosData.getString(-606933495);
                                byte[] commitmentBytes = commitment != null ? Base64.decode(commitment, 0) : null;
                                McfTypeHolder holder = AlvaDorModelsMCFBridgejniDispatcher.MPSEBMinosEncryptedToplevelProtobufCreateNative(minosId, actThreadId3, nonce, packageCount, hkdfRefKey, keyCommitment, caption, hkdfRaw2, commitmentBytes, MessagingHelpers2.readId(minosData, -1698839724), minosData.getBoolean(-854380288));
                                minosProtobuf = new MinosEncryptedToplevelProtobuf(1996030454, holder);
                            }
                            // Top-level data edges go through the same wrap, reduce and pair steps
                            // as the E2EE fields, with their own field keys and value reader.
                            AbstractCollection toplevelDataEdges = threadMetadataNode.getNodeList(1194049934);
                            AbstractCollection toplevelDataWrappers = ListCopier2.newMutableList(toplevelDataEdges);
                            Iterator iterator16 = toplevelDataEdges.iterator();
                            while (iterator16.hasNext()) {
                                ElementNode element = MessagingHelpers2.nextElement(iterator16);
                                toplevelDataWrappers.add(new ToplevelDataWrapper(element));
                            }
                            AbstractCollection toplevelDataCopy = ImmutableList.copyOf(toplevelDataWrappers);
                            ArrayList toplevelFieldWrappers = CollectionFactory.newArrayList();
                            Iterator iterator17 = toplevelDataCopy.iterator();
                            while (iterator17.hasNext()) {
                                ToplevelDataWrapper toplevelWrapper = (ToplevelDataWrapper) iterator17.next();
                                ElementNode fieldNode = MessagingHelpers2.getChild(toplevelWrapper.node, -533409309);
                                toplevelFieldWrappers.add(new ToplevelFieldWrapper(fieldNode));
                            }
                            ArrayList toplevelPairs = CollectionFactory.newArrayList();
                            Iterator iterator18 = toplevelFieldWrappers.iterator();
                            while (iterator18.hasNext()) {
                                ToplevelFieldWrapper toplevelField = (ToplevelFieldWrapper) iterator18.next();
                                String fieldName = toplevelField.node.getString(1448310340);
                                if (fieldName != null) {
                                    ProviderFactory.addPair(fieldName, MpsReadService.toplevelFieldValue(toplevelField), toplevelPairs);
                                }
                            }
                            Map toplevelFields = MapFactory2.toMap(toplevelPairs);
                            UnencryptedToplevelProtobuf unencryptedProtobuf = null;
                            ElementNode unencryptedNode = threadMetadataNode.getNode(226909084);
                            // The unencrypted part needs an id; a missing id throws through
                            // ProviderFactory.nullRequiredValue, which the outer catch turns into
                            // the build failure.
                            if (unencryptedNode != null) {
                                String unencryptedId = unencryptedNode.getString(1054292479);
                                if (unencryptedId == null) throw ProviderFactory.nullRequiredValue();
                                long actThreadId4 = MpsReadService.readLong(unencryptedNode, 746643875);
                                McfTypeHolder holder = AlvaDorModelsMCFBridgejniDispatcher.MPSEBUnencryptedToplevelProtobufCreateNative(unencryptedId, actThreadId4);
                                unencryptedProtobuf = new UnencryptedToplevelProtobuf(759403523, holder);
                            }
                            McfTypeHolder holder = McfTypeHolder.$redex_init_class;
                            // Both field maps are copied into HashMaps before they cross into
                            // native code; any of the three protobuf arguments may be null.
                            McfTypeHolder metadataHolder = AlvaDorModelsMCFBridgejniDispatcher.MPSEBEncryptedProtobufDataCreateNative(encryptedProtobuf, ThreadViewHelper.copyToHashMap(e2eeFields), minosProtobuf, ThreadViewHelper.copyToHashMap(toplevelFields), unencryptedProtobuf);
                            metadata = new ThreadMetadata2(-981796103, metadataHolder);
                        }
                        // Each member edge yields one attachment with a required id and data URI;
                        // a single incomplete attachment aborts the whole build, not just this
                        // message.
                        AbstractCollection memberEdges = encryptedContentNode.getNodeList(-673477306);
                        AbstractCollection memberWrappers = ListCopier2.newMutableList(memberEdges);
                        Iterator iterator20 = memberEdges.iterator();
                        while (iterator20.hasNext()) {
                            ElementNode element = MessagingHelpers2.nextElement(iterator20);
                            memberWrappers.add(new MemberEdgeWrapper(element));
                        }
                        AbstractCollection memberCopy = ImmutableList.copyOf(memberWrappers);
                        ArrayList attachments = CollectionFactory.newArrayList();
                        Iterator iterator21 = memberCopy.iterator();
                        while (iterator21.hasNext()) {
                            MemberEdgeWrapper memberWrapper = (MemberEdgeWrapper) iterator21.next();
                            ElementNode attachmentNode = MessagingHelpers2.getChild(memberWrapper.node, -934850011);
                            String attachmentId = attachmentNode.getString(-1374153217);
                            if (attachmentId == null) throw CollectionFactory.illegalArgument("Required value was null.");
                            String dataUri = ApprovalFields.getDataUri(attachmentNode);
                            if (dataUri == null) throw CollectionFactory.illegalArgument("Required value was null.");
                            McfTypeHolder holder = AlvaDorModelsMCFBridgejniDispatcher.MPSEBAttachmentDataCreateNative(attachmentId, dataUri);
                            attachments.add(new AttachmentData(-2003513297, holder));
                        }
                        ArrayList finalAttachments = attachments;
                        // A message without attachments passes null rather than an empty list to
                        // createEncryptedMessage.
                        if (attachments.isEmpty()) finalAttachments = null;
                        encryptedMessages.add(EncryptedMessageFactory.createEncryptedMessage(participantInfo, metadata, messageId, finalAttachments));
                    }
                    // Key edges are wrapped, reduced to their thread key child, and collected into
                    // the map that buildKeyMap returns for the native call.
                    AbstractCollection minosKeysRaw = node.getNodeList(-2047663665);
                    AbstractCollection minosKeyWrappers = ListCopier2.newMutableList(minosKeysRaw);
                    Iterator iterator22 = minosKeysRaw.iterator();
                    while (iterator22.hasNext()) {
                        ElementNode element = MessagingHelpers2.nextElement(iterator22);
                        minosKeyWrappers.add(new MinosKeyWrapper(element));
                    }
                    AbstractCollection minosKeysCopy = ImmutableList.copyOf(minosKeyWrappers);
                    ArrayList threadKeyNodes = ListCopier2.newMutableList(minosKeysCopy);
                    Iterator iterator23 = minosKeysCopy.iterator();
                    while (iterator23.hasNext()) {
                        MinosKeyWrapper keyWrapper = (MinosKeyWrapper) iterator23.next();
                        ElementNode threadKeyNode = MessagingHelpers2.getChild(keyWrapper.node, 1381594038);
                        threadKeyNodes.add(new ThreadKeyWrapper(threadKeyNode));
                    }
                    HashMap keyMap = MpsReadService.buildKeyMap(threadKeyNodes);
                    // The Quartet carries the descriptor, the boxed thread id and the message
                    // list; the key map is set into its fourth slot right after, and all four are
                    // read back out below.
                    quartet = new Quartet(threadDescriptor, Long.valueOf(longThreadId), encryptedMessages);
                    quartet.fourth = keyMap;
                } catch (Exception e) {
                    // The exception is logged with its stack trace before the failure is reported,
                    // so the caller's onError sees only the reason string.
                    Logger4.logError("MPSReadOverGraphQL", "Build MCF objects failure", e);
                    MpsReadService.notifyFailure(helper, session, "build_mcf_objects_failed", onError, instanceId, false);
                    return;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                if (logger != null) {
                    logger.markerPoint(679690199, instanceId, "decrypt_and_merge_start");
                }
                // The native logging info is built from the same marker and instance as the marker
                // points above, so the native stages report against this query's marker.
                McfTypeHolder lsHolder = MCIQPLMCFBridgejniDispatcher.MCIQPLLoggingInfoCreateNative(679690199, instanceId);
                LoggingInfoBuilder loggingInfo = new LoggingInfoBuilder(-10920252, lsHolder);
                McfTypeHolder nativeThreadDescriptor = (McfTypeHolder) quartet.first;
                Object nativeThreadId = quartet.second;
                // The thread id must be present before it is unboxed, because unboxing needs a
                // non-null value.
                Preconditions2.checkObject(nativeThreadId);
                long threadId = CollectionFactory.unboxLong(nativeThreadId);
                Collection encryptedMsgList = (Collection) ((Triplet) quartet).third;
                Map keyMap2 = (Map) quartet.fourth;
                // Success and error are both wrapped with the service and instance id, so a native
                // result is routed back through the service rather than straight to onSuccess or
                // onError.
                SuccessWrapper successCallback = new SuccessWrapper(helper, onSuccess, instanceId);
                ErrorWrapper2 errorCallback = new ErrorWrapper2(helper, session, onError, instanceId);
                // Hands everything to the native store in one call: the resolved type, the
                // business flag, the messages as an ArrayList, a HashMap copy of the keys, the
                // string list, the pending keys and the callbacks. The outcome arrives only
                // through the wrappers.
                AlvaDorMCFBridgejniDispatcher.MPSEBDecryptAndMergeForPointQueryNative(session, nativeThreadDescriptor, threadId, ThreadTypeMapper.toNative(threadTypeValue), isBusiness, CollectionFactory.toArrayList(encryptedMsgList), ThreadViewHelper.copyToHashMap(keyMap2), stringList, pendingKeys, false, loggingInfo, callback, successCallback, errorCallback);
                return;
            }
        }
        // No thread node in the response
        Function1 onSuccess = this.onSuccess;
        // A response with nothing to merge is not treated as an error; the success callback is
        // scheduled on the session through Execution instead of being called directly on this
        // thread.
        Execution.executeInternal(new ExecutionCallback(this.helper, onSuccess, this.instanceId), this.session, 8, 1000, 0L, true);
    }
}
