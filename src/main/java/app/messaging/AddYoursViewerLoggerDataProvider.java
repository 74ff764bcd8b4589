/*
 * Returns the logger data parcelable kept under REQUEST_LOGGER_DATA in the viewer fragment's
 * arguments, or null when no argument bundle is set.
 */
package app.messaging;

import android.os.Build;
import android.os.Bundle;

import com.facebook.messaging.montage.logging.storyevent.MessengerStoryViewerLoggerData;
import com.facebook.messaging.montage.ui.addyours.participation.fragment.AddYoursParticipationViewerFragment;

import kotlin.jvm.functions.Function0;

public final class AddYoursViewerLoggerDataProvider extends LambdaBase implements Function0 {
    public final AddYoursParticipationViewerFragment fragment;

    public AddYoursViewerLoggerDataProvider(AddYoursParticipationViewerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int sdkInt = Build.VERSION.SDK_INT;
        Bundle mArguments = fragment.mArguments;
        // SDK levels 33 and above call the overload that checks the value against the expected
        // logger data class; lower levels only offer the untyped getParcelable.
        if (sdkInt >= 33) {
            if (mArguments != null) {
                return mArguments.getParcelable("REQUEST_LOGGER_DATA", MessengerStoryViewerLoggerData.class);
            }
            // Both version paths give null, not an exception, when the bundle is missing.
            return null;
        } else if (mArguments != null) {
            return mArguments.getParcelable("REQUEST_LOGGER_DATA");
        } else {
            return null;
        }
    }
}
