/*
 * Passes a camera capture result to an onboarding owner. Variant 0 treats the owner as an
 * OnboardingSession and any other variant as an OnboardingContext; both use the owner's reporter
 * for failures and its callback for success. Failures and null bitmaps are reported as capture
 * errors and logged through a QPL logger, while a real bitmap is wrapped in PhotoBitmapReady and
 * passed to the callback.
 */
package app.messaging;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CameraCaptureCallback extends CameraCallbackBase {
    /**
     * Chooses the cast applied to owner, so a variant paired with the wrong owner type fails with
     * ClassCastException when a result arrives.
     */
    public final int variant;
    public final Object owner;

    public CameraCaptureCallback(final Object owner, final int variant) {
        super();
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Both branches run the same steps and differ only in the owner's type; the exception's
     * toString() becomes the report message.
     */
    @Override
    public void onFailure(final Exception exc) {
        switch (this.variant) {
            case 0: {
                Preconditions2.checkNotNull(exc);
                OnboardingSession owner = (OnboardingSession) this.owner;
                ErrorReporter3 reporter = owner.reporter;
                String message = exc.toString();
                Preconditions2.checkArg(message, 0);
                ErrorReporter3.report(LogEventKey.ONBOARDING_CAPTURE_FAILED, null, null, CaptureStatus.CAMERA_CAPTURE_ERROR, reporter, message);
                QplLoggerProvider.createLogger().logEvent(164832702, "memu_onboarding");
                return;
            }
            default: {
                Preconditions2.checkNotNull(exc);
                OnboardingContext owner = (OnboardingContext) this.owner;
                ErrorReporter3 reporter = owner.reporter;
                String message = exc.toString();
                Preconditions2.checkArg(message, 0);
                ErrorReporter3.report(LogEventKey.ONBOARDING_CAPTURE_FAILED, null, null, CaptureStatus.CAMERA_CAPTURE_ERROR, reporter, message);
                QplLoggerProvider.createLogger().logEvent(164832702, "memu_onboarding");
                return;
            }
        }
    }

    /**
     * A null bitmap is reported and returns early, so the owner's callback only ever receives a
     * non-null bitmap.
     */
    @Override
    public void onSuccess(final Object o) {
        Bitmap bitmap = (Bitmap) o;
        Function1 cb;
        switch (this.variant) {
            case 0: {
                OnboardingSession owner = (OnboardingSession) this.owner;
                if (bitmap == null) {
                    ErrorReporter3 reporter = owner.reporter;
                    ErrorReporter3.report(LogEventKey.ONBOARDING_BITMAP_NULL, null, null, CaptureStatus.CAMERA_CAPTURE_ERROR, reporter, "Created bitmap is null");
                    QplLoggerProvider.createLogger().logEvent(164832702, "memu_onboarding");
                    return;
                }
                cb = owner.callback;
                break;
            }
            default: {
                OnboardingContext owner = (OnboardingContext) this.owner;
                if (bitmap == null) {
                    ErrorReporter3 reporter = owner.reporter;
                    ErrorReporter3.report(LogEventKey.ONBOARDING_BITMAP_NULL, null, null, CaptureStatus.CAMERA_CAPTURE_ERROR, reporter, "Created bitmap is null");
                    QplLoggerProvider.createLogger().logEvent(164832702, "memu_onboarding");
                    return;
                }
                cb = owner.callback;
                break;
            }
        }
        // Wrapping and invoking happen after the switch, so both owner types share this step.
        PhotoBitmapReady snapshotReady = new PhotoBitmapReady();
        snapshotReady.bitmap = bitmap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        cb.invoke(snapshotReady);
    }
}
