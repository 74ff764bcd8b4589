/*
 * Groups an AudioRecord, a MediaProjection, a ShortBuffer and a no-argument Kotlin Function0
 * callback in public mutable fields, with no methods.
 */
package app.messaging;

import android.media.AudioRecord;
import android.media.projection.MediaProjection;

import java.nio.ShortBuffer;

import kotlin.jvm.functions.Function0;

public final class AudioCaptureState {
    public AudioRecord audioRecord;
    public Function0 callback;
    public MediaProjection projection;
    public ShortBuffer buffer;
}
