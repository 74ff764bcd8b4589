/*
 * Fetches the logger data parcelable stored under REQUEST_LOGGER_DATA in the settings fragment's
 * arguments, and returns null when the fragment has no argument bundle.
 */
package app.messaging;

import android.os.Build;
import android.os.Bundle;

import com.facebook.messaging.montage.logging.storyevent.MessengerStoryViewerLoggerData;
import com.facebook.messaging.montage.ui.addyours.participation.fragment.AddYoursParticipationViewerSettingsFragment;

import kotlin.jvm.functions.Function0;

public final class AddYoursSettingsLoggerDataProvider extends LambdaBase implements Function0 {
    public final AddYoursParticipationViewerSettingsFragment fragment;

    public AddYoursSettingsLoggerDataProvider(AddYoursParticipationViewerSettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int sdkInt = Build.VERSION.SDK_INT;
        // The bundle is read at invoke time, so the result reflects the fragment's arguments as
        // they are then.
        Bundle mArguments = fragment.mArguments;
        // API 33 and later use the class-checked getParcelable overload; earlier levels lack it
        // and use the untyped one.
        if (sdkInt >= 33) {
            if (mArguments != null) {
                return mArguments.getParcelable("REQUEST_LOGGER_DATA", MessengerStoryViewerLoggerData.class);
            }
            return null;
        } else if (mArguments != null) {
            return mArguments.getParcelable("REQUEST_LOGGER_DATA");
        } else {
            return null;
        }
    }
}
