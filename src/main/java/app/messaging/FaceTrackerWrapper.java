/*
 * Wraps a face-tracking engine so that inference failures give null results instead of
 * propagating, up to two times. track passes frames to the current delegate. If the delegate
 * throws, track either rethrows (failFast) or hands the error to handleFailure, which detaches the
 * delegate and launches a coroutine on scope with the error and the detached engine. The delegate
 * is swapped under lock, and the error references, failureCount and closed are shared across
 * threads.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.facebook.smartcapture.facetracker.FaceTrackerModelsProvider;
import com.facebook.smartcapture.facetracker.FaceTrackerProvider;
import com.facebook.smartcapture.logging.SmartCaptureLogger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FaceTrackerWrapper implements FaceTrackingEngine {
    public Context context;
    public SmartCaptureSettings settings;
    public SmartCaptureLogger logger;
    public long startTimeMs;
    public FaceTrackerProvider trackerProvider;
    public FaceTrackerModelsProvider modelsProvider;
    public volatile FaceTrackingEngine delegate;
    public volatile boolean failFast;
    public AtomicInteger failureCount;
    public CoroutineScope scope;
    public AtomicReference initError;
    public AtomicReference asyncError;
    public AtomicBoolean closed;
    public volatile boolean destroyed;
    public Object lock;

    @Override
    public FaceTrackResult track(TrackerFrame image, int maxFaces, int frameHeight, boolean includeContours) {
        if (this.destroyed) {
            return null;
        } else {
            // A recorded init error blocks inference. Once two failures are counted it is thrown
            // to the caller; otherwise the first caller to clear it passes any stored async error
            // to handleFailure, and the call returns null.
            Throwable initFailure = (Throwable) this.initError.get();
            if (initFailure != null) {
                if (this.closed.get()) {
                    return null;
                }

                if (this.failureCount.get() >= 2) {
                    throw rethrow(initFailure);
                }

                // compareAndSet lets only one thread clear the error, so a cleared error triggers
                // handleFailure once.
                if (AtomicRefUtils.compareAndSet(this.initError, initFailure, null)) {
                    Exception recovered = (Exception) this.asyncError.get();
                    if (recovered != null) {
                        this.handleFailure(recovered);
                    }
                }

                return null;
            }

            FaceTrackingEngine active = this.delegate;
            if (active != null) {
                try {
                    return active.track(image, maxFaces, frameHeight, includeContours);
                } catch (Throwable failure) {
                    Exception wrapped = ExceptionWrapUtil.wrapException("Face tracker inference failed", failure);
                    // With failFast the wrapped error reaches the caller and failureCount is left
                    // unchanged.
                    if (this.failFast) {
                        throw rethrow(wrapped);
                    }

                    this.handleFailure(wrapped);
                    return null;
                }
            }

            return null;
        }
    }

    @Override
    public void destroy() {
        FaceTrackingEngine active;
        // The delegate is detached under lock so track and handleFailure cannot pick it up again;
        // it is destroyed outside the lock.
        synchronized (this.lock) {
            this.destroyed = true;
            active = this.delegate;
            this.delegate = null;
        }

        if (active != null) {
            active.destroy();
        }

        if (!this.closed.get()) {
            ContextRunner.cancel(null, this.scope);
        }

    }

    private final void handleFailure(Exception error) {
        Throwable errorToLog = error;
        // At most two failures are handled: the count goes from 0 to 1, then from 1 to 2, and a
        // third is ignored. Nothing runs once closed is set.
        if (this.failureCount.get() < 2 && AtomicFlags.isNotSet(this.closed)) {
            this.failureCount.incrementAndGet();
            // Only the first error is kept in asyncError, and later failures still log and pass on
            // that first error.
            AtomicRefUtils.compareAndSet(this.asyncError, null, error);
            Throwable firstError = (Throwable) this.asyncError.get();
            if (firstError != null) {
                errorToLog = firstError;
            }

            this.logger.logError("ML Kit face tracker failed; switching to fallback", errorToLog);
            FaceTrackingEngine active;
            synchronized (this.lock) {
                active = this.delegate;
                this.delegate = null;
            }

            CoroutineLauncher2.launch(new SuspendStateMachine2(errorToLog, this, active, null, 10), this.scope);
        }

    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable leave unchanged; the RuntimeException return type
        // only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
