/*
 * Converts AuraHtmlHostEvent to and from a five-element structure. It holds a required string read
 * into origin, two nullable strings into type and target, and two nullable JSON elements into
 * extras and payload. deserialize fails when element 0 is missing, and it assigns optional fields
 * only when they were read, so absent ones keep whatever the constructor set. serialize hands
 * origin to UiHelpers2.shouldEncodeField and uses the result to decide whether null optional
 * fields are still written. The static descriptor fixes indices 0 to 4 for both directions.
 */
package app.messaging;

import com.meta.hatch.ui.fileviewer.AuraHtmlHostEvent;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AuraHtmlHostEventSerializer implements GeneratedSerializer {
    public static final AuraHtmlHostEventSerializer INSTANCE = new AuraHtmlHostEventSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Built by HatchMessageHelpers.createTypeDescriptor with room for five elements, the
        // indices 0 to 4 handled below.
        KeyWriter keyWriter = HatchMessageHelpers.createTypeDescriptor("com.meta.hatch.ui.fileviewer.AuraHtmlHostEvent", INSTANCE, 5);
        keyWriter.addName("action");
        keyWriter.addName("target");
        keyWriter.addName("payload");
        keyWriter.addName("params");
        descriptor = keyWriter;
    }

    public AuraHtmlHostEventSerializer() {
    }

    public AuraHtmlHostEventSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // HatchChatUtils.quintWithSerializer groups the five serializers. The two string
        // serializers and the second JSON one are wrapped as nullable because those fields may
        // hold null.
        StringSerializer serialDescriptors = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(serialDescriptors);
        KSerializer nullableString2 = BuiltinSerializersKt.getNullable(serialDescriptors);
        JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
        return HatchChatUtils.quintWithSerializer(jsonElementSerializer, serialDescriptors, nullableString, nullableString2, BuiltinSerializersKt.getNullable(jsonElementSerializer));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean reading = true;
        String str = null;
        String str2 = null;
        String str3 = null;
        JsonElement jsonElement = null;
        JsonElement jsonElement2 = null;
        // bit mask of the elements that were read
        int i = 0;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // Index 0 is read with decodeStringElement, so origin gets a non-null string. The
                // other indices go through nullable reads.
                str = compositeDecoder.decodeStringElement(desc, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = ComposeHelpers.readStringFromSerial(str2, desc, compositeDecoder, 1);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = ComposeHelpers.readStringFromSerial(str3, desc, compositeDecoder, 2);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                jsonElement = (JsonElement) compositeDecoder.decodeNullableSerializableElement(desc, 3, JsonElementSerializer.INSTANCE, jsonElement);
                i |= 8;
            } else if (decodeElementIndex == 4) {
                jsonElement2 = (JsonElement) compositeDecoder.decodeNullableSerializableElement(desc, 4, JsonElementSerializer.INSTANCE, jsonElement2);
                i |= 16;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(desc);
        // Only bit 1 is required. Example: a structure carrying target and payload but no origin
        // gives mask 4 | 16 = 20, and 20 & 1 is 0. In that case
        // MissingFieldHelper.throwMissingFields runs and the following throw stops the build.
        if (1 != (i & 1)) {
            MissingFieldHelper.throwMissingFields(desc, i, 1);
            throw ExceptionFactory.createAndThrow();
        }
        AuraHtmlHostEvent auraHtmlHostEvent = new AuraHtmlHostEvent();
        auraHtmlHostEvent.origin = str;
        // A clear bit does not write null here; the field is simply left as the constructor set
        // it.
        if ((i & 2) != 0) {
            auraHtmlHostEvent.type = str2;
        }
        if ((i & 4) != 0) {
            auraHtmlHostEvent.target = str3;
        }
        if ((i & 8) != 0) {
            auraHtmlHostEvent.extras = jsonElement;
        }
        if ((i & 16) != 0) {
            auraHtmlHostEvent.payload = jsonElement2;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return auraHtmlHostEvent;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AuraHtmlHostEvent auraHtmlHostEvent = (AuraHtmlHostEvent) obj;
        int i = EncoderChecks.checkArguments(encoder, auraHtmlHostEvent) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // shouldEncodeField is given origin, the descriptor and the encoder. Its boolean forces
        // each optional element out even when null; when it is false, only non-null elements are
        // written.
        boolean shouldEncodeField = UiHelpers2.encodeBooleanDefault(auraHtmlHostEvent.origin, desc, compositeEncoder);
        if (shouldEncodeField || auraHtmlHostEvent.type != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, i, StringSerializer.INSTANCE, auraHtmlHostEvent.type);
        }
        if (shouldEncodeField || auraHtmlHostEvent.target != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, auraHtmlHostEvent.target);
        }
        if (shouldEncodeField || auraHtmlHostEvent.extras != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 3, JsonElementSerializer.INSTANCE, auraHtmlHostEvent.extras);
        }
        if (shouldEncodeField || auraHtmlHostEvent.payload != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 4, JsonElementSerializer.INSTANCE, auraHtmlHostEvent.payload);
        }
        compositeEncoder.endStructure(desc);
    }
}
