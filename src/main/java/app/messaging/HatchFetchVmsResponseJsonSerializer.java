/*
 * Converts HatchFetchVmsResponseJson, made of a nullable list of VM entries plus an optional error
 * title and an optional error message, to and from the kotlinx.serialization element stream. The
 * list's serializer is not built in this class; it is taken from position 0 of the model's lazy
 * childSerializers table. deserialize gathers values into locals, tracks the present indices in a
 * bitmask and builds the response after the end marker. serialize skips null fields unless
 * encodeDefaults is true.
 */
package app.messaging;

import com.meta.hatch.discovery.HatchFetchVmsResponseJson;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level=kotlin.DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class HatchFetchVmsResponseJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final HatchFetchVmsResponseJsonSerializer INSTANCE = new HatchFetchVmsResponseJsonSerializer(0);
    /**
     * Three elements, matching the indices 0 to 2 used in deserialize and serialize.
     */
    public static final SerialDescriptor descriptor = DescriptorFactory.create("com.meta.hatch.discovery.HatchFetchVmsResponseJson", HatchFetchVmsResponseJsonSerializer.INSTANCE, 3);

    public HatchFetchVmsResponseJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer vmEntriesSerializer = BuiltinSerializersKt.getNullable((KSerializer) HatchFetchVmsResponseJson.childSerializers[0].getValue());
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return SerializerArrays.of(stringSerializer, vmEntriesSerializer, BuiltinSerializersKt.getNullable(stringSerializer));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ParameterChecks.checkNotNull(decoder, 0);
        SerialDescriptor descriptor = HatchFetchVmsResponseJsonSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The lazy table is read once here and reused each time element 0 appears.
        Lazy[] lazySerializers = HatchFetchVmsResponseJson.childSerializers;
        List vmEntries = null;
        String errorTitle = null;
        String errorMessage = null;
        // Bit n is set once element n has been decoded.
        int seenMask = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            // A return of -1 ends the loop, and the structure is closed and the response built
            // after the loop.
            if (index == -1) {
                break;
            }
            // The nested checks dispatch by index: 2 reads errorMessage, 1 reads errorTitle, 0
            // falls through to the list, and any other index throws.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw SerialDescriptorFactory.unknownFieldException(index);
                    }
                    errorMessage = StringElementDecoding.decodeNullable(errorMessage, descriptor, composite, 2);
                    seenMask |= 4;
                    continue;
                }
                errorTitle = StringElementDecoding.decodeNullable(errorTitle, descriptor, composite, 1);
                seenMask |= 2;
                continue;
            }
            // Element 0 is decoded with the serializer at position 0 of the lazy table, and any
            // list decoded earlier for a repeated key is passed in as the previous value.
            vmEntries = (List) StateUtils.decodeNullableList(vmEntries, descriptor, composite, lazySerializers, 0);
            seenMask |= 1;
        }
        composite.endStructure(descriptor);
        // Absent elements stay null. For example, input holding only the error message sets
        // seenMask to 4, which leaves vmEntries and errorTitle null.
        HatchFetchVmsResponseJson response = new HatchFetchVmsResponseJson(0);
        if ((seenMask & 1) == 0) {
            response.vmEntries = null;
        } else {
            response.vmEntries = vmEntries;
        }
        if ((seenMask & 2) == 0) {
            response.errorTitle = null;
        } else {
            response.errorTitle = errorTitle;
        }
        if ((seenMask & 4) == 0) {
            response.errorMessage = null;
        } else {
            response.errorMessage = errorMessage;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return response;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchFetchVmsResponseJson response = (HatchFetchVmsResponseJson) value;
        int argsChecked = EncoderChecks.checkArguments(encoder, response) ? 1 : 0;
        SerialDescriptor descriptor = HatchFetchVmsResponseJsonSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = HatchFetchVmsResponseJson.childSerializers;
        boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 0);
        if (encodeDefaults || response.vmEntries != null) {
            // Resolves the same lazy slot 0 that deserialize uses, so both directions share one
            // list format.
            SerializationStrategy vmEntriesSerializer = StateUtils.serializerAt(lazySerializers, 0);
            composite.encodeNullableSerializableElement(descriptor, 0, vmEntriesSerializer, response.vmEntries);
        }
        if (encodeDefaults || response.errorTitle != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, argsChecked, stringSerializer, response.errorTitle);
        }
        if (encodeDefaults || response.errorMessage != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 2, stringSerializer, response.errorMessage);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // HatchFetchVmsResponseJson takes no type parameters, so there are no serializers to
        // supply for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Called by INSTANCE, and the argument is ignored.
     */
    public HatchFetchVmsResponseJsonSerializer(int i) {}
}
