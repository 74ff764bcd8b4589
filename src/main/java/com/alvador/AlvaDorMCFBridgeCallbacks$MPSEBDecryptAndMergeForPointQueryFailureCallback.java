/*
 * Handles a failed decrypt-and-merge for a point query by annotating marker 679690199 and then
 * reporting through MpsReadService.logMergeFailure. The service, instanceId, session and
 * operationName all come from casting this to DecryptPointFailureCallback, so every subclass must
 * be one. The logger may be null, in which case only the failure report runs.
 */
package com.alvador;

import app.messaging.CollectionFactory;
import app.messaging.DecryptPointFailureCallback;
import app.messaging.MpsReadService;

import com.facebook.msys.mci.AccountSession;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.List;

public abstract class AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForPointQueryFailureCallback
{
    public AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForPointQueryFailureCallback() {
    }

    public AlvaDorMCFBridgeCallbacks$MPSEBDecryptAndMergeForPointQueryFailureCallback(final int i) {
    }

    private void callbackJNI(final boolean failureFlag, final List errors) {
        final DecryptPointFailureCallback callback = (DecryptPointFailureCallback)this;
        // With errors present, only the value CollectionFactory.elementAtOr gives for index 0 is
        // annotated. This happens before the merge-end point, which is the reverse of the range
        // and surrounding failure paths.
        if (errors != null) {
            final MpsReadService obj = callback.service;
            final int instanceId = callback.instanceId;
            final QuickPerformanceLogger performanceLogger = obj.performanceLogger;
            if (performanceLogger != null) {
                performanceLogger.markerAnnotate(679690199, instanceId, "decrypt_and_deserialize_messages_errors", CollectionFactory.elementAtOr(errors, 0));
            }
        }
        final MpsReadService service = callback.service;
        final QuickPerformanceLogger performanceLogger2 = service.performanceLogger;
        if (performanceLogger2 != null) {
            performanceLogger2.markerPoint(679690199, callback.instanceId, "decrypt_and_merge_end");
        }
        final AccountSession session = callback.session;
        final int instanceId = callback.instanceId;
        // Runs whether or not a logger exists, and failureFlag is passed through unchanged.
        MpsReadService.logMergeFailure(service, session, "decrypt_and_merge_failed", callback.operationName, instanceId, failureFlag);
    }
}
