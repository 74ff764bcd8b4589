/*
 * Groups camera video settings: a recording quirk looked up from the quirk registry once per
 * instance, a shared size comparator, and a shared default size of 320 by 240.
 */
package app.messaging;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import java.util.Comparator;

public final class CameraVideoConfig {

    public final RepeatingStreamConstraintForVideoRecordingQuirk videoRecordingQuirk =
            (RepeatingStreamConstraintForVideoRecordingQuirk) QuirkRegistry.instance.get(RepeatingStreamConstraintForVideoRecordingQuirk.class);
    public static final Comparator sizeComparator = new SizeComparator();
    public static final Size defaultSize = MontageUtils.newSize(320, 240);
}
