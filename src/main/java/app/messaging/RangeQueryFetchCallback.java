/*
 * Handles the response of a paged (range) thread fetch and hands the threads to a native
 * decrypt-and-merge step. onResult first marks the end of the network fetch on performance marker
 * 679690199. When the response has data, it wraps each thread node and, if a logger exists,
 * attaches six per-thread count and range annotations. It then turns every thread that has the
 * 885635927 child into a native RangeQueryThreadInput. It merges those thread ids with the already
 * known ones and calls MPSEBDecryptAndMergeForRangeQueryNative with a ReadCallback and a
 * PersistenceCallback2. Missing data or a failure while building the inputs ends in
 * MpsReadService.reportFetchError instead.
 */
package app.messaging;

import com.facebook.msys.mci.AccountSession;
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

import kotlin.jvm.functions.Function1;

public final class RangeQueryFetchCallback implements ResponseHandler4 {
  public final AccountSession session;
  public final InsertPosition direction;
  /**
   * Ids of threads the caller already holds. They are merged with the fetched thread ids before
   * the native call, and the raw list is also given to ReadCallback.
   */
  public final List existingThreads;
  public final ThreadContext2 threadContext;
  public final MpsQueryCallbacks keyProvider;
  public final SuspendFunction2 mergeListener;
  /**
   * Passed unchanged, together with rangeSize, to the native decrypt-and-merge call as the paging
   * anchor and page size.
   */
  public final long timestampMs;
  public final int rangeSize;
  /**
   * Instance key for marker 679690199. Every markerPoint and markerAnnotate call, the native
   * logging info and each error report use it, so they all land on the same marker instance.
   */
  public final int markerInstanceId;
  /**
   * Never invoked directly here. It is only forwarded to reportFetchError on failure, or to
   * PersistenceCallback2 on the success path.
   */
  public final Function1 callback;
  public final MpsReadService helper;

  public RangeQueryFetchCallback(
      final MpsReadService service,
      final AccountSession session,
      final MpsQueryCallbacks keyProvider,
      final ThreadContext2 originalThreadContext,
      final InsertPosition direction,
      final List existingThreads,
      final Function1 callback,
      final SuspendFunction2 mergeListener,
      final int markerInstanceId,
      final int rangeSize,
      final long timestampMs) {
    this.helper = service;
    this.markerInstanceId = markerInstanceId;
    this.session = session;
    this.callback = callback;
    this.existingThreads = existingThreads;
    this.direction = direction;
    this.timestampMs = timestampMs;
    this.rangeSize = rangeSize;
    this.threadContext = originalThreadContext;
    this.keyProvider = keyProvider;
    this.mergeListener = mergeListener;
  }

  /**
   * Wraps each edge under key -383393968 as an EpochEdgeWrapper. It returns null, not an empty
   * list, when the node has no such collection; callers treat that as zero edges in the annotation
   * and as a null server edge list when building the descriptor.
   */
  public static ImmutableList getEdgeWrappers(final ElementNode threadNode) {
    final Collection edges = threadNode.getEdges(-383393968);
    if (edges == null) {
      return null;
    }

    final ArrayList edgeWrappers = ListCopier2.copyToArrayList(edges);

    final Iterator edgeIt = edges.iterator();
    while (edgeIt.hasNext()) {
      final ElementNode edge = MessagingHelpers2.nextElement(edgeIt);
      edgeWrappers.add(new EpochEdgeWrapper(edge));
    }

    return ImmutableList.copyOf(edgeWrappers);
  }

  /**
   * Wraps each node under key -2047663665 as a DecryptionKeyWrapper, in iteration order. Unlike
   * getEdgeWrappers it has no null branch, so the result is used as a collection by both callers.
   */
  public static ImmutableList getKeyWrappers(final ElementNode threadNode) {
    final Collection keyNodes = threadNode.getNodes(-2047663665);
    final ArrayList keyWrappers = ListCopier2.copyToArrayList(keyNodes);

    final Iterator keyIt = keyNodes.iterator();
    while (keyIt.hasNext()) {
      final ElementNode keyNode = MessagingHelpers2.nextElement(keyIt);
      keyWrappers.add(new DecryptionKeyWrapper(keyNode));
    }

    return ImmutableList.copyOf(keyWrappers);
  }

  @Override
  public final void onResult(final ArchiveGridResult result) {
    final MpsReadService service = this.helper;
    final QuickPerformanceLogger perf = service.perfLogger;
    if (perf != null) {
      // Marks the end of the network phase, so marker time before this point is fetch time and
      // time after it is local processing.
      perf.markerPoint(679690199, this.markerInstanceId, "graphql_fetch_end");
    }

    // A null payload skips everything below and falls through to the error report at the end of
    // the method.
    final BaseModel2 data = (BaseModel2) result.getData();
    if (data != null) {
      final Collection threadNodes = data.node.getNodes(-957561243);
      final ArrayList threadWrappers = ListCopier2.copyToArrayList(threadNodes);

      final Iterator it = threadNodes.iterator();
      while (it.hasNext()) {
        final ElementNode threadNode = MessagingHelpers2.nextElement(it);
        threadWrappers.add(new ThreadNodeWrapper(threadNode));
      }

      // One ThreadNodeWrapper per fetched thread node, in response order. This same list drives
      // all six annotations and the build filter, and it is given whole to ReadCallback, including
      // threads that the build step drops.
      final ImmutableList workingMultimap = ImmutableList.copyOf(threadWrappers);

      final AccountSession localSession = this.session;
      final List localExistingThreads = this.existingThreads;
      final InsertPosition localDirection = this.direction;
      final long localTimestampMs = this.timestampMs;
      final int localRangeSize = this.rangeSize;
      final ThreadContext2 localThreadContext = this.threadContext;
      final int markerId = this.markerInstanceId;
      final MpsQueryCallbacks localKeyProvider = this.keyProvider;
      final SuspendFunction2 localMergeListener = this.mergeListener;
      final Function1 localCallback = this.callback;
      // Per-thread diagnostics attached to the performance marker.
      if (perf != null) {
        // Each annotation array has one entry per fetched thread, in the order of workingMultimap.
        // Threads without the 885635927 child still get an entry (0, false or -1), so the arrays
        // can be longer than the number of inputs later built.
        ArrayList e2eeCountsAnnotation = ListCopier2.copyToArrayList(workingMultimap);
        final Iterator threadIt = workingMultimap.iterator();
        while (threadIt.hasNext()) {
          final ElementNode messagesConn = AppointmentEventHelper.nextNode(threadIt).getChild(885635927);
          Collection msgEdges = null;
          if (messagesConn != null) {
            msgEdges = MessageEdgeUtil.getMessageEdges(messagesConn);
          }

          // Counts edges whose payload carries encrypted content.
          int e2eeCount = 0;
          if (msgEdges != null && !msgEdges.isEmpty()) {
            final Iterator msgEdgesIt = msgEdges.iterator();
            while (msgEdgesIt.hasNext()) {
              final ElementNode payload = AppointmentEventHelper.nextNode(msgEdgesIt).getChild(951530617);
              // The increment happens only when the payload exists and carries encrypted content.
              // The check for a negative value is true only once the counter has wrapped past
              // Integer.MAX_VALUE, and then an overflow error is thrown.
              if (payload != null
                  && MessengerHelpers.getEncryptedContentField(payload) != null
                  && ++e2eeCount < 0) {
                CollectionChecks.throwCountOverflow();
                throw ThrowHelper.createAndThrow();
              }
            }
          }
          CollectionFactory.addInt(e2eeCountsAnnotation, e2eeCount);
        }

        final Object e2eeCountsValue = ListUtils.toIntArray(e2eeCountsAnnotation);
        perf.markerAnnotate(679690199, markerId,
            "num_server_e2ee_messages_per_thread", e2eeCountsValue);

        ArrayList serverCutoverCountsAnnotation = ListCopier2.copyToArrayList(workingMultimap);
        final Iterator threadIt2 = workingMultimap.iterator();
        while (threadIt2.hasNext()) {
          final ElementNode messagesConn = AppointmentEventHelper.nextNode(threadIt2).getChild(885635927);
          Collection msgEdges = null;
          if (messagesConn != null) {
            msgEdges = MessageEdgeUtil.getMessageEdges(messagesConn);
          }

          // Counts edges without encrypted content.
          int cutoverCount = 0;
          if (msgEdges != null && !msgEdges.isEmpty()) {
            final Iterator msgEdgesIt = msgEdges.iterator();
            while (msgEdgesIt.hasNext()) {
              final ElementNode payload = AppointmentEventHelper.nextNode(msgEdgesIt).getChild(951530617);
              // This is the exact complement of the first loop, so for each thread the two counts
              // add up to the number of message edges. For example, 5 edges with 3 encrypted
              // payloads give 3 here in the first array and 2 in this one.
              if ((payload == null || MessengerHelpers.getEncryptedContentField(payload) == null)
                  && ++cutoverCount < 0) {
                CollectionChecks.throwCountOverflow();
                throw ThrowHelper.createAndThrow();
              }
            }
          }
          CollectionFactory.addInt(serverCutoverCountsAnnotation, cutoverCount);
        }

        final Object serverCutoverCountsValue = ListUtils.toIntArray(serverCutoverCountsAnnotation);
        perf.markerAnnotate(679690199, markerId,
            "num_server_cutover_messages_per_thread", serverCutoverCountsValue);

        // Counts epoch edges per thread. A thread gets 0 when the 885635927 child is missing or
        // when getEdgeWrappers returns null.
        ArrayList epochEdgesCountsAnnotation = ListCopier2.copyToArrayList(workingMultimap);
        final Iterator threadIt3 = workingMultimap.iterator();
        while (threadIt3.hasNext()) {
          final ElementNode serverInfo = AppointmentEventHelper.nextNode(threadIt3).getChild(885635927);
          Collection edgeWrappers = null;
          if (serverInfo != null) {
            edgeWrappers = getEdgeWrappers(serverInfo);
          }

          final int epochEdgeCount;
          if (edgeWrappers != null) {
            epochEdgeCount = edgeWrappers.size();
          } else {
            epochEdgeCount = 0;
          }
          CollectionFactory.addInt(epochEdgesCountsAnnotation, epochEdgeCount);
        }

        final Object epochEdgesCountsValue = ListUtils.toIntArray(epochEdgesCountsAnnotation);
        perf.markerAnnotate(679690199, markerId,
            "num_epoch_edges_per_thread", epochEdgesCountsValue);

        // Counts decryption key nodes per thread with getKeyWrappers. A thread gets 0 only when
        // the 885635927 child is absent.
        ArrayList keysCountsAnnotation = ListCopier2.copyToArrayList(workingMultimap);
        final Iterator threadIt4 = workingMultimap.iterator();
        while (threadIt4.hasNext()) {
          final ElementNode serverInfo = AppointmentEventHelper.nextNode(threadIt4).getChild(885635927);
          Collection keyWrappers = null;
          if (serverInfo != null) {
            keyWrappers = getKeyWrappers(serverInfo);
          }

          final int keysCount;
          if (keyWrappers != null) {
            keysCount = keyWrappers.size();
          } else {
            keysCount = 0;
          }
          CollectionFactory.addInt(keysCountsAnnotation, keysCount);
        }

        final Object keysCountsValue = ListUtils.toIntArray(keysCountsAnnotation);
        perf.markerAnnotate(679690199, markerId,
            "num_minos_decryption_keys_per_thread", keysCountsValue);

        AbstractCollection hasMoreAnnotationList = ListCopier2.copyToArrayList(workingMultimap);
        final Iterator threadIt5 = workingMultimap.iterator();
        while (threadIt5.hasNext()) {
          final ElementNode range = AppointmentEventHelper.nextNode(threadIt5).getChild(-1598423640);

          final boolean hasRange;
          final ElementNode rangeField;
          if (range == null) {
            hasRange = false;
            rangeField = range;
          } else {
            hasRange = true;
            rangeField = range;
          }

          final boolean hasMoreValue;
          // The field read depends on the paging direction. Ordinal 0 reads flag -1209572988 and
          // ordinal 1 reads flag -316993737; the build step uses these same flags to decide
          // rangeStart and rangeEnd. Any other ordinal throws, but only while a logger is present,
          // since this loop runs only then.
          final int dir = localDirection.ordinal();
          if (dir == 0) {
            if (hasRange == false) {
              hasMoreValue = false;
            } else {
              hasMoreValue = rangeField.getBoolean(-1209572988);
            }
          } else if (dir != 1) {
            throw CoroutineUtils.createIllegalState();
          } else {
            if (hasRange == false) {
              hasMoreValue = false;
            } else {
              hasMoreValue = rangeField.getBoolean(-316993737);
            }
          }

          // A thread with no range child reports false, whatever the direction.
          hasMoreAnnotationList.add(hasMoreValue);
        }

        final Object hasMoreValue = ListUtils.toAnnotationBoolean(hasMoreAnnotationList);
        perf.markerAnnotate(679690199, markerId,
            "server_has_more_per_thread", hasMoreValue);

        ArrayList nextTimestampList = ListCopier2.copyToArrayList(workingMultimap);
        final Iterator threadIt6 = workingMultimap.iterator();
        while (threadIt6.hasNext()) {
          final ElementNode range = AppointmentEventHelper.nextNode(threadIt6).getChild(-1598423640);

          final boolean hasRange;
          final ElementNode rangeField;
          if (range == null) {
            hasRange = false;
            rangeField = range;
          } else {
            hasRange = true;
            rangeField = range;
          }

          final long timestamp;
          final int dir = localDirection.ordinal();
          if (dir == 0) {
            if (hasRange == false) {
              // -1 is the sentinel for "no timestamp". It is used when the range child is missing,
              // the string is null, or parseNumber returns null. For example, a value of "1700"
              // gives 1700, and a null string gives -1.
              timestamp = -1L;
            } else {
              final String value = rangeField.getStringValue(2000115915);
              if (value != null) {
                final Number parsed = LongParser.parseNumber(value, 10);
                if (parsed != null) {
                  timestamp = parsed.longValue();
                } else {
                  timestamp = -1L;
                }
              } else {
                timestamp = -1L;
              }
            }
          } else if (dir != 1) {
            // Same direction rule as the has-more loop. Ordinal 0 reads string 2000115915 and
            // ordinal 1 reads string 1172017936, the same keys later parsed into rangeStart and
            // rangeEnd.
            throw CoroutineUtils.createIllegalState();
          } else {
            if (hasRange == false) {
              timestamp = -1L;
            } else {
              final String value = rangeField.getStringValue(1172017936);
              if (value != null) {
                final Number parsed = LongParser.parseNumber(value, 10);
                if (parsed != null) {
                  timestamp = parsed.longValue();
                } else {
                  timestamp = -1L;
                }
              } else {
                timestamp = -1L;
              }
            }
          }

          nextTimestampList.add(timestamp);
        }

        final Object nextTimestampValue = ListUtils.toLongArray(nextTimestampList);
        perf.markerAnnotate(679690199, markerId,
            "server_next_message_timestamp_ms_per_thread", nextTimestampValue);
      }

      final ArrayList mcfThreads;
      // Any exception in this block drops the whole batch, not just the thread that failed. That
      // covers the "Required value was null." errors, an unresolvable thread type and a
      // NumberFormatException from Long.parseLong.
      try {
        // Keeps only threads that have the 885635927 child. Threads without it are left out of the
        // native inputs, and no error is raised for them.
        final ArrayList filteredThreads = CollectionFactory.newArrayList();
        final Iterator allIt = workingMultimap.iterator();
        while (allIt.hasNext()) {
          final Object threadWrapper = allIt.next();
          final ElementNode threadNode = ((ThreadNodeWrapper) threadWrapper).node;
          final ElementNode serverInfo = threadNode.getChild(885635927);
          if (serverInfo != null) {
            filteredThreads.add(threadWrapper);
          }
        }

        mcfThreads = ListCopier2.copyToArrayList(filteredThreads);
        final Iterator threadIt7 = filteredThreads.iterator();
        while (threadIt7.hasNext()) {
          final BaseModel2 threadWrapper = (ThreadNodeWrapper) threadIt7.next();
          Long rangeEnd = null;
          final ElementNode threadNode = threadWrapper.node;

          final ElementNode serverInfo = threadNode.getChild(885635927);
          if (serverInfo == null) {
            // Each link in the chain 885635927 → 3242771 → FBMessagingViewerE2EEThread → 3355 is
            // required. A single missing link aborts the whole build through the catch below.
            throw CollectionFactory.illegalArgument("Required value was null.");
          }

          final ElementNode user = serverInfo.getChild(3242771);
          if (user == null) {
            throw CollectionFactory.illegalArgument("Required value was null.");
          }

          final ElementNode viewerThread =
              user.getFieldByName("FBMessagingViewerE2EEThread", -298790991);
          if (viewerThread == null) {
            throw CollectionFactory.illegalArgument("Required value was null.");
          }

          final String idStr = viewerThread.getString(3355);
          if (idStr == null) {
            throw CollectionFactory.illegalArgument("Required value was null.");
          }
          // The id string must be a decimal long. Otherwise parseLong throws and the batch is
          // reported as build_mcf_objects_failed.
          final long threadId = Long.parseLong(idStr);

          final ElementNode participant = serverInfo.getChild(3242771);
          if (participant == null) {
            throw CollectionFactory.illegalArgument("Required value was null.");
          }
          final ElementNode projection =
              MessengerHelpers.getE2eeThreadMetadataField(participant);
          if (projection == null) {
            throw CollectionFactory.illegalArgument("Required value was null.");
          }
          final String userIdStr = projection.getString(454857731);
          if (userIdStr == null) {
            throw CollectionFactory.illegalArgument("Required value was null.");
          }
          final long userId = Long.parseLong(userIdStr);

          final ThreadType2 viewerEnum =
              (ThreadType2) viewerThread.getEnumValue(1931046991, ThreadType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
          final Integer typeInt = MpsReadService.mapThreadType(viewerEnum);
          // A viewer thread type that mapThreadType cannot translate is fatal. The error message
          // includes the enum value read again from the node.
          if (typeInt == null) {
            final ThreadType2 unresolvable =
                (ThreadType2) viewerThread.getEnumValue(1931046991, ThreadType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            throw MessagingUtils2.illegalArgumentWithObject(unresolvable, "unresolvable thread type: ");
          }

          final BusinessThreadType businessEnum =
              (BusinessThreadType) viewerThread.getEnumValue(14563397, BusinessThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
          final boolean isB2C;
          // isB2C is true for exactly two business types, MSGR_DMA_INTEROP_ONE_TO_ONE_METADATA and
          // MSGR_DMA_INTEROP_GROUP_METADATA. Every other value, including the unset or
          // unrecognized default, gives false.
          if (businessEnum != BusinessThreadType.MSGR_DMA_INTEROP_ONE_TO_ONE_METADATA) {
            if (businessEnum == BusinessThreadType.MSGR_DMA_INTEROP_GROUP_METADATA) {
              isB2C = true;
            } else {
              isB2C = false;
            }
          } else {
            isB2C = true;
          }

          // Each epoch edge is unwrapped to its 903991310 child and wrapped as a
          // ServerEdgeWrapper. When getEdgeWrappers returns null, createThreadDescriptor receives
          // null rather than an empty list, along with the original thread context.
          final Collection epochEdges = getEdgeWrappers(serverInfo);
          final ArrayList serverEdgeList;
          if (epochEdges != null) {
            serverEdgeList = ListCopier2.copyToArrayList(epochEdges);
            final Iterator epochEdgeIt = epochEdges.iterator();
            while (epochEdgeIt.hasNext()) {
              final Object epochWrapperObj = epochEdgeIt.next();
              final ElementNode epochNode = ((EpochEdgeWrapper) epochWrapperObj).node;
              final ElementNode serverEdge = MessagingHelpers2.getChild(epochNode, 903991310);
              serverEdgeList.add(new ServerEdgeWrapper(serverEdge));
            }
          } else {
            serverEdgeList = null;
          }

          final ThreadDescriptor threadDesc =
              MpsReadService.createThreadDescriptor(localThreadContext, serverEdgeList);

          // Only message edges whose payload carries encrypted content produce a participant
          // entry. Unencrypted or payload-less edges, the cutover ones counted above, add nothing,
          // so this list can be shorter than the edge list.
          final Collection edgesWrapper = MessageEdgeUtil.getMessageEdges(serverInfo);
          final ArrayList participantsList = CollectionFactory.newArrayList();
          final Iterator edgesIt = edgesWrapper.iterator();
          while (edgesIt.hasNext()) {
            final Object edgeWrapper = edgesIt.next();
            final ElementNode edgeNode = ((MessageEdgeWrapper) edgeWrapper).node;
            final String localMessageId = edgeNode.getString(2078038526);
            final ElementNode nodePayload = edgeNode.getChild(951530617);

            if (nodePayload != null) {
              final ElementNode encryptedContent = MessengerHelpers.getEncryptedContentField(nodePayload);
              if (encryptedContent != null) {
                final ElementNode senderRef = encryptedContent.getChild(-1259916811);
                final ParticipantInfo2 localParticipant;
                // A missing sender reference or a missing metadata child does not fail the thread.
                // The factory simply receives null for that part.
                if (senderRef != null) {
                  final ElementNode userRef = MessagingHelpers2.getChild(senderRef, -2003068904);
                  localParticipant = MpsReadService.getParticipantInfo(userRef);
                } else {
                  localParticipant = null;
                }

                final ElementNode threadMetaNode = encryptedContent.getChild(-537854870);
                final ThreadMetadata2 localThreadMetadata;
                if (threadMetaNode != null) {
                  localThreadMetadata = MpsReadService.getThreadMetadata(threadMetaNode);
                } else {
                  localThreadMetadata = null;
                }

                final Collection memberEdges = MemberEdgeUtil.getMemberEdges(encryptedContent);
                final ArrayList memberIdsList = CollectionFactory.newArrayList();
                final Iterator memberIt = memberEdges.iterator();
                while (memberIt.hasNext()) {
                  final Object memberWrapper = memberIt.next();
                  final ElementNode memberNode = ((MemberEdgeWrapper) memberWrapper).node;
                  final ElementNode memberRef = MessagingHelpers2.getChild(memberNode, -934850011);
                  memberIdsList.add(MpsReadService.getMemberId(memberRef));
                }

                // An empty member list is passed as null, so ParticipantFactory never sees an
                // empty list.
                final List memberIdsOrNull = memberIdsList.isEmpty() ? null : memberIdsList;
                participantsList.add(
                    ParticipantFactory.create(
                        localParticipant,
                        localThreadMetadata,
                        localMessageId,
                        memberIdsOrNull));
              }
            }
          }

          // Each key node is unwrapped to its 1381594038 child, wrapped as a ThreadKeyWrapper and
          // folded by buildKeyMap into the map passed to the native input.
          final Collection archiveKeys = getKeyWrappers(serverInfo);
          final ArrayList archiveKeysList = ListCopier2.copyToArrayList(archiveKeys);
          final Iterator keyWrapperIt = archiveKeys.iterator();
          while (keyWrapperIt.hasNext()) {
            final Object keyWrapperObj = keyWrapperIt.next();
            final ElementNode keyNode = ((DecryptionKeyWrapper) keyWrapperObj).node;
            final ElementNode keyRef = MessagingHelpers2.getChild(keyNode, 1381594038);
            archiveKeysList.add(new ThreadKeyWrapper(keyRef));
          }

          final HashMap keyMap = MpsReadService.buildKeyMap(archiveKeysList);

          // Collects the string list at 1326735472 of the viewer thread through
          // ArgChecker.addElement and passes it to the native input as is.
          final Collection dmaUserIdentityResult =
              viewerThread.getListField(1326735472);
          final ArrayList dmaListLocal = CollectionFactory.newArrayList();
          final Iterator dmaIt = dmaUserIdentityResult.iterator();
          while (dmaIt.hasNext()) {
            ArgChecker.addElement(MessengerHelpers.nextString(dmaIt), dmaListLocal);
          }

          final ElementNode rangeInfo = threadNode.getChild(-1598423640);
          final boolean hasRangeInfo;
          final Long rangeStart;
          // rangeStart is set only when flag -1209572988 is true and string 2000115915 is
          // non-empty. rangeEnd needs flag -316993737 and a non-empty string 1172017936. For
          // example, flags true/false with start "1000" give rangeStart 1000 and rangeEnd null.
          if (rangeInfo != null) {
            final boolean tmpBucket2 = rangeInfo.getBoolean(-1209572988);
            hasRangeInfo = rangeInfo.getBoolean(-316993737);
            if (tmpBucket2) {
              final String startStr = rangeInfo.getStringValue(2000115915);
              if (startStr != null && startStr.length() > 0) {
                rangeStart = ProviderFactory.parseLongValue(startStr);
              } else {
                rangeStart = null;
              }
            } else {
              rangeStart = null;
            }
          } else {
            // With no range child, both bounds stay null and the native input gets an open range.
            hasRangeInfo = false;
            rangeStart = null;
          }

          if (hasRangeInfo) {
            final String endStr = rangeInfo.getStringValue(1172017936);
            if (endStr != null && endStr.length() > 0) {
              rangeEnd = ProviderFactory.parseLongValue(endStr);
            }
          }

          // The mapped type is turned into the code the native input expects. The input is then
          // built from the parsed ids, the flags, the descriptor, the participants, the keys, the
          // string list and the bounds.
          final int mcfThreadType = ThreadTypeCodes.toCode(typeInt);
          final McfTypeHolder threadInput =
              AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadInputCreateNative(
                  threadId,
                  userId,
                  mcfThreadType,
                  isB2C,
                  threadDesc,
                  CollectionFactory.toImmutableList(participantsList),
                  MapHelpers.immutableCopy(keyMap),
                  dmaListLocal,
                  rangeStart,
                  rangeEnd);
          mcfThreads.add(new RangeQueryThreadInput(1373177410, threadInput));
        }
      } catch (final Exception e) {
        // The failure is logged and reported with the same false flag used for the missing-data
        // case. The early return keeps a partial batch from reaching the native merge.
        Logger4.logError("MPSReadOverGraphQL", "Build MCF objects failure", e);
        MpsReadService.reportFetchError(service, localSession, "build_mcf_objects_failed", localCallback, markerId, false);
        return;
      }

      // Reads the thread fbid back out of each built native input. A thread id therefore appears
      // here only if its input was fully built.
      ArrayList mergedThreadsListProvider = ListCopier2.copyToArrayList(mcfThreads);

      final Iterator mcfThreadsIt = mcfThreads.iterator();
      while (mcfThreadsIt.hasNext()) {
        ProviderFactory.addValue(
            mergedThreadsListProvider,
            AlvaDorModelsMCFBridgejniDispatcher
                .MPSEBRangeQueryThreadInputGetThreadFbidNative((McfTypeHolder) mcfThreadsIt.next()));
      }

      // The fetched fbids go through a set before being merged with the known thread ids, so a
      // thread that appears twice is merged once.
      final List mergedThreadsList =
          ListUtils.mergeDistinct(localExistingThreads, ListUtils.toSet(mergedThreadsListProvider));

      if (perf != null) {
        // Marks the boundary between local building and the native decrypt-and-merge phase on the
        // same marker instance.
        perf.markerPoint(679690199, markerId, "decrypt_and_merge_start");
      }

      // Gives the native layer the same marker id and instance, so its own timing points join this
      // marker.
      final McfTypeHolder mcfLoggingInfo = MCIQPLMCFBridgejniDispatcher.MCIQPLLoggingInfoCreateNative(
          679690199, markerId);

      final LoggingInfoBuilder loggingInfoType = new LoggingInfoBuilder(-10920252, mcfLoggingInfo);

      // ReadCallback gets every fetched wrapper, the direction, the known thread ids and the merge
      // listener. This is the unfiltered list, not just the threads with built inputs.
      final ReadCallback readCallback = new ReadCallback(
          service,
          localDirection,
          localExistingThreads,
          workingMultimap,
          localMergeListener,
          markerId);

      // PersistenceCallback2 holds the session and the caller's callback, together with the marker
      // id. On this path the callback reaches the caller only through it.
      final PersistenceCallback2 persistenceCallback = new PersistenceCallback2(
          service,
          localSession,
          localCallback,
          markerId);

      // The direction is passed by its value field here, while the annotations above branch on its
      // ordinal.
      AlvaDorMCFBridgejniDispatcher.MPSEBDecryptAndMergeForRangeQueryNative(
          localSession,
          CollectionFactory.toImmutableList(mcfThreads),
          mergedThreadsList,
          localDirection.value,
          localTimestampMs,
          localRangeSize,
          loggingInfoType,
          localKeyProvider,
          readCallback,
          persistenceCallback);
      // Returning here keeps the error report below for the null-data case only.
      return;
    }

    // Reached only when the response has no data. It reports through the same path as a build
    // failure, using this instance's session, callback and marker id.
    MpsReadService.reportFetchError(
        service, this.session, StringTable5.lookupString(657), this.callback, this.markerInstanceId, false);
  }
}
