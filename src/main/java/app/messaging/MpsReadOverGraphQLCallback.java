/*
 * Handles the response of a GraphQL range read for an encrypted message thread. It first records
 * timing and count annotations on the performance logger when there is one. If the response has no
 * thread node, it schedules a fallback task. Otherwise it turns the thread, its encrypted
 * messages, epoch edges, keys and page cursors into one native thread input and passes it to the
 * native decrypt-and-merge call. The fields set in the constructor are read only by
 * onFetchComplete, and the merge outcome goes to the success and failure callback objects built
 * there.
 */
package app.messaging;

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
import java.util.HashMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MpsReadOverGraphQLCallback implements ErrorCallback3 {
  public final MpsReadService bridge;

  public final int instanceId;

  public final AccountSession accountSession;

  public final long rangeStart;

  public final long rangeEnd;

  public final int queryLimit;

  public final ThreadContext2 threadResolver;

  public final MpsQueryCallbacks cacheStore;

  public final Function1 onSuccess;

  public final Function1 onFailure;

  /**
   * The trailing primitives map by position: i becomes instanceId, i2 becomes queryLimit, j
   * becomes rangeStart and j2 becomes rangeEnd, so a swapped argument goes unnoticed by the
   * compiler.
   */
  public MpsReadOverGraphQLCallback(MpsReadService service, AccountSession session, MpsQueryCallbacks callbacks, ThreadContext2 resolver, Function1 successCallback, Function1 failureCallback, int i, int i2, long j, long j2) {
    bridge = service;
    instanceId = i;
    accountSession = session;
    rangeStart = j;
    rangeEnd = j2;
    queryLimit = i2;
    threadResolver = resolver;
    cacheStore = callbacks;
    onSuccess = successCallback;
    onFailure = failureCallback;
  }

  /**
   * Returns null when the node has no edge collection, and callers test for that null; otherwise
   * each edge node is wrapped in an EdgeWrapper and an immutable list is returned.
   */
  public static ImmutableList buildEdges(ElementNode h) {
    AbstractCollection h2 = h.getEdges(-383393968);
    if (h2 == null) {
      return null;
    }
    AbstractCollection wrappers = ListCopier2.createListFrom(h2);
    Iterator it = h2.iterator();
    while (it.hasNext()) {
      ElementNode edge = MessagingHelpers2.nextNode(it);
      wrappers.add(new EdgeWrapper(edge));
    }
    return ImmutableList.copyOf(wrappers);
  }

  /**
   * Unlike buildEdges, this has no null branch for the key collection, so it always returns a
   * list.
   */
  public static ImmutableList buildKeys(ElementNode h) {
    AbstractCollection h2 = h.getKeyNodes(-2047663665);
    AbstractCollection wrappers = ListCopier2.createListFrom(h2);
    Iterator it = h2.iterator();
    while (it.hasNext()) {
      ElementNode keyNode = MessagingHelpers2.nextNode(it);
      wrappers.add(new KeyNodeWrapper(keyNode));
    }
    return ImmutableList.copyOf(wrappers);
  }

  @Override
  public final void onFetchComplete(ArchiveGridResult gs) {
    ElementNode responseNode;
    ArchiveGridResult gs2 = gs;
    // A null result stops here, before any marker point is written.
    Preconditions2.requireNonNull(gs2, 0);
    MpsReadService h = bridge;
    QuickPerformanceLogger resources = h.logger;
    if (resources != null) {
      // Every logger call is guarded because the service's logger field may be null; all
      // annotations share the same marker id and instanceId so they land on one marker.
      resources.markerPoint(679690199, instanceId, "graphql_fetch_end");
    }
    BaseModel2 baseResponse = (BaseModel2) gs2.getData();
    // Either a null data object or a missing thread node sends the read to the fallback task,
    // which gets rangeEnd rather than rangeStart.
    if (baseResponse == null || (responseNode = baseResponse.node.getNode(-2024381812)) == null) {
      // Nothing usable came back from the server: run the fallback task instead
      Execution.executeInternal(new FallbackReadTask(h, onSuccess, instanceId, rangeEnd), accountSession, 8, 1000, 0L, true);
      return;
    }
    AccountSession session = accountSession;
    MessageThreadWrapper threadWrapper = new MessageThreadWrapper(responseNode);
    // The fields are copied into locals once, and these locals are the values handed to the native
    // call and the callbacks below.
    long j = rangeStart;
    int i = queryLimit;
    ThreadContext2 resolver = threadResolver;
    int i2 = instanceId;
    MpsQueryCallbacks xg = cacheStore;
    Function1 successCallback = onSuccess;
    Function1 failureCallback = onFailure;
    ElementNode threadNode = threadWrapper.node;
    ElementNode messagesNode = threadNode.getNode(885635927);
    boolean hasMessages = false;
    if (messagesNode != null) {
      hasMessages = true;
    }
    // These counts walk the message edges again and are built only for logging, so they are
    // skipped entirely when there is no logger.
    if (resources != null) {
      // Messages that carry encrypted content
      int i3 = 0;
      if (hasMessages) {
        ImmutableList edges = MessageEdgeUtil.getEdges(messagesNode);
        if (edges != null) {
          Iterator it = edges.iterator();
          while (it.hasNext()) {
            ElementNode message = MessageEdgeIterators.nextEdgeNode(it).getNode(951530617);
            // The counter grows only for an edge whose message exists and has encrypted content;
            // the throw runs only if the count wraps below zero past Integer.MAX_VALUE. With three
            // edges, two of them encrypted, the annotation is 2.
            if (!(message == null || MessengerHelpers.getEncryptedContentField(message) == null || (i3 = i3 + 1) >= 0)) {
              IterationGuard.failOnOverflow();
              throw ExceptionFactory.createAndThrow();
            }
          }
        }
      }
      resources.markerAnnotate(679690199, i2, "num_server_e2ee_messages", i3);
      // Messages without encrypted content
      int i4 = 0;
      if (hasMessages) {
        ImmutableList edges = MessageEdgeUtil.getEdges(messagesNode);
        if (edges != null) {
          Iterator it = edges.iterator();
          while (it.hasNext()) {
            ElementNode message = MessageEdgeIterators.nextEdgeNode(it).getNode(951530617);
            // This is the complement of the first count: an edge with no message or no encrypted
            // content adds one. With the same three edges this gives 1, so the two annotations
            // always sum to the edge count.
            if ((message == null || MessengerHelpers.getEncryptedContentField(message) == null) && (i4 = i4 + 1) < 0) {
              IterationGuard.failOnOverflow();
              throw ExceptionFactory.createAndThrow();
            }
          }
        }
      }
      resources.markerAnnotate(679690199, i2, "num_server_cutover_messages", i4);
      int i5 = 0;
      if (hasMessages) {
        // A missing edge collection reports 0 rather than failing.
        AbstractCollection epochEdges = buildEdges(messagesNode);
        if (epochEdges != null) {
          i5 = epochEdges.size();
        }
      }
      resources.markerAnnotate(679690199, i2, "num_epoch_edges", i5);
      int i6 = 0;
      if (hasMessages) {
        AbstractCollection keyNodes = buildKeys(messagesNode);
        if (keyNodes != null) {
          i6 = keyNodes.size();
        }
      }
      resources.markerAnnotate(679690199, i2, "num_minos_decryption_keys", i6);
    }
    ElementNode pageInfo = threadNode.getNode(-1598423640);
    boolean hasPageInfo = false;
    if (pageInfo != null) {
      hasPageInfo = true;
    }
    if (resources != null) {
      boolean z2 = false;
      if (hasPageInfo) {
        // Both page flags default to false when the thread has no page info node.
        z2 = pageInfo.getBoolean(-1209572988);
      }
      resources.markerAnnotate(679690199, i2, "server_has_more_before", z2);
      boolean z3 = false;
      if (hasPageInfo) {
        z3 = pageInfo.getBoolean(-316993737);
      }
      resources.markerAnnotate(679690199, i2, "server_has_more_after", z3);
    }
    MpsThreadInput threadInput;
    // Any exception from here to the native input creation, including the null checks and number
    // parsing, ends in notifyFailure with "build_mcf_objects_failed", and the merge is never
    // started.
    try {
      ElementNode messages = threadNode.getNode(885635927);
      boolean z5 = false;
      if (messages != null) {
        z5 = true;
      }
      if (!z5) {
        throw CollectionFactory.illegalArgument("Required value was null.");
      }
      ElementNode threadInfo = messages.getNode(3242771);
      ElementNode e2eeThread;
      String threadIdString;
      if (threadInfo == null || (e2eeThread = threadInfo.getNamedNode("FBMessagingViewerE2EEThread", -298790991)) == null
          || (threadIdString = e2eeThread.getString(3355)) == null) {
        throw CollectionFactory.illegalArgument("Required value was null.");
      }
      // A thread id that is not a decimal long throws NumberFormatException, which the catch below
      // handles.
      long threadId = Long.parseLong(threadIdString);
      ElementNode threadInfo2 = messages.getNode(3242771);
      ElementNode threadMetadata;
      String secondaryIdString;
      if (threadInfo2 == null || (threadMetadata = MessengerHelpers.getE2eeThreadMetadataField(threadInfo2)) == null
          || (secondaryIdString = threadMetadata.getString(454857731)) == null) {
        throw CollectionFactory.illegalArgument("Required value was null.");
      }
      long secondaryId = Long.parseLong(secondaryIdString);
      ThreadType2 unsetType = ThreadType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
      // The enum falls back to the unset value when absent; if mapThreadType cannot map it, the
      // build fails with that value in the message.
      Integer k = MpsReadService.mapThreadType((ThreadType2) e2eeThread.getEnum(1931046991, unsetType));
      if (k == null) {
        throw MessagingUtils2.illegalArgumentWithObject((ThreadType2) e2eeThread.getEnum(1931046991, unsetType), "unresolvable thread type: ");
      }
      BusinessThreadType businessType = (BusinessThreadType) e2eeThread.getEnum(14563397, BusinessThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      // The interop flag is true only for the two DMA interop business types; every other value,
      // including unset, gives false.
      boolean z6 = businessType == BusinessThreadType.MSGR_DMA_INTEROP_ONE_TO_ONE_METADATA || businessType == BusinessThreadType.MSGR_DMA_INTEROP_GROUP_METADATA;
      AbstractCollection<EdgeWrapper> epochEdges = buildEdges(messages);
      ArrayList serverEdges = null;
      // With no epoch edges, serverEdges stays null and that null reaches createThreadDescriptor.
      if (epochEdges != null) {
        serverEdges = ListCopier2.createListFrom(epochEdges);
        for (EdgeWrapper edge : epochEdges) {
          ElementNode edgeNode = edge.node;
          serverEdges.add(new ServerEdgeWrapper(MessagingHelpers2.getChild(edgeNode, 903991310)));
        }
      }
      ThreadDescriptor descriptor = MpsReadService.createThreadDescriptor(resolver, serverEdges);
      AbstractCollection<MessageEdgeWrapper> messageEdges = MessageEdgeUtil.getEdges(messages);
      ArrayList encryptedMessages = CollectionFactory.newArrayList();
      for (MessageEdgeWrapper messageEdge : messageEdges) {
        ElementNode edgeNode = messageEdge.node;
        String string = edgeNode.getString(2078038526);
        ElementNode message = edgeNode.getNode(951530617);
        // Only messages with encrypted content become entries here; the others were counted above
        // but are dropped from the input.
        if (message != null) {
          ElementNode content = MessengerHelpers.getEncryptedContentField(message);
          if (content != null) {
            ArrayList memberList = null;
            ElementNode payloadNode = content.getNode(-1259916811);
            MessagePayload payload = payloadNode != null ? MpsReadService.buildPayload(MessagingHelpers2.getChild(payloadNode, -2003068904)) : null;
            ElementNode metadataNode = content.getNode(-537854870);
            MessageMetadata messageMetadata = metadataNode != null ? MpsReadService.buildMetadata(metadataNode) : null;
            AbstractCollection<MemberEdgeWrapper> memberEdges = MemberEdgeUtil.getEdges(content);
            ArrayList members = CollectionFactory.newArrayList();
            for (MemberEdgeWrapper memberEdge : memberEdges) {
              members.add(MpsReadService.parseMember(MessagingHelpers2.getChild(memberEdge.node, -934850011)));
            }
            // An empty member list is passed as null, not as an empty list.
            if (!members.isEmpty()) {
              memberList = members;
            }
            encryptedMessages.add(ParticipantFactory.createEncryptedMessage(payload, messageMetadata, string, memberList));
          }
        }
      }
      AbstractCollection<KeyNodeWrapper> keyNodes = buildKeys(messages);
      ArrayList threadKeys = ListCopier2.createListFrom(keyNodes);
      for (KeyNodeWrapper keyNodeWrapper : keyNodes) {
        ElementNode keyNode = keyNodeWrapper.node;
        threadKeys.add(new ThreadKeyWrapper(MessagingHelpers2.getChild(keyNode, 1381594038)));
      }
      HashMap keyMap = MpsReadService.buildThreadKeyMap(threadKeys);
      AbstractCollection stringList = e2eeThread.getStringList(1326735472);
      ArrayList stringValues = CollectionFactory.newArrayList();
      Iterator iterator = stringList.iterator();
      while (iterator.hasNext()) {
        ArgChecker.addNonNull(MessengerHelpers.nextString(iterator), stringValues);
      }
      ElementNode pageInfo2 = threadNode.getNode(-1598423640);
      boolean hasMoreAfter;
      Long beforeCursor;
      Long afterCursor = null;
      // A before cursor exists only when hasMoreBefore is true and the field is non-empty. For
      // example, a true flag with an empty string gives null, and a true flag with a numeric
      // string gives its parsed long.
      if (pageInfo2 != null) {
        boolean hasMoreBefore = pageInfo2.getBoolean(-1209572988);
        hasMoreAfter = pageInfo2.getBoolean(-316993737);
        if (hasMoreBefore) {
          String stringField = pageInfo2.getStringField(2000115915);
          beforeCursor = stringField != null && stringField.length() > 0 ? ProviderFactory.parseLongValue(stringField) : null;
        } else {
          beforeCursor = null;
        }
      } else {
        hasMoreAfter = false;
        beforeCursor = null;
      }
      // pageInfo2 cannot be null here, because hasMoreAfter is set to true only inside the
      // non-null branch above.
      if (hasMoreAfter) {
        String stringField2 = pageInfo2.getStringField(1172017936);
        if (stringField2 != null && stringField2.length() > 0) {
          afterCursor = ProviderFactory.parseLongValue(stringField2);
        }
      }
      // The native thread type comes from the mapped Integer k, not from the GraphQL enum.
      McfTypeHolder n2 = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadInputCreateNative(threadId, secondaryId, ThreadTypeMapper.toNativeType(k), z6, descriptor, CollectionFactory.toImmutableList(encryptedMessages), ThreadViewHelper.copyToHashMap(keyMap), stringValues, beforeCursor, afterCursor);
      threadInput = new MpsThreadInput(1373177410, n2);
    } catch (Exception e) {
      Logger4.logError("MPSReadOverGraphQL", "Build MCF objects failure", e);
      MpsReadService.notifyFailure(h, session, "build_mcf_objects_failed", failureCallback, i2, false);
      return;
    }
    if (resources != null) {
      // Marks the boundary between building the input and the native decrypt-and-merge step.
      resources.markerPoint(679690199, i2, "decrypt_and_merge_start");
    }
    // The native logging info is created with the same marker id and instanceId, so native timing
    // continues the marker started here.
    McfTypeHolder n22 = MCIQPLMCFBridgejniDispatcher.MCIQPLLoggingInfoCreateNative(679690199, i2);
    // rangeStart and queryLimit set the range of the surrounding query, and cacheStore is handed
    // through. Success goes to DecryptSuccessCallback with the thread wrapper, and failure goes to
    // DecryptFailureCallback with the session.
    AlvaDorMCFBridgejniDispatcher.MPSEBDecryptAndMergeForSurroundingQueryNative(session, threadInput, j, i, new LoggingInfo(-10920252, n22), xg, new DecryptSuccessCallback(h, threadWrapper, successCallback, i2), new DecryptFailureCallback(h, session, failureCallback, i2));
  }
}
