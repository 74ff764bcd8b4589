/*
 * Groups camera video settings: a recording quirk looked up from the quirk registry once per
 * instance, a shared size comparator, and a shared default size of 320 by 240.
 */
package app.messaging;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;
import androidx.camera.core.impl.utils.CompareSizesByArea;

import java.util.Comparator;

public final class CameraVideoConfig {

    public final RepeatingStreamConstraintForVideoRecordingQuirk videoRecordingQuirk =
            (RepeatingStreamConstraintForVideoRecordingQuirk) DeviceQuirks.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
    public static final Comparator sizeComparator = new CompareSizesByArea();
    public static final Size defaultSize = MontageUtils.newSize(320, 240);
}
