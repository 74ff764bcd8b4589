/*
 * Finishes a decrypt-and-merge range query. Native thread results are mapped to McfTypeHolder
 * items, unencrypted message edges from the callback's element nodes are merged into each thread's
 * messages within the paging bound, and one RangeQueryResult per stable thread id goes to
 * resultCallback with the forwarded long. The service, instanceId, position, stableThreadIds,
 * nodes and resultCallback come from casting this to ReadCallback, so every subclass must be one.
 * The position ordinal picks the bound: 0 uses the before timestamp, 1 the after timestamp, and
 * any other value throws. With a logger present, marker 679690199 gets per-thread annotations, a
 * merge-end point and an end with code 2.
 */
package com.alvador;

import app.messaging.AppointmentEventHelper;
import app.messaging.AttachmentProto;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.ElementNode;
import kotlin.collections.EmptyList;
import app.messaging.ExceptionFactory;
import app.messaging.FeatureFlags10;
import app.messaging.InsertPosition;
import app.messaging.IterationGuard;
import app.messaging.ListConverter;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.LongParser;
import app.messaging.MapFactory2;
import app.messaging.MessageEdgeUtil;
import app.messaging.MessagingHelpers2;
import app.messaging.MessengerHelpers;
import app.messaging.MontageUtils;
import app.messaging.MpsReadService;
import app.messaging.MultiFunction4;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.RangeQueryResult;
import app.messaging.ReadCallback;
import app.messaging.RuntimeHelpers;
import app.messaging.UiHelpers;
import app.messaging.UiHelpers3;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.mcftypeholder.McfTypeHolder;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForRangeQuerySuccessCallback
{
    public AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForRangeQuerySuccessCallback() {
    }

    public AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForRangeQuerySuccessCallback(final int i) {
    }

    /**
     * threadResults must be non-null because stream() is called on it directly. errors may be
     * null, and forwardedValue reaches resultCallback unchanged.
     */
    private void callbackJNI(final List threadResults, final long forwardedValue, final List errors) {
        // Forces McfTypeHolder class initialization before the results are mapped
        final McfTypeHolder initClass = McfTypeHolder.$redex_init_class;
        // Each raw element is mapped with MultiFunction4(3). Later loops cast the mapped elements
        // to McfTypeHolder, so the mapping must yield that type.
        final List results = (List)threadResults.stream().map(new MultiFunction4(3)).collect(Collectors.toList());
        final ReadCallback callback = (ReadCallback)this;
        // Checked with Preconditions2.requireIndex at index 0 before any native getter reads the
        // list.
        Preconditions2.requireIndex(results, 0);
        // A null logger skips every annotation below, but not the merge or the final
        // resultCallback call.
        final QuickPerformanceLogger performanceLogger = callback.service.performanceLogger;
        if (performanceLogger != null) {
            // The merge-end point is marked here, before attachment merging, whereas the
            // point-query success path marks it only at the end.
            performanceLogger.markerPoint(679690199, callback.instanceId, "decrypt_and_merge_end");
        }
        if (performanceLogger != null) {
            final int instanceId = callback.instanceId;
            final InsertPosition insertPosition = callback.position;
            // One entry is appended per result, holding the nullable next-message timestamp on the
            // side the position selects.
            final AbstractCollection hasMoreFlags = ListCopier2.copyList(results);
            for (final McfTypeHolder result : (List<McfTypeHolder>)results) {
                // Ordinal 0 reads the timestamp before the range and ordinal 1 the one after. Any
                // other ordinal throws CoroutineUtils.illegalState, here and in every later switch
                // on the position.
                final int ordinal = insertPosition.ordinal();
                Number nextTimestamp;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    nextTimestamp = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetNextMessageTimestampMsAfterNative(result);
                }
                else {
                    nextTimestamp = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetNextMessageTimestampMsBeforeNative(result);
                }
                hasMoreFlags.add(CollectionFactory.toNullableLong(nextTimestamp));
            }
            // Both per-thread lists are rendered through ListUtils.formatIntList even though they
            // hold long timestamps.
            performanceLogger.markerAnnotate(679690199, instanceId, "client_has_more_per_thread", ListUtils.formatIntList(hasMoreFlags));
            // The same timestamps are read again, but a missing value becomes -1. With ordinal 1
            // and after-timestamps 1700 and null for two threads, the appended entries are 1700
            // and -1.
            final ArrayList nextTimestamps = ListCopier2.copyList(results);
            for (final McfTypeHolder result : (List<McfTypeHolder>)results) {
                final int ordinal = insertPosition.ordinal();
                long timestampMs = -1L;
                Number nextTimestamp;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CoroutineUtils.illegalState();
                    }
                    nextTimestamp = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetNextMessageTimestampMsAfterNative(result);
                }
                else {
                    nextTimestamp = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetNextMessageTimestampMsBeforeNative(result);
                }
                if (nextTimestamp != null) {
                    timestampMs = nextTimestamp.longValue();
                }
                nextTimestamps.add(timestampMs);
            }
            performanceLogger.markerAnnotate(679690199, instanceId, "client_next_message_timestamp_ms_per_thread", ListUtils.formatIntList(nextTimestamps));
        }
        // Pass one over nodes yields a thread id only when each step succeeds: child 885635927,
        // its child 3242771, the metadata from MessengerHelpers.getE2eeThreadMetadataField, string
        // value 454857731, and a base-10 parse. Any null step skips the node.
        final List stableThreadIds = callback.stableThreadIds;
        final List nodes = callback.nodes;
        final InsertPosition insertPosition = callback.position;
        final ArrayList attachmentPairs = CollectionFactory.newArrayList();
        final Iterator nodeIterator = nodes.iterator();
        while (nodeIterator.hasNext()) {
            final ElementNode thread = AppointmentEventHelper.nextElement(nodeIterator).getChild(885635927);
            if (thread == null) {
                continue;
            }
            final ElementNode child = thread.getChild(3242771);
            if (child == null) {
                continue;
            }
            final ElementNode metadata = MessengerHelpers.getE2eeThreadMetadataField(child);
            if (metadata == null) {
                continue;
            }
            final String threadIdString = metadata.getStringValue(454857731);
            if (threadIdString == null) {
                continue;
            }
            final Long threadId = LongParser.parseLongRadix(threadIdString, 10);
            if (threadId == null) {
                continue;
            }
            // Each message edge is kept as an attachment unless its child 951530617 exists and
            // carries an encrypted content field. Edges without that child are kept.
            final AbstractCollection edges = MessageEdgeUtil.getMessageEdges(thread);
            final AbstractCollection attachments = CollectionFactory.newArrayList();
            final Iterator edgeIterator = edges.iterator();
            while (edgeIterator.hasNext()) {
                final ElementNode edge = AppointmentEventHelper.nextElement(edgeIterator);
                final ElementNode content = edge.getChild(951530617);
                if (content != null && MessengerHelpers.getEncryptedContentField(content) != null) {
                    continue;
                }
                attachments.add(FeatureFlags10.wrapAttachment(edge));
            }
            // Pairs the parsed thread id with that thread's attachment list, and
            // MapFactory2.mapFromPairs then builds the lookup map from all pairs.
            ProviderFactory.addToKeyedList(threadId, attachments, attachmentPairs);
        }
        final Map attachmentsByThread = MapFactory2.mapFromPairs(attachmentPairs);
        // Pass two walks the same nodes with the same skip rules. It pairs each thread id with
        // field -2127800072 parsed by UiHelpers.parseLongOrNull, which may give null.
        final ArrayList fieldValuePairs = CollectionFactory.newArrayList();
        final Iterator fieldNodeIterator = nodes.iterator();
        while (fieldNodeIterator.hasNext()) {
            final ElementNode thread = AppointmentEventHelper.nextElement(fieldNodeIterator).getChild(885635927);
            if (thread == null) {
                continue;
            }
            final ElementNode child = thread.getChild(3242771);
            if (child == null) {
                continue;
            }
            final ElementNode metadata = MessengerHelpers.getE2eeThreadMetadataField(child);
            if (metadata == null) {
                continue;
            }
            final String threadIdString = metadata.getStringValue(454857731);
            if (threadIdString == null) {
                continue;
            }
            final Long threadId = LongParser.parseLongRadix(threadIdString, 10);
            if (threadId == null) {
                continue;
            }
            ProviderFactory.addToKeyedList(threadId, UiHelpers.parseLongOrNull(metadata.getFieldValue(-2127800072)), fieldValuePairs);
        }
        final Map fieldValuesByThread = MapFactory2.mapFromPairs(fieldValuePairs);
        // The attachment and field maps are keyed by the id parsed from node metadata and are
        // looked up below with each result's actThreadId. The results themselves are keyed by
        // threadFbid.
        final AbstractMap resultsByThreadFbid = CoroutineUtils.newHashMap(ListCopier2.snapshotList(results));
        for (final McfTypeHolder result : (List<McfTypeHolder>)results) {
            final long threadFbid = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetThreadFbidNative(result);
            final long actThreadId = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetActThreadIdNative(result);
            // Messages must be non-null. Each boxed timestamp stays null when its native getter
            // returns null, which leaves that side unbounded during filtering.
            final List messages = ListConverter.convert(AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetMessagesNative(result));
            Preconditions2.requireNonNull(messages);
            final Number nextMessageTimestampMsBeforeNative = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetNextMessageTimestampMsBeforeNative(result);
            Long beforeTimestamp;
            if (nextMessageTimestampMsBeforeNative != null) {
                beforeTimestamp = MessagingHelpers2.boxLong(nextMessageTimestampMsBeforeNative);
            }
            else {
                beforeTimestamp = null;
            }
            final Number nextMessageTimestampMsAfterNative = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetNextMessageTimestampMsAfterNative(result);
            Long afterTimestamp;
            if (nextMessageTimestampMsAfterNative != null) {
                afterTimestamp = MessagingHelpers2.boxLong(nextMessageTimestampMsAfterNative);
            }
            else {
                afterTimestamp = null;
            }
            final Long actThreadIdKey = actThreadId;
            // A thread with no matching node gets an empty attachment list rather than null.
            List threadAttachments = MontageUtils.getListFromMap(actThreadIdKey, attachmentsByThread);
            if (threadAttachments == null) {
                threadAttachments = EmptyList.INSTANCE;
            }
            final ArrayList attachmentsInRange = CollectionFactory.newArrayList();
            for (final Object attachment : threadAttachments) {
                // Attachments without a parsable timestamp are dropped, and only the current
                // position's bound applies. With ordinal 0 and beforeTimestamp 100, attachments at
                // 90, 100 and 150 keep 100 and 150; with ordinal 1 and afterTimestamp 100 they
                // keep 90 and 100. A null bound keeps every timestamped attachment.
                final Number timestampMs = AttachmentProto.parseTimestamp((AttachmentProto)attachment);
                if (timestampMs != null) {
                    final long longValue = timestampMs.longValue();
                    final int ordinal = insertPosition.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        if (afterTimestamp != null && longValue > afterTimestamp.longValue()) {
                            continue;
                        }
                    }
                    else if (beforeTimestamp != null && longValue < beforeTimestamp.longValue()) {
                        continue;
                    }
                    attachmentsInRange.add(attachment);
                }
            }
            final Long threadFbidKey = threadFbid;
            // The merged message pairs go into a RangeQueryResult, and a later result with the
            // same threadFbid replaces the earlier one in the map.
            final List mergedMessages = MpsReadService.mergeMessages(messages, attachmentsInRange);
            final Long fieldValue = (Long)fieldValuesByThread.get(actThreadIdKey);
            resultsByThreadFbid.put(threadFbidKey, new RangeQueryResult(actThreadIdKey, beforeTimestamp, afterTimestamp, fieldValue, mergedMessages, threadFbid));
        }
        // Output order follows stableThreadIds, one entry appended per listed id, and results
        // whose threadFbid is not listed are not delivered.
        final ArrayList rangeResults = ListCopier2.copyList(stableThreadIds);
        final Iterator threadIdIterator = stableThreadIds.iterator();
        while (threadIdIterator.hasNext()) {
            final long threadFbid = RuntimeHelpers.nextLong(threadIdIterator);
            Object rangeResult = UiHelpers3.getByLongKey(resultsByThreadFbid, threadFbid);
            // A listed id with no native result gets a placeholder with null actThreadId,
            // timestamps and field value, and no messages.
            if (rangeResult == null) {
                final EmptyList noMessages = EmptyList.INSTANCE;
                rangeResult = new RangeQueryResult(null, null, null, null, noMessages, threadFbid);
            }
            rangeResults.add(rangeResult);
        }
        if (performanceLogger != null) {
            final int instanceId = callback.instanceId;
            // Real results box actThreadId from a primitive long, so only placeholders are counted
            // as missing ranges.
            int missingRanges = 0;
            for (final Object rangeResult : rangeResults) {
                // Count overflow is treated as unreachable
                if (((RangeQueryResult)rangeResult).actThreadId == null && ++missingRanges < 0) {
                    IterationGuard.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
            }
            performanceLogger.markerAnnotate(679690199, instanceId, "num_missing_ranges", missingRanges);
            // For each thread, counts message pairs whose first element is non-null. The pairs
            // (m1, null), (null, a1), (m2, a2) give 2.
            final ArrayList e2eeCounts = ListCopier2.copyList(rangeResults);
            for (final Object rangeResult : rangeResults) {
                int e2eeCount = 0;
                final Iterator pairIterator = ((RangeQueryResult)rangeResult).messagePairs.iterator();
                while (pairIterator.hasNext()) {
                    if (CoroutineUtils.nextPair(pairIterator).first != null && ++e2eeCount < 0) {
                        IterationGuard.markUnreachable();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
                CollectionFactory.addInt(e2eeCounts, e2eeCount);
            }
            performanceLogger.markerAnnotate(679690199, instanceId, "num_e2ee_messages_returned_per_thread", ListUtils.formatIntList(e2eeCounts));
            // The same walk, counting non-null second elements instead; the pairs above give 2 as
            // well.
            final ArrayList cutoverCounts = ListCopier2.copyList(rangeResults);
            for (final Object rangeResult : rangeResults) {
                int cutoverCount = 0;
                final Iterator pairIterator = ((RangeQueryResult)rangeResult).messagePairs.iterator();
                while (pairIterator.hasNext()) {
                    if (CoroutineUtils.nextPair(pairIterator).second != null && ++cutoverCount < 0) {
                        IterationGuard.markUnreachable();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
                CollectionFactory.addInt(cutoverCounts, cutoverCount);
            }
            performanceLogger.markerAnnotate(679690199, instanceId, "num_cutover_messages_returned_per_thread", ListUtils.formatIntList(cutoverCounts));
        }
        // Only the value CollectionFactory.elementAtOr gives for index 0 of errors is annotated.
        // The marker ends with code 2 whether or not errors were reported.
        if (errors != null) {
            final int instanceId = callback.instanceId;
            if (performanceLogger != null) {
                performanceLogger.markerAnnotate(679690199, instanceId, "decrypt_and_deserialize_messages_errors", CollectionFactory.elementAtOr(errors, 0));
                performanceLogger.markerEnd(679690199, callback.instanceId, (short)2);
            }
        }
        else if (performanceLogger != null) {
            performanceLogger.markerEnd(679690199, callback.instanceId, (short)2);
        }
        // Called even without a logger and even when errors is non-null.
        callback.resultCallback.invoke(rangeResults, forwardedValue);
    }
}
