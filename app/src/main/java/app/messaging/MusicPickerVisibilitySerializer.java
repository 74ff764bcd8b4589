/*
 * Converts FOAMusicPickerVisibility to and from an encoded structure of two required elements:
 * browseSessionId (a nullable string) and isVisible (a boolean). deserialize throws when one of
 * them is absent.
 */
package app.messaging;

import com.meta.foa.signalprocessing.FOAMusicPickerVisibility;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MusicPickerVisibilitySerializer implements GeneratedSerializer {
    public static final MusicPickerVisibilitySerializer INSTANCE = new MusicPickerVisibilitySerializer();
    /**
     * Set once in the static block at the end; serialize, deserialize and getDescriptor all use
     * this same descriptor.
     */
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public KSerializer[] childSerializers() {
        // The order gives the element indices, 0 for browseSessionId and 1 for isVisible; the
        // string serializer is wrapped as nullable so a null id can be written and read.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        FOAMusicPickerVisibility visibility = new FOAMusicPickerVisibility();
        // A bitmask of the element indices decoded so far: bit 0 for browseSessionId, bit 1 for
        // isVisible.
        int seen = 0;
        while (true) {
            // Elements may come in any order; -1 means no elements remain.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                // The id held so far is passed as the previous value.
                visibility.browseSessionId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, visibility.browseSessionId);
            } else if (index == 1) {
                visibility.isVisible = input.decodeBooleanElement(descriptor, 1);
            } else {
                throw new UnknownFieldException(index);
            }
            // With both elements read, seen is 1 | 2 = 3.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // Both elements are required, even though the id may be null. If only isVisible arrives,
        // seen is 2, and the missing-field error names browseSessionId.
        if (seen != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        }
        return visibility;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FOAMusicPickerVisibility visibility = (FOAMusicPickerVisibility) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A null id is still written as element 0, so deserialize sets bit 0 for it.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, visibility.browseSessionId);
        output.encodeBooleanElement(descriptor, 1, visibility.isVisible);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so there are no serializers to give.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The call gives the serial name and an element count of 2, and the order of the
        // addElement calls fixes the indices; the false given with each name matches deserialize
        // treating both as required.
        KeyWriter keyWriter = new KeyWriter("com.meta.foa.signalprocessing.FOAMusicPickerVisibility", INSTANCE, 2);
        keyWriter.addElement("browseSessionId", false);
        keyWriter.addElement("isVisible", false);
        DESCRIPTOR = keyWriter;
    }
}
