package libraries.zero.time;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import com.facebook.common.time.RealtimeSinceBootClock;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes MillisecsSinceBoot as a single long under the descriptor name "MillisecsSinceBoot".
 */
public final class MillisecsSinceBootSerializer implements KSerializer<MillisecsSinceBoot> {
    public static final MillisecsSinceBootSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        MillisecsSinceBootSerializer millisecsSinceBootSerializer = new MillisecsSinceBootSerializer();
        INSTANCE = millisecsSinceBootSerializer;
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("MillisecsSinceBoot", PrimitiveKind.LONG.INSTANCE);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final MillisecsSinceBoot deserialize(Decoder decoder) {
        return MillisecsSinceBoot.Companion.fromLong(decoder.decodeLong());
    }

    @Override
    public final void serialize(Encoder encoder, MillisecsSinceBoot value) {
        // Example: wall clock 1730419260000, boot clock 50000 and bootMillis 20000. The event is
        // 30000 ms old, its wall time is 1730419230000, and the value written is 30000. The output
        // uses the clocks at write time, so a wall-clock change alters it.
        // Converts the boot-relative time to wall-clock time, offset by a fixed epoch
        encoder.encodeLong(System.currentTimeMillis() - (RealtimeSinceBootClock.A00.now() - value.getTime()) - 1730419200000L);
    }
}
