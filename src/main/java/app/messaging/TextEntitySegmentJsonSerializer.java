/*
 * Converts TextEntitySegmentJson, a wrapper around a single nullable segment element at index 0,
 * to and from the kotlinx.serialization element stream. The segment's own contents are handed to
 * TextEntitySegmentOneofJsonSerializer. Decoding leaves segment null when the element is absent.
 * Encoding omits a null segment unless the format asks for defaults.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.chat.protocol.TextEntitySegmentJson;
import com.meta.hatch.ui.chat.protocol.TextEntitySegmentOneofJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TextEntitySegmentJsonSerializer implements GeneratedSerializer {
    public static final TextEntitySegmentJsonSerializer INSTANCE = new TextEntitySegmentJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter generated = LayoutHelpers.createDescriptor("com.meta.hatch.ui.chat.protocol.TextEntitySegmentJson", INSTANCE, 1);
        // Index 0 is the only slot and is passed the true flag. deserialize treats the element as
        // optional, falling back to null when it is absent.
        generated.addElement("segment", true);
        descriptor = generated;
    }

    public TextEntitySegmentJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This returns the single child serializer for slot 0, built by the helper from the oneof
        // serializer.
        return HatchChatUtils.wrapSerializer(TextEntitySegmentOneofJsonSerializer.INSTANCE);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor d = descriptor;
        CompositeDecoder composite = decoder.beginStructure(d);
        TextEntitySegmentOneofJson segment = null;
        int seen = 0;
        // The loop reads until -1. A repeated segment element replaces the earlier one, and any
        // index other than 0 throws.
        while (true) {
            int index = composite.decodeElementIndex(d);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw LayoutHelpers.newSized(index);
            }
            // The segment decoded so far is handed back as the previous value for this element.
            segment = (TextEntitySegmentOneofJson) composite.decodeNullableSerializableElement(d, 0, TextEntitySegmentOneofJsonSerializer.INSTANCE, segment);
            seen = 1;
        }
        composite.endStructure(d);
        TextEntitySegmentJson result = new TextEntitySegmentJson(0);
        // With no segment element, seen is still 0 and the field gets null, the same value the
        // local started with.
        if ((seen & 1) == 0) {
            result.segment = null;
        } else {
            result.segment = segment;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TextEntitySegmentJson entity = (TextEntitySegmentJson) value;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(entity);
        SerialDescriptor d = descriptor;
        CompositeEncoder composite = encoder.beginStructure(d);
        // Null is the default, so with defaults off a null segment writes nothing and the encoded
        // object has no elements.
        if (composite.shouldEncodeElementDefault(d, 0) || entity.segment != null) {
            TextEntitySegmentOneofJsonSerializer segmentSerializer = TextEntitySegmentOneofJsonSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(d, 0, segmentSerializer, entity.segment);
        }
        composite.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public TextEntitySegmentJsonSerializer(int unused) {
    }
}
