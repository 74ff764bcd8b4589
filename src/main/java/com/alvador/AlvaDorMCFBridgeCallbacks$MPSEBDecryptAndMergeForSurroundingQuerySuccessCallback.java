/*
 * Finishes a decrypt-and-merge query around a single thread. The native holder is wrapped as a
 * ThreadResultWrapper, and its messages are merged with unencrypted attachments from the model's
 * root element that fall within both timestamp bounds. The resulting RangeQueryResult goes to
 * resultCallback. The service, instanceId, model and resultCallback come from casting this to
 * DecryptSurroundingSuccessCallback. With a logger present, marker 679690199 gets a merge-end
 * point first, then paging and message-count annotations, then an end with code 2.
 */
package com.alvador;

import app.messaging.AppointmentEventHelper;
import app.messaging.AttachmentProto;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.DecryptSurroundingSuccessCallback;
import app.messaging.ElementChildrenHelper;
import app.messaging.ElementNode;
import kotlin.collections.EmptyList;
import app.messaging.ExceptionFactory;
import app.messaging.FeatureFlags10;
import app.messaging.IterationGuard;
import app.messaging.ListConverter;
import app.messaging.LongParser;
import app.messaging.MessagingHelpers2;
import app.messaging.MessengerHelpers;
import app.messaging.MpsReadService;
import app.messaging.NotifyNodeCallback;
import app.messaging.Preconditions2;
import app.messaging.RangeQueryResult;
import app.messaging.ThreadResultWrapper;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.mcftypeholder.McfTypeHolder;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForSurroundingQuerySuccessCallback
{
    public AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForSurroundingQuerySuccessCallback() {
    }

    public AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForSurroundingQuerySuccessCallback(final int i) {
    }

    private void callbackJNI(final McfTypeHolder mcfTypeHolder, final List errors) {
        // Tag 2054085141 goes to the wrapper that every native getter below reads from.
        final ThreadResultWrapper threadResultWrapper = new ThreadResultWrapper(2054085141, mcfTypeHolder);
        final DecryptSurroundingSuccessCallback decryptSurroundingSuccessCallback = (DecryptSurroundingSuccessCallback)this;
        final QuickPerformanceLogger performanceLogger = decryptSurroundingSuccessCallback.service.performanceLogger;
        if (performanceLogger != null) {
            performanceLogger.markerPoint(679690199, decryptSurroundingSuccessCallback.instanceId, "decrypt_and_merge_end");
        }
        final NotifyNodeCallback notifyNodeCallback = decryptSurroundingSuccessCallback.model;
        // afterTimestamp and fieldValue start null and stay null unless a native getter or the
        // thread metadata supplies a value.
        Long afterTimestamp = null;
        final List messages = ListConverter.convert(AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetMessagesNative(threadResultWrapper));
        Preconditions2.requireNonNull(messages);
        final Number nextMessageTimestampMsBeforeNative = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetNextMessageTimestampMsBeforeNative(threadResultWrapper);
        Long fieldValue = null;
        Long beforeTimestamp;
        if (nextMessageTimestampMsBeforeNative != null) {
            beforeTimestamp = MessagingHelpers2.boxLong(nextMessageTimestampMsBeforeNative);
        }
        else {
            beforeTimestamp = null;
        }
        final Number nextMessageTimestampMsAfterNative = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetNextMessageTimestampMsAfterNative(threadResultWrapper);
        if (nextMessageTimestampMsAfterNative != null) {
            afterTimestamp = MessagingHelpers2.boxLong(nextMessageTimestampMsAfterNative);
        }
        // Without child 885635927 under the root, hasThread is false, no attachments are merged
        // and fieldValue remains null.
        final ElementNode thread = notifyNodeCallback.root.getChild(885635927);
        boolean hasThread;
        List attachments;
        if (thread != null) {
            hasThread = true;
            // A null child collection also yields no attachments, though hasThread stays true for
            // the field lookup below.
            final AbstractCollection children = ElementChildrenHelper.getChildren(thread);
            if (children != null) {
                final ArrayList unencrypted = CollectionFactory.newArrayList();
                final Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    final ElementNode nextElement = AppointmentEventHelper.nextElement(iterator);
                    final ElementNode child = nextElement.getChild(951530617);
                    // Children whose 951530617 child carries an encrypted content field are
                    // skipped, and all others are wrapped as attachments.
                    if (child != null && MessengerHelpers.getEncryptedContentField(child) != null) {
                        continue;
                    }
                    unencrypted.add(FeatureFlags10.wrapAttachment(nextElement));
                }
                final ArrayList attachmentsInRange = CollectionFactory.newArrayList();
                for (final Object next : unencrypted) {
                    // Unlike the range path, both bounds apply here. With before 100 and after
                    // 200, attachments at 50, 100, 200 and 250 keep 100 and 200; equal values are
                    // kept, untimed attachments are dropped, and a null bound leaves that side
                    // open.
                    final Number timestampMs = AttachmentProto.parseTimestamp((AttachmentProto)next);
                    if (timestampMs == null) {
                        continue;
                    }
                    final long longValue = timestampMs.longValue();
                    if (beforeTimestamp != null && longValue < beforeTimestamp.longValue() || afterTimestamp != null && longValue > afterTimestamp.longValue()) {
                        continue;
                    }
                    attachmentsInRange.add(next);
                }
                attachments = attachmentsInRange;
            }
            else {
                attachments = EmptyList.INSTANCE;
            }
        }
        else {
            hasThread = false;
            attachments = EmptyList.INSTANCE;
        }
        final long threadFbid = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetThreadFbidNative(threadResultWrapper);
        final Long actThreadId = AlvaDorModelsMCFBridgejniDispatcher.MPSEBRangeQueryThreadResultGetActThreadIdNative(threadResultWrapper);
        final List mergedMessages = MpsReadService.mergeMessages(messages, attachments);
        // fieldValue comes from field -2127800072 of the metadata under child 3242771, parsed in
        // base 10. A missing node, a missing field or a failed parse leaves it null.
        if (hasThread) {
            final ElementNode child2 = thread.getChild(3242771);
            if (child2 != null) {
                final ElementNode e2eeThreadMetadataField = MessengerHelpers.getE2eeThreadMetadataField(child2);
                if (e2eeThreadMetadataField != null) {
                    final String rawFieldValue = e2eeThreadMetadataField.getFieldValue(-2127800072);
                    if (rawFieldValue != null) {
                        fieldValue = LongParser.parseLongRadix(rawFieldValue, 10);
                    }
                }
            }
        }
        final RangeQueryResult result = new RangeQueryResult(actThreadId, beforeTimestamp, afterTimestamp, fieldValue, mergedMessages, threadFbid);
        if (performanceLogger != null) {
            final int instanceId = decryptSurroundingSuccessCallback.instanceId;
            // The before side is annotated with the nullable timestamp value, the after side only
            // with whether a timestamp exists.
            performanceLogger.markerAnnotate(679690199, instanceId, "client_has_more_before", CollectionFactory.toNullableLong(result.beforeTimestamp));
            performanceLogger.markerAnnotate(679690199, instanceId, "client_has_more_after", result.afterTimestamp != null);
            final List messagePairs = result.messagePairs;
            // Counts pairs with a non-null first element, then pairs with a non-null second
            // element. The pairs (m1, null) and (m2, a2) give 2 and 1.
            int e2eeCount = 0;
            final Iterator e2eeIterator = messagePairs.iterator();
            while (e2eeIterator.hasNext()) {
                // Count overflow is treated as unreachable
                if (CoroutineUtils.nextPair(e2eeIterator).first != null && ++e2eeCount < 0) {
                    IterationGuard.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
            }
            performanceLogger.markerAnnotate(679690199, instanceId, "num_e2ee_messages_returned", e2eeCount);
            int cutoverCount = 0;
            final Iterator cutoverIterator = messagePairs.iterator();
            while (cutoverIterator.hasNext()) {
                if (CoroutineUtils.nextPair(cutoverIterator).second != null && ++cutoverCount < 0) {
                    IterationGuard.markUnreachable();
                    throw ExceptionFactory.createAndThrow();
                }
            }
            performanceLogger.markerAnnotate(679690199, instanceId, "num_cutover_messages_returned", cutoverCount);
        }
        // The error annotation uses only elementAtOr(errors, 0), and the end code is 2 either way.
        if (errors != null) {
            final int instanceId2 = decryptSurroundingSuccessCallback.instanceId;
            if (performanceLogger != null) {
                performanceLogger.markerAnnotate(679690199, instanceId2, "decrypt_and_deserialize_messages_errors", CollectionFactory.elementAtOr(errors, 0));
                performanceLogger.markerEnd(679690199, decryptSurroundingSuccessCallback.instanceId, (short)2);
            }
        }
        else if (performanceLogger != null) {
            performanceLogger.markerEnd(679690199, decryptSurroundingSuccessCallback.instanceId, (short)2);
        }
        // Delivered whether or not a logger exists or errors were reported.
        decryptSurroundingSuccessCallback.resultCallback.invoke(result);
    }
}
