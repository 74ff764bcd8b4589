/*
 * Converts ComputerEventJson to and from a five-element structure: two strings at indices 0 and 1,
 * a nested ComputerContextJson at index 2 read through ComputerContextJsonSerializer.INSTANCE, and
 * two long values at indices 3 and 4. deserialize records in a mask which indices arrived and
 * fills missing ones with fixed defaults: empty string, null or 0L. serialize compares each field
 * against that same default and omits it unless the encoder forces every element, so a skipped
 * field decodes back to the value it had. The descriptor built once in the static block is shared
 * by all three operations.
 */
package app.messaging;

import com.meta.hatch.ui.status.browser.data.ComputerContextJson;
import com.meta.hatch.ui.status.browser.data.ComputerEventJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ComputerEventJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ComputerEventJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ComputerEventJsonSerializer computereventjsonserializer = new ComputerEventJsonSerializer(0);
        INSTANCE = computereventjsonserializer;
        // Declared with size 5, matching the five indices the decode loop accepts.
        KeyWriter pluginGeneratedSerialDescriptor = HatchMessageHelpers.createTypeDescriptorAlt("com.meta.hatch.ui.status.browser.data.ComputerEventJson", computereventjsonserializer, 5);
        pluginGeneratedSerialDescriptor.addOptionalElement("event");
        pluginGeneratedSerialDescriptor.addOptionalElement("payload");
        pluginGeneratedSerialDescriptor.addOptionalElement("seq");
        pluginGeneratedSerialDescriptor.addOptionalElement("ts_ms");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public ComputerEventJsonSerializer() {
    }

    public ComputerEventJsonSerializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array entries line up with indices 0 to 4: two plain strings, the nullable nested
        // context, and the same LongSerializer.INSTANCE serializer for both long values, which the decode loop
        // reads with AaN.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(ComputerContextJsonSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        Preconditions2.checkDecoderArg(decoder, 0);
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // The mask, not the initial values of these locals, decides what is copied into the
        // object.
        int i = 0;
        String str = null;
        String str2 = null;
        ComputerContextJson computercontextjson = null;
        // j and j2 start at 0, but they are copied into the object only when their bits, 8 and 16,
        // are set.
        long j = 0;
        long j2 = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex == -1) {
                break;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex != 3) {
                            if (decodeElementIndex == 4) {
                                j2 = beginStructure.decodeLongElement(descriptor2, 4);
                                i |= 16;
                            } else {
                                // Indices past 4 are rejected with LayoutHelpers.newSized instead
                                // of being skipped.
                                throw LayoutHelpers.newSized(decodeElementIndex);
                            }
                        } else {
                            j = beginStructure.decodeLongElement(descriptor2, 3);
                            i |= 8;
                        }
                    } else {
                        // The previous context is handed back to the nested reader together with
                        // ComputerContextJsonSerializer.INSTANCE.
                        computercontextjson = (ComputerContextJson) beginStructure.decodeNullableSerializableElement(descriptor2, 2, ComputerContextJsonSerializer.INSTANCE, computercontextjson);
                        i |= 4;
                    }
                } else {
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                }
            } else {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        ComputerEventJson computereventjson = new ComputerEventJson(0);
        // For an input with only payload and seq, the mask is 2 | 8 = 10. event becomes empty,
        // payload and seq take the decoded values, context is null, and tsMs is 0L.
        if ((i & 1) == 0) {
            computereventjson.event = "";
        } else {
            computereventjson.event = str;
        }
        if ((i & 2) == 0) {
            computereventjson.payload = "";
        } else {
            computereventjson.payload = str2;
        }
        if ((i & 4) == 0) {
            computereventjson.context = null;
        } else {
            computereventjson.context = computercontextjson;
        }
        if ((i & 8) == 0) {
            computereventjson.seq = 0L;
        } else {
            computereventjson.seq = j;
        }
        if ((i & 16) == 0) {
            computereventjson.tsMs = 0L;
        } else {
            computereventjson.tsMs = j2;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return computereventjson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ComputerEventJson computereventjson = (ComputerEventJson) obj;
        SerialDescriptor serialDescriptor = descriptor;
        boolean shouldEncode = EncoderChecks.checkArguments(encoder, computereventjson);
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // when set, every element is written, default values included
        boolean forceEncode = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // event is written when forced or non-empty. In forced mode, payload is also written here,
        // and the next check excludes forceEncode so payload is not written twice.
        if (forceEncode || !"".equals(computereventjson.event)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, computereventjson.event);
            if (forceEncode) {
                beginStructure.encodeStringElement(serialDescriptor, shouldEncode ? 1 : 0, computereventjson.payload);
            }
        }
        // Otherwise payload is written only when it is not empty, so an empty payload is left out
        // and decodes back to empty.
        if (!forceEncode && !"".equals(computereventjson.payload)) {
            beginStructure.encodeStringElement(serialDescriptor, shouldEncode ? 1 : 0, computereventjson.payload);
        }
        // A null context is omitted unless forced, matching the null deserialize assigns when bit
        // 4 is clear.
        if (forceEncode || computereventjson.context != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, ComputerContextJsonSerializer.INSTANCE, computereventjson.context);
        }
        // A seq or tsMs of 0 is omitted unless forced, because deserialize restores 0L for either
        // absent element. Both go through AgM with index 3 or 4.
        if (forceEncode || computereventjson.seq != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 3, computereventjson.seq);
        }
        if (forceEncode || computereventjson.tsMs != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 4, computereventjson.tsMs);
        }
        // Closes the structure after the last long value.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
