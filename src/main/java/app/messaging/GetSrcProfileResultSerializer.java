/*
 * Converts GetSrcProfileResult, whose two elements are both optional, to and from a structure.
 * Element 0, profiles, is a nullable list whose serializer sits in slot 0 of
 * GetSrcProfileResult.serializers. Element 1, srcCorrelationId, is a nullable string. Decoding has
 * no missing-field check, so empty input gives a result with both fields null. Encoding leaves out
 * each null field unless the encoder asks for default values.
 */
package app.messaging;

import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.encoding.CompositeDecoder;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class GetSrcProfileResultSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final GetSrcProfileResultSerializer INSTANCE = new GetSrcProfileResultSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        DeltaTracker pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.bridges.jssdk.browser.SrcGetProfileSuccessResponse.GetSrcProfileResult", INSTANCE, 2);
        // Both elements are optional, which is why deserialize has no missing-field check.
        pluginGeneratedSerialDescriptor.addOptionalElement("profiles");
        pluginGeneratedSerialDescriptor.addOptionalElement("srcCorrelationId");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public GetSrcProfileResultSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer specValue = SpecFactory.createSerializer(GetSrcProfileResult.serializers, 0);
        // The returned array must list the serializers in element-index order: the profiles list,
        // then the string.
        return HatchChatUtils.pairWithSerializer(StringSerializer.INSTANCE, specValue);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = GetSrcProfileResult.serializers;
        List list = null;
        String str = null;
        int i = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                // srcCorrelationId is read as a nullable string, so an explicit null is accepted.
                str = Arrow_OpticsKt.readStringFromSerial(str, descriptor2, beginStructure, 1);
                i |= 2;
                continue;
            }
            // profiles is decoded through the lazy list serializer at slot 0, and a null list is
            // allowed.
            list = (List) BooleanUtils3.maybeDecodeNullableList(list, descriptor2, beginStructure, lazyValueArr, 0);
            i |= 1;
        }
        beginStructure.endStructure(descriptor2);
        GetSrcProfileResult result = new GetSrcProfileResult(0);
        // Each field is set from its bit, so empty input gives profiles = null and
        // srcCorrelationId = null, whatever the constructor argument set.
        if ((i & 1) == 0) {
            result.profiles = null;
        } else {
            result.profiles = list;
        }
        if ((i & 2) == 0) {
            result.srcCorrelationId = null;
        } else {
            result.srcCorrelationId = str;
        }
        // Volatile store after both assignments, ordering them before the result is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        GetSrcProfileResult value = (GetSrcProfileResult) o;
        int i = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        BooleanDecoder beginStructure = encoder.beginStructure(descriptor2);
        LazyValue[] lazyValueArr = GetSrcProfileResult.serializers;
        // optional elements are skipped when null unless defaults are encoded
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
        if (encodeDefaults || value.profiles != null) {
            ElementStrategy listStrategy = StateUtils.serializerAt(lazyValueArr, 0);
            // Uses the same slot-0 list serializer as deserialize.
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, listStrategy, value.profiles);
        }
        if (encodeDefaults || value.srcCorrelationId != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            beginStructure.encodeNullableSerializableElement(value.srcCorrelationId, stringSerializer, descriptor2, i);
        }
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public GetSrcProfileResultSerializer(int i) {
    }
}
