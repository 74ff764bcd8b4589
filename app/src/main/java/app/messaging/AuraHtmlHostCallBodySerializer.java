/*
 * Converts AuraHtmlHostCallBody to and from a structure of two required elements. action is read
 * as a string into functionName, and payload as a JSON object into arguments. deserialize records
 * each element in a bit mask and refuses to build the object unless both arrived. serialize always
 * writes both, with no default skipping. The descriptor built once in the static block is shared
 * by both directions.
 */
package app.messaging;

import com.meta.hatch.ui.fileviewer.AuraHtmlHostCallBody;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AuraHtmlHostCallBodySerializer implements GeneratedSerializer {
    public static final AuraHtmlHostCallBodySerializer INSTANCE = new AuraHtmlHostCallBodySerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.fileviewer.AuraHtmlHostCallBody", INSTANCE, 2);
        // Both names are added as required, matching the mask check in deserialize that demands
        // bits 1 and 2.
        keyWriter.addRequiredName("action");
        keyWriter.addRequiredName("payload");
        descriptor = keyWriter;
    }

    public AuraHtmlHostCallBodySerializer() {
    }

    public AuraHtmlHostCallBodySerializer(int i) {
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
        // Index 0 uses the plain string serializer and index 1 uses JsonObjectSerializer, the same
        // pair that deserialize and serialize call directly.
        return new KSerializer[]{StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean reading = true;
        String str = null;
        JsonObject jsonObject = null;
        // bit mask of the elements that were read
        int i = 0;
        while (reading) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                str = compositeDecoder.decodeStringElement(desc, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                // payload must decode as a JSON object through JsonObjectSerializer; the cast
                // narrows the result for the arguments field.
                jsonObject = (JsonObject) compositeDecoder.decodeSerializableElement(desc, 1, JsonObjectSerializer.INSTANCE, jsonObject);
                i |= 2;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(desc);
        // Mask 3 means both elements were read. Example: reading only action gives mask 1, and 3
        // != 1, so MissingFieldHelper.throwMissingFields is called with the descriptor, the mask
        // and the required mask 3. The throw that follows guarantees no object is built.
        if (3 != (i & 3)) {
            MissingFieldHelper.throwMissingFields(desc, i, 3);
            throw ExceptionFactory.createAndThrow();
        }
        AuraHtmlHostCallBody auraHtmlHostCallBody = new AuraHtmlHostCallBody();
        auraHtmlHostCallBody.functionName = str;
        auraHtmlHostCallBody.arguments = jsonObject;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return auraHtmlHostCallBody;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AuraHtmlHostCallBody auraHtmlHostCallBody = (AuraHtmlHostCallBody) obj;
        int i = EncoderChecks.checkArguments(encoder, auraHtmlHostCallBody) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // There is no default check here: functionName and arguments are always written, matching
        // the required elements in the descriptor.
        compositeEncoder.encodeStringElement(desc, 0, auraHtmlHostCallBody.functionName);
        compositeEncoder.encodeSerializableElement(desc, i, JsonObjectSerializer.INSTANCE, auraHtmlHostCallBody.arguments);
        compositeEncoder.endStructure(desc);
    }
}
