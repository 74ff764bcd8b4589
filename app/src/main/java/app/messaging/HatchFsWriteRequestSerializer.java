/*
 * Converts HatchFsWriteRequest to and from an encoded structure of two required strings, path and
 * content, and three optional flags, append, createDirs and overwrite, that are false when absent.
 * Encoding skips a flag at false unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.fileviewer.data.HatchFsWriteRequest;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A shared, stateless serializer reached through INSTANCE. Element indexes 0 to 4 follow the order
 * in which the static block adds them, and childSerializers, serialize and deserialize all rely on
 * that order.
 */
public final class HatchFsWriteRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialised here, before the static block at the end of the class runs, because
     * the descriptor is built with it. Moving that block above this line would hand it null.
     */
    public static final HatchFsWriteRequestSerializer INSTANCE = new HatchFsWriteRequestSerializer();
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public KSerializer[] childSerializers() {
        // There is one serializer per index: two strings, then three booleans.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        HatchFsWriteRequest request = new HatchFsWriteRequest();
        // Bit i of seen is set once element i is decoded; for example, path and append give 1 | 4
        // = 5.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                request.path = input.decodeStringElement(descriptor, 0);
            } else if (index == 1) {
                request.content = input.decodeStringElement(descriptor, 1);
            } else if (index == 2) {
                request.append = input.decodeBooleanElement(descriptor, 2);
            } else if (index == 3) {
                request.createDirs = input.decodeBooleanElement(descriptor, 3);
            } else if (index == 4) {
                request.overwrite = input.decodeBooleanElement(descriptor, 4);
            } else {
                // An unknown index throws before the shift below, so the shift only ever sees 0 to
                // 4.
                throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // Only path and content, the low two bits, are required. With seen 5, 5 & 3 = 1 lacks
        // content, so decoding fails after the structure is closed; the flags' bits never affect
        // this test.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
        }
        return request;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchFsWriteRequest request = (HatchFsWriteRequest) obj;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Path and content are required, so they are written without a default check.
        output.encodeStringElement(descriptor, 0, request.path);
        output.encodeStringElement(descriptor, 1, request.content);
        // A false flag carries nothing the decoder needs, because deserialize leaves an absent
        // flag at the request's initial value.
        if (output.shouldEncodeElementDefault(descriptor, 2) || request.append) {
            output.encodeBooleanElement(descriptor, 2, request.append);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || request.createDirs) {
            output.encodeBooleanElement(descriptor, 3, request.createDirs);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || request.overwrite) {
            output.encodeBooleanElement(descriptor, 4, request.overwrite);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter keyWriter = new KeyWriter("com.meta.hatch.ui.fileviewer.data.HatchFsWriteRequest", INSTANCE, 5);
        // The false flag marks path and content required, matching the mask 3 checked in
        // deserialize; true marks the three flags optional.
        keyWriter.addElement("path", false);
        keyWriter.addElement("content", false);
        keyWriter.addElement("append", true);
        keyWriter.addElement("createDirs", true);
        keyWriter.addElement("overwrite", true);
        DESCRIPTOR = keyWriter;
    }
}
