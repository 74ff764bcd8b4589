/*
 * Converts SrcGetProfileRequestModel, which holds a single required list element idTokens, to and
 * from a structure. The serializer for that list is not built here. It is looked up in slot 0 of
 * SrcGetProfileRequestModel.serializers, a LazyValue array, both when decoding and when encoding.
 * Decoding fails if idTokens never appears. Encoding always writes it at index 0.
 */
package app.messaging;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcGetProfileRequestModel;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SrcGetProfileRequestModelSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SrcGetProfileRequestModelSerializer INSTANCE = new SrcGetProfileRequestModelSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // A descriptor with one required element, so idTokens has index 0.
        DeltaTracker pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcGetProfileRequestModel", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("idTokens");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public SrcGetProfileRequestModelSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Built from the model's lazy serializer array, so this list and the one used in
        // deserialize and serialize come from the same source.
        return HatchBridge.createSlots1FromArray(SrcGetProfileRequestModel.serializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = SrcGetProfileRequestModel.serializers;
        List list = null;
        // With only one element, i simply becomes 1 once idTokens is read.
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                // Index 0 is the only valid element; any other index raises the exception built by
                // LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
            // Decodes the list with the serializer at slot 0, passing the earlier value in case
            // the element repeats.
            list = HatchBridge.decodeListSlot(list, descriptor2, beginStructure, lazyValueArr, 0);
            i = 1;
        }
        beginStructure.endStructure(descriptor2);
        // Empty input leaves i at 0, so idTokens is reported missing; an empty list still counts
        // as present.
        if (1 != (i & 1)) {
            MissingFieldThrower.throwMissingFields(descriptor2, i, 1);
            throw UnreachableCode.createAndThrow();
        }
        SrcGetProfileRequestModel model = new SrcGetProfileRequestModel();
        model.idTokens = list;
        // Volatile store after the field write, ordering it before the model is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        SrcGetProfileRequestModel value = (SrcGetProfileRequestModel) o;
        SerialDescriptor descriptor2 = descriptor;
        BooleanDecoder beginStructure = encoder.beginStructure(descriptor2);
        // Fetches the same slot-0 list serializer that deserialize uses, so both directions stay
        // consistent.
        ElementStrategy listStrategy = StateUtils.serializerAt(SrcGetProfileRequestModel.serializers, 0);
        beginStructure.encodeSerializableElement(descriptor2, 0, listStrategy, value.idTokens);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SrcGetProfileRequestModelSerializer(int i) {
    }
}
