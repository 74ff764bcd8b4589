/*
 * Decode-only serializer that reads an ActivityEntryJson through ActivityEntryJsonSerializer and
 * converts it with toEntry; serialize always throws.
 */
package app.messaging;

import com.meta.hatch.ui.status.activity.data.ActivityEntryJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ActivityEntrySerializer implements KSerializer {
    public static final ActivityEntrySerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        INSTANCE = new ActivityEntrySerializer(0);
        // Reusing the JSON serializer's descriptor keeps element names and layout identical to
        // ActivityEntryJson's, so formats describe the input by that shape.
        descriptor = ActivityEntryJsonSerializer.descriptor;
    }

    public ActivityEntrySerializer() {
    }

    /**
     * The int argument is ignored; both constructors build the same stateless serializer.
     */
    public ActivityEntrySerializer(int i) {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder);
        // Decoding delegates fully to the JSON class, so missing or extra fields are handled by
        // ActivityEntryJsonSerializer before toEntry runs.
        return ((ActivityEntryJson) decoder.decodeSerializableValue(ActivityEntryJsonSerializer.INSTANCE)).toEntry();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        throw new SerializationException("ActivityEntry is decode-only");
    }
}
