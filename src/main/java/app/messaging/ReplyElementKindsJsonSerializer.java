/*
 * Converts ReplyElementKindsJson to and from kotlinx.serialization's structured encoding as three
 * optional elements: two nullable strings and a nullable list. The list's serializer is fetched
 * lazily from slot 2 of the model class's own childSerializers array. Decoding reads indices in
 * any order, notes each one in a bitmask and never fails on missing elements, so empty input gives
 * an object with all three fields null. Encoding writes each element only when it is non-null or
 * when the output asks for default values.
 */
package app.messaging;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.model.ReplyElementKindsJson;

import java.util.List;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ReplyElementKindsJsonSerializer implements GeneratedSerializer {
    public static final ReplyElementKindsJsonSerializer INSTANCE = new ReplyElementKindsJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.model.ReplyElementKindsJson", INSTANCE, 3);
        builder.addElement("target_type");
        builder.addElement("targetType");
        builder.addElement("kinds");
        descriptor = builder;
    }

    public ReplyElementKindsJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazySerializers = ReplyElementKindsJson.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 2 comes from the model's lazy array. Deserialize and serialize read the same slot,
        // so all three paths use one list serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[2].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = ReplyElementKindsJson.childSerializers;
        String type = null;
        String name = null;
        List values = null;
        // bit n is set once element n has been read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // A value of -1 ends the loop. Any index above 2 reaches the final else and throws.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Passing the current value back lets a repeated key overwrite it while its bit
                // stays set.
                type = Arrow_OpticsKt.readStringFromSerial(type, serialDescriptor, input, 0);
                seen |= 1;
            } else if (index == 1) {
                name = Arrow_OpticsKt.readStringFromSerial(name, serialDescriptor, input, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw LayoutHelpers.newSized(index);
                }
                values = (List) StateUtils.decodeNullableList(values, serialDescriptor, input, lazySerializers, 2);
                seen |= 4;
            }
        }
        input.endStructure(serialDescriptor);
        // No required-element check comes before this, so every element may be absent and the
        // object is still built.
        ReplyElementKindsJson replyElementKindsJson = new ReplyElementKindsJson(0);
        // Unread elements fall back to null. With seen = 4, only values is taken from input.
        replyElementKindsJson.type = (seen & 1) == 0 ? null : type;
        replyElementKindsJson.name = (seen & 2) == 0 ? null : name;
        replyElementKindsJson.values = (seen & 4) == 0 ? null : values;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return replyElementKindsJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ReplyElementKindsJson value = (ReplyElementKindsJson) obj;
        int secondIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        LazyValue4[] lazySerializers = ReplyElementKindsJson.childSerializers;
        // Read once and shared by all three elements. When true, null fields are written
        // explicitly; when false, they are dropped. For example, with only values set and a false
        // flag, only index 2 appears.
        boolean shouldEncodeElementDefault = output.shouldEncodeElementDefault(serialDescriptor, 0);
        if (shouldEncodeElementDefault || value.type != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.type);
        }
        if (shouldEncodeElementDefault || value.name != null) {
            output.encodeNullableSerializableElement(serialDescriptor, secondIndex, StringSerializer.INSTANCE, value.name);
        }
        if (shouldEncodeElementDefault || value.values != null) {
            // The list serializer is fetched only when the element will actually be written.
            KSerializer valuesSerializer = StateUtils.serializerAt(lazySerializers, 2);
            output.encodeNullableSerializableElement(serialDescriptor, 2, valuesSerializer, value.values);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ReplyElementKindsJsonSerializer(int unused) {
    }
}
