/*
 * Converts HatchFsReadRequest to and from an encoded structure of three required elements: path
 * (a string), length and offset (longs). deserialize throws when one of them is absent.
 */
package app.messaging;

import com.meta.hatch.ui.fileviewer.data.HatchFsReadRequest;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class HatchFsReadRequestSerializer implements GeneratedSerializer {
    /**
     * This field is initialized at its declaration, which runs before the static block below in
     * textual order, so KeyWriter receives a non-null INSTANCE.
     */
    public static final HatchFsReadRequestSerializer INSTANCE = new HatchFsReadRequestSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The request is filled field by field as elements arrive. If decoding throws, the partly
        // filled object is dropped.
        HatchFsReadRequest request = new HatchFsReadRequest();
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                request.path = input.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                request.length = input.decodeLongElement(descriptor, 1);
            } else if (index == 2) {
                request.offset = input.decodeLongElement(descriptor, 2);
            } else {
                throw new UnknownFieldException(index);
            }
            // Each accepted index sets its bit: 1 for path, 2 for length and 4 for offset. Unknown
            // indexes throw before this shift, so only bits 0 to 2 can ever be set.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // A value of 7 means all three bits are set. For example, input that has path and offset
        // but no length leaves seen at 5, and throwMissingFieldException compares 5 against 7 to
        // report length as absent.
        if (seen != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, descriptor);
        }
        return request;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchFsReadRequest request = (HatchFsReadRequest) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // All three elements are written every time, in index order, with no default check, which
        // matches the required elements that deserialize expects.
        output.encodeStringElement(descriptor, 0, request.path);
        output.encodeLongElement(descriptor, 1, request.length);
        output.encodeLongElement(descriptor, 2, request.offset);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The indexes follow the order of the addElement calls: 0 for path, 1 for length, 2 for
        // offset. Both serialize and deserialize hard-code that order, so these calls and the
        // count of 3 must change together with them.
        KeyWriter keyWriter = new KeyWriter("com.meta.hatch.ui.fileviewer.data.HatchFsReadRequest", INSTANCE, 3);
        keyWriter.addElement("path", false);
        keyWriter.addElement("length", false);
        keyWriter.addElement("offset", false);
        DESCRIPTOR = keyWriter;
    }
}
