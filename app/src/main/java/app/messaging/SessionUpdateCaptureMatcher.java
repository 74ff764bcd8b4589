/*
 * Waits for a camera capture result that carries a session update id at or above a target. When
 * one arrives, it completes the ResultCompleter and reports a match. Otherwise it leaves the
 * completer untouched.
 */
package app.messaging;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.TagBundle;

public final class SessionUpdateCaptureMatcher implements CaptureMatcher {
    public final ResultCompleter callback;
    public final long updateId;

    public SessionUpdateCaptureMatcher(ResultCompleter captureCallback, long j) {
        this.updateId = j;
        this.callback = captureCallback;
    }

    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        long j = this.updateId;
        ResultCompleter captureCallback = this.callback;
        // A result without a request has no tag, so it never matches.
        if (totalCaptureResult.getRequest() != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            // Only a TagBundle tag can carry the id. Any other tag, or a bundle without the key,
            // yields null and no match.
            Number number = (Number) (tag instanceof TagBundle ? ((TagBundle) tag).getTag("CameraControlSessionUpdateId") : null);
            // The comparison uses >=, so a later update also satisfies the wait: with target 5,
            // results tagged 5 or 7 match and 4 does not.
            if (number != null && number.longValue() >= j) {
                captureCallback.complete(null);
                return true;
            }
        }
        return false;
    }
}
