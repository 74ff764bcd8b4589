/*
 * kotlinx.serialization serializer of HatchFsWriteResponse: two optional, nullable elements
 * (message, code). A null element is written only when the format asks for defaults; an element
 * missing from the input stays null.
 */
package X;

import com.meta.hatch.ui.fileviewer.data.HatchFsWriteResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

public final class HatchFsWriteResponseSerializer implements GeneratedSerializer {
    public static final HatchFsWriteResponseSerializer INSTANCE;
    /**
     * Set once in the static block and shared by getDescriptor, serialize and deserialize.
     */
    public static final SerialDescriptor descriptor;

    static {
        HatchFsWriteResponseSerializer instance = new HatchFsWriteResponseSerializer();
        INSTANCE = instance;
        // The element order here fixes indices 0 and 1, which serialize and deserialize use by
        // number. The true flag marks each element optional, so input that has neither element
        // still decodes.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.meta.hatch.ui.fileviewer.data.HatchFsWriteResponse", instance, 2);
        elements.addElement("message", true);
        elements.addElement("code", true);
        descriptor = elements;
    }

    private HatchFsWriteResponseSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Each serializer is wrapped as nullable and listed in element order, so index 0 is the
        // message string and index 1 is the code.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchFsWriteResponse value = (HatchFsWriteResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // A null element is skipped unless the format asks for defaults. For example, with message
        // "ok", code null and defaults off, only message is written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.message != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.message);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.code != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.code);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String message = null;
        Integer code = null;
        while (true) {
            // Elements may come in any order. -1 ends the structure, and an index above 1 throws
            // UnknownFieldException. A repeated element is decoded again with the earlier value
            // passed in, and the later value wins.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                message = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, message);
            } else if (index == 1) {
                code = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, code);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        HatchFsWriteResponse response = new HatchFsWriteResponse(0);
        response.message = message;
        response.code = code;
        // This volatile write comes after the field stores, so under the Java memory model those
        // stores cannot be reordered past it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return response;
    }
}
