/*
 * Encodes and decodes HatchFsStatResponse as name (0), type (1), size (2) and modifiedTime (3).
 * Every element has a default (empty name and type, size 0, modifiedTime -1), so decoding keeps the
 * default of a missing element, and encoding leaves out an element at its default unless the
 * format asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.fileviewer.data.HatchFsStatResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * A stateless serializer shared through INSTANCE. The descriptor built in the static block fixes
 * the element names and indexes that serialize and deserialize both use, so the three must stay in
 * step when an element is added or moved.
 */
public final class HatchFsStatResponseSerializer implements GeneratedSerializer {
    public static final HatchFsStatResponseSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor is built with a
        // reference to it.
        HatchFsStatResponseSerializer instance = new HatchFsStatResponseSerializer();
        INSTANCE = instance;
        KeyWriter elements = new KeyWriter("com.meta.hatch.ui.fileviewer.data.HatchFsStatResponse", instance, 4);
        // The true flag marks each element optional, which is why deserialize runs no
        // missing-field check.
        elements.addElement("name", true);
        elements.addElement("type", true);
        elements.addElement("size", true);
        elements.addElement("modifiedTime", true);
        descriptor = elements;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Serializers are listed by element index: strings for name and type, longs for size and
        // modifiedTime. Reordering them would no longer match the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchFsStatResponse value = (HatchFsStatResponse) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // An element is written when the format asks for defaults or when its value differs from
        // its default. For example, name "a.txt", type "", size 0 and modifiedTime -1 write only
        // name.
        if (output.shouldEncodeElementDefault(desc, 0) || !"".equals(value.name)) {
            output.encodeStringElement(desc, 0, value.name);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !"".equals(value.type)) {
            output.encodeStringElement(desc, 1, value.type);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.size != 0L) {
            output.encodeLongElement(desc, 2, value.size);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.modifiedTime != -1L) {
            output.encodeLongElement(desc, 3, value.modifiedTime);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Decoding starts from a freshly constructed response, so any element the input lacks
        // keeps the response's initial value.
        HatchFsStatResponse value = new HatchFsStatResponse();
        while (true) {
            // Elements arrive in whatever order the format gives. The loop ends on DECODE_DONE,
            // and a repeated index simply overwrites the earlier value.
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                value.name = input.decodeStringElement(desc, 0);
            } else if (index == 1) {
                value.type = input.decodeStringElement(desc, 1);
            } else if (index == 2) {
                value.size = input.decodeLongElement(desc, 2);
            } else if (index == 3) {
                value.modifiedTime = input.decodeLongElement(desc, 3);
            } else {
                // Any other index, including a negative code other than DECODE_DONE, aborts
                // decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return value;
    }
}
