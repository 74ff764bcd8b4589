/*
 * Completes a decrypt-and-merge point query. The converted message list's size is annotated on
 * marker 679690199, the marker gets a merge-end point and an end with code 2, and the list goes to
 * resultCallback. The service, instanceId and resultCallback come from casting this to
 * DecryptPointSuccessCallback.
 */
package com.alvador;

import app.messaging.CollectionFactory;
import app.messaging.DecryptPointSuccessCallback;
import app.messaging.ListConverter;
import app.messaging.Preconditions2;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.List;

public abstract class AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForPointQuerySuccessCallback
{
    public AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForPointQuerySuccessCallback() {
    }

    public AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForPointQuerySuccessCallback(final int i) {
    }

    private void callbackJNI(final List messages, final List errors) {
        final List convertedMessages = ListConverter.convert(messages);
        final DecryptPointSuccessCallback callback = (DecryptPointSuccessCallback)this;
        // Checked with Preconditions2.requireIndex at index 0 before the list is sized or
        // delivered.
        Preconditions2.requireIndex(convertedMessages, 0);
        final QuickPerformanceLogger performanceLogger = callback.service.performanceLogger;
        if (performanceLogger != null) {
            performanceLogger.markerAnnotate(679690199, callback.instanceId, "num_messages_returned", convertedMessages.size());
        }
        // Both branches mark the merge end and end the marker with code 2, so reported errors only
        // add an annotation of elementAtOr(errors, 0) and never change the end code.
        if (errors != null) {
            final int errorInstanceId = callback.instanceId;
            if (performanceLogger != null) {
                performanceLogger.markerAnnotate(679690199, errorInstanceId, "decrypt_and_deserialize_messages_errors", CollectionFactory.elementAtOr(errors, 0));
                final int instanceId = callback.instanceId;
                performanceLogger.markerPoint(679690199, instanceId, "decrypt_and_merge_end");
                performanceLogger.markerEnd(679690199, instanceId, (short)2);
            }
        }
        else if (performanceLogger != null) {
            final int instanceId = callback.instanceId;
            performanceLogger.markerPoint(679690199, instanceId, "decrypt_and_merge_end");
            performanceLogger.markerEnd(679690199, instanceId, (short)2);
        }
        // Delivered even when no logger exists or errors were reported.
        callback.resultCallback.invoke(convertedMessages);
    }
}
