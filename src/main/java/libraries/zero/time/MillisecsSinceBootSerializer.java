package libraries.zero.time;

import app.messaging.CoroutineUtils;
import X.DescriptorBuilderAction;
import app.messaging.Preconditions2;
import X.Serializer;
import kotlinx.serialization.KSerializer;
import X.SerialDescriptors2;

import com.facebook.common.time.RealtimeSinceBootClock;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes MillisecsSinceBoot as a single long under the descriptor name "MillisecsSinceBoot".
 */
public final class MillisecsSinceBootSerializer implements KSerializer {
    public static final MillisecsSinceBootSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        MillisecsSinceBootSerializer millisecsSinceBootSerializer = new MillisecsSinceBootSerializer(0);
        INSTANCE = millisecsSinceBootSerializer;
        descriptor = SerialDescriptors2.createDescriptor("MillisecsSinceBoot", DescriptorBuilderAction.INSTANCE);
    }

    public MillisecsSinceBootSerializer() {
    }

    public MillisecsSinceBootSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder);
        return MillisecsSinceBoot$Companion.fromLong(decoder.AaM());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Example: wall clock 1730419260000, boot clock 50000 and bootMillis 20000. The event is
        // 30000 ms old, its wall time is 1730419230000, and the value written is 30000. The output
        // uses the clocks at write time, so a wall-clock change alters it.
        MillisecsSinceBoot value2 = (MillisecsSinceBoot) value;
        Preconditions2.checkNotNull(encoder);
        Preconditions2.checkNotNullValue(value2);
        // Converts the boot-relative time to wall-clock time, offset by a fixed epoch
        encoder.AgL(CoroutineUtils.asLong(System.currentTimeMillis() - (RealtimeSinceBootClock.A00.now() - value2.bootMillis) - 1730419200000L));
    }
}
