/*
 * Serializes a single float value as a primitive, using a descriptor built from the serial name
 * kotlin.Float and the float primitive kind.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public FloatSerializer() {}

    public FloatSerializer(int i) {}

    static {
        FloatSerializer kSerializer = new FloatSerializer(0);
        INSTANCE = kSerializer;
        descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The argument arrives as Object and is unboxed to a float before being handed to
        // encodeFloat.
        float floatValue = BooleanUtils2.unboxFloat(obj);
        Preconditions2.checkNotNull(encoder);
        encoder.encodeFloat(floatValue);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder);
        // The float from decodeFloat is boxed to fit the Object return type.
        return decoder.decodeFloat();
    }
}
