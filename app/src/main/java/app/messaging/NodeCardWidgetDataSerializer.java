/*
 * Maps NodeCardWidgetData to and from a structure with a single required string element,
 * registered under the key "envelopeJson" and held in the content field. deserialize loops until
 * the decoder reports no more elements, rejects any index but 0, and fails if content never
 * appeared. serialize checks both arguments and always writes content, because the element has no
 * default to fall back on.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import com.meta.hatch.model.NodeCardWidgetData;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class NodeCardWidgetDataSerializer implements GeneratedSerializer {
    public static final NodeCardWidgetDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public NodeCardWidgetDataSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // A shared helper supplies the one-element serializer array, which must line up with the
        // single string element at index 0.
        KSerializer[] childArray = HatchChatUtils.createSingleSpecArray();
        return childArray;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = NodeCardWidgetDataSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String content = null;
        // Only one element exists, so the mask is simply 0 or 1. It is assigned rather than OR-ed,
        // and a repeated element just overwrites content.
        int seenMask = 0;
        while(true) {
            int index = structure.decodeElementIndex(descriptor);
            if(index == -1) {
                break;
            }
            if(index != 0) {
                // Every index other than 0 is unknown for this type and ends decoding with an
                // exception.
                throw LayoutHelpers.newSized(index);
            }
            content = structure.decodeStringElement(descriptor, 0);
            seenMask = 1;
        }
        structure.endStructure(descriptor);
        // An empty structure leaves seenMask at 0, so an input with no "envelopeJson" fails here
        // instead of producing a null content.
        if((seenMask & 1) != 1) {
            MissingFieldHelper.throwMissingFields(descriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        NodeCardWidgetData data = new NodeCardWidgetData();
        data.content = content;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NodeCardWidgetDataSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        NodeCardWidgetData data = (NodeCardWidgetData) value;
        // The encoder and the value are checked before beginStructure, so a failing check happens
        // before any output is started.
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkNotNull(data);
        SerialDescriptor descriptor = NodeCardWidgetDataSerializer.descriptor;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        // content is written without any default test because the element is required on the
        // decoding side.
        structure.encodeStringElement(descriptor, 0, data.content);
        structure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        KSerializer[] childArray = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        return childArray;
    }

    public NodeCardWidgetDataSerializer(int ignored) {}

    static {
        INSTANCE = new NodeCardWidgetDataSerializer(0);
        // The descriptor declares exactly one element, registered as required.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.model.NodeCardWidgetData", NodeCardWidgetDataSerializer.INSTANCE, 1);
        keyWriter.addRequiredKey("envelopeJson");
        descriptor = keyWriter;
    }
}
