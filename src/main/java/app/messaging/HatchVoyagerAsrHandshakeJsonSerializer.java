/*
 * Converts HatchVoyagerAsrHandshakeJson to and from a five-element structure: mode, a nested
 * authorization object, audioEncoding, model and an optional languageBias list. Elements 0 to 3
 * are required, and element 4 may be absent. The nested authorization is read and written through
 * HatchVoyagerAsrAuthorizationJsonSerializer.INSTANCE, so that serializer's required accessToken
 * is enforced inside this decode. childSerializers, deserialize and serialize all take the
 * languageBias serializer from slot 4 of HatchVoyagerAsrHandshakeJson.childSerializers, so all
 * three must keep using the same slot.
 */
package app.messaging;

import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrAuthorizationJson;
import com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrHandshakeJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchVoyagerAsrHandshakeJsonSerializer implements GeneratedSerializer {
    public static final HatchVoyagerAsrHandshakeJsonSerializer INSTANCE = new HatchVoyagerAsrHandshakeJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The order of these calls fixes the indices used everywhere below: 0 mode, 1
        // authorization, 2 audioEncoding, 3 model and 4 languageBias.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.dictation.HatchVoyagerAsrHandshakeJson", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addRequired("mode");
        pluginGeneratedSerialDescriptor.addRequired("authorization");
        pluginGeneratedSerialDescriptor.addRequired("audioEncoding");
        pluginGeneratedSerialDescriptor.addRequired("model");
        pluginGeneratedSerialDescriptor.addNullable("languageBias");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public HatchVoyagerAsrHandshakeJsonSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array must follow the descriptor's index order. Only the languageBias entry is
        // wrapped as nullable, and it comes from cachedSerializers slot 4.
        return new KSerializer[]{StringSerializer.INSTANCE, HatchVoyagerAsrAuthorizationJsonSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) HatchVoyagerAsrHandshakeJson.childSerializers[4].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkParameterAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Fetched once before the loop, so every element-4 read uses the same lazy holders.
        LazyValue4[] cachedSerializers = HatchVoyagerAsrHandshakeJson.childSerializers;
        boolean decoding = true;
        String mode = null;
        HatchVoyagerAsrAuthorizationJson hatchVoyagerAsrAuthorizationJson = null;
        String audioEncoding = null;
        String model = null;
        List list = null;
        // Bit n is set once element n has been read
        int fieldMask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                mode = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                fieldMask |= 1;
            } else if (index == 1) {
                // The nested structure is decoded here. If accessToken is missing inside it,
                // decoding fails at this point, before this method checks its own mask.
                hatchVoyagerAsrAuthorizationJson = (HatchVoyagerAsrAuthorizationJson) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, HatchVoyagerAsrAuthorizationJsonSerializer.INSTANCE, hatchVoyagerAsrAuthorizationJson);
                fieldMask |= 2;
            } else if (index == 2) {
                audioEncoding = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                fieldMask |= 4;
            } else if (index == 3) {
                model = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                fieldMask |= 8;
            } else if (index == 4) {
                // decodeLazyElement receives the previous list and the cached serializers, and
                // reads element 4 with the serializer held in slot 4.
                list = (List) DecodingHelpers.decodeLazyElement(list, serialDescriptor, compositeDecoder, cachedSerializers, 4);
                fieldMask |= 16;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Only bits 1, 2, 4 and 8 are required. Example: all five elements give 31, and 31 & 15 =
        // 15, so the check passes. Without model the mask is 23, and 23 & 15 = 7, so
        // throwMissingFields is called with 23 and 15.
        if (15 == (fieldMask & 15)) {
            HatchVoyagerAsrHandshakeJson hatchVoyagerAsrHandshakeJson = new HatchVoyagerAsrHandshakeJson();
            hatchVoyagerAsrHandshakeJson.mode = mode;
            hatchVoyagerAsrHandshakeJson.authorization = hatchVoyagerAsrAuthorizationJson;
            hatchVoyagerAsrHandshakeJson.audioEncoding = audioEncoding;
            hatchVoyagerAsrHandshakeJson.model = model;
            // languageBias is assigned only when element 4 was read, so an absent list leaves
            // whatever value the constructor gave the field.
            if ((fieldMask & 16) != 0) {
                hatchVoyagerAsrHandshakeJson.languageBias = list;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return hatchVoyagerAsrHandshakeJson;
        }
        MissingFieldThrower.throwMissingFields(serialDescriptor, fieldMask, 15);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchVoyagerAsrHandshakeJson hatchVoyagerAsrHandshakeJson = (HatchVoyagerAsrHandshakeJson) value;
        // The null check's result doubles as the index of the second element
        int index = NullChecks.checkNotNullPair(encoder, hatchVoyagerAsrHandshakeJson) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue4[] cachedSerializers = HatchVoyagerAsrHandshakeJson.childSerializers;
        // The four required elements are written unconditionally and in index order, so the output
        // always satisfies the mask 15 in deserialize.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchVoyagerAsrHandshakeJson.mode);
        HatchVoyagerAsrAuthorizationJsonSerializer authorizationSerializer = HatchVoyagerAsrAuthorizationJsonSerializer.INSTANCE;
        // authorization goes through the nested serializer, so its accessToken is written inside a
        // structure of its own.
        compositeEncoder.encodeSerializableElement(serialDescriptor, index, authorizationSerializer, hatchVoyagerAsrHandshakeJson.authorization);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, hatchVoyagerAsrHandshakeJson.audioEncoding);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, hatchVoyagerAsrHandshakeJson.model);
        // A null languageBias is omitted unless the encoder asks for defaults. In that case null
        // is written through the nullable path at index 4.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || hatchVoyagerAsrHandshakeJson.languageBias != null) {
            KSerializer languageBiasSerializer = StateUtils.serializerAt(cachedSerializers, 4);
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, languageBiasSerializer, hatchVoyagerAsrHandshakeJson.languageBias);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchVoyagerAsrHandshakeJsonSerializer(int ignored) {
    }
}
