/*
 * Capture matcher that keeps a MatchSource reference but never accepts a capture result, whatever
 * the result contains.
 */
package app.messaging;

import android.hardware.camera2.TotalCaptureResult;

public final class NoMatchCaptureCallback implements CaptureMatcher {
    public final MatchSource source;

    public NoMatchCaptureCallback(final MatchSource source) {
        this.source = source;
    }

    @Override
    public boolean matches(TotalCaptureResult result) {
        return false;
    }
}
