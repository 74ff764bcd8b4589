/*
 * Handles SrcIsRecognizedRequestModel, whose only element, declared as recognitionTokens, is a
 * required list stored in the identifiers field. The list's serializer comes from the model's lazy
 * childSerializers array, and childSerializers, deserialize and serialize all read slot 0 of that
 * same array. deserialize accepts only index 0 and fails if that index never appears. serialize
 * runs its precondition checks on its arguments before writing the list.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcIsRecognizedRequestModel;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(
        level = kotlin.DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class SrcIsRecognizedRequestModelSerializer implements GeneratedSerializer {
    public static final SrcIsRecognizedRequestModelSerializer INSTANCE = new SrcIsRecognizedRequestModelSerializer(0);
    public static final SerialDescriptor descriptor;

    public SrcIsRecognizedRequestModelSerializer() {
    }

    static {
        // The capacity of 1 matches the single element call, which makes recognitionTokens index
        // 0.
        KeyWriter desc = LayoutHelpers.newNamedEntry(
                "com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcIsRecognizedRequestModel",
                INSTANCE, 1);
        desc.element("recognitionTokens");
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The child list is derived from the model's lazy array rather than built here, which
        // keeps it consistent with decoding and encoding.
        return HatchBridge.createSlots1FromArray(SrcIsRecognizedRequestModel.childSerializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder d = decoder.beginStructure(desc);
        Lazy[] serializers = SrcIsRecognizedRequestModel.childSerializers;
        List identifiers = null;
        int read = 0;
        while (true) {
            int index = d.decodeElementIndex(desc);
            if (index == -1) break;
            if (index == 0) {
                // decodeListSlot receives the current list, the descriptor, the decoder and the
                // lazy array, and is pointed at slot 0.
                identifiers = HatchBridge.decodeListSlot(identifiers, desc, d, serializers, 0);
                // There is a single bit, so plain assignment is enough, and a repeated index 0
                // keeps read at 1.
                read = 1;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        d.endStructure(desc);
        int required = 1;
        // An object with no recognitionTokens key gives read = 0 and 0 & 1 = 0. It therefore fails
        // here instead of returning a model with a null list.
        if (1 != (read & required)) {
            MissingFieldHelper.throwMissingFields(desc, read, required);
            // This is reached only if throwMissingFields returns, and it stops the model from
            // being constructed.
            throw ExceptionFactory.createAndThrow();
        }
        SrcIsRecognizedRequestModel value = new SrcIsRecognizedRequestModel();
        value.identifiers = identifiers;
        // Store fence after the field writes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SrcIsRecognizedRequestModel value = (SrcIsRecognizedRequestModel) obj;
        // These checks happen before beginStructure, so any failure they raise comes before any
        // output is started.
        Preconditions2.checkNotNullEncoder(encoder);
        Preconditions2.checkNotNullValue(value);
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // This uses the same lazy array slot that deserialize decodes with, so the list is written
        // in the form it is read back.
        SerializationStrategy identifiersSerializer = StateUtils.childSerializerAt(SrcIsRecognizedRequestModel.childSerializers, 0);
        out.encodeSerializableElement(desc, 0, identifiersSerializer, value.identifiers);
        out.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SrcIsRecognizedRequestModelSerializer(int ignored) {
    }
}
