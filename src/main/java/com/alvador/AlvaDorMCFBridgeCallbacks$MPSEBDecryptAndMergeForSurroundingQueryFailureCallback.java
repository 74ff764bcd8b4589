/*
 * Handles a failed decrypt-and-merge for a surrounding query. It marks the merge end on marker
 * 679690199, annotates the first reported error when errors is non-null, and reports through
 * MpsReadService.logMergeFailure. The service, instanceId, session and operationName come from
 * casting this to DecryptSurroundingFailureCallback.
 */
package com.alvador;

import app.messaging.CollectionFactory;
import app.messaging.DecryptSurroundingFailureCallback;
import app.messaging.MpsReadService;

import com.facebook.msys.mci.AccountSession;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.List;

public abstract class AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForSurroundingQueryFailureCallback
{
    public AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForSurroundingQueryFailureCallback() {
    }

    public AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForSurroundingQueryFailureCallback(final int i) {
    }

    private void callbackJNI(final boolean failureFlag, final List errors) {
        final DecryptSurroundingFailureCallback callback = (DecryptSurroundingFailureCallback)this;
        final MpsReadService service = callback.service;
        final QuickPerformanceLogger performanceLogger = service.performanceLogger;
        if (performanceLogger != null) {
            performanceLogger.markerPoint(679690199, callback.instanceId, "decrypt_and_merge_end");
        }
        // The error annotation follows the merge-end point and records only the value elementAtOr
        // gives for index 0.
        if (errors != null) {
            final int instanceId = callback.instanceId;
            if (performanceLogger != null) {
                performanceLogger.markerAnnotate(679690199, instanceId, "decrypt_and_deserialize_messages_errors", CollectionFactory.elementAtOr(errors, 0));
            }
        }
        final AccountSession session = callback.session;
        final int instanceId = callback.instanceId;
        // Runs whether or not a logger exists or errors were given, and failureFlag is passed
        // through unchanged.
        MpsReadService.logMergeFailure(service, session, "decrypt_and_merge_failed", callback.operationName, instanceId, failureFlag);
    }
}
