/*
 * Stand-in for the native bridge of the maker's media send state reporter (msys), whose native
 * library can't be had: with no native peer loaded, a failed media send that is reported is
 * written to the system log with its offline threading id and whether it may be retried.
 */
package com.messenger.mediasendstatenotifier.mdcorereporter;

import android.util.Log;

import com.facebook.msys.mci.AccountSession;

public final class MDCoreMediaSendStateReporterMCFBridgejniDispatcher {
    private static final String TAG = "MediaSendStateReporter";

    private MDCoreMediaSendStateReporterMCFBridgejniDispatcher() {
    }

    public static void MDCoreMediaSendStateReportFailedNative(AccountSession session, long offlineThreadingId, boolean retryable) {
        Log.w(TAG, "media send failed: otid=" + offlineThreadingId + " retryable=" + retryable);
    }
}
