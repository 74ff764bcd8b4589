/*
 * Maps a bug-report response object with one string element to and from serialized form. The
 * descriptor is built once in a static block. deserialize loops over the element indices the
 * decoder reports and builds the object when the decoder returns -1. serialize leaves the single
 * field out when it is empty, unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.settings.bugreport.data.HatchBugResponseJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchBugResponseJsonSerializer implements GeneratedSerializer {
    public static final HatchBugResponseJsonSerializer INSTANCE = new HatchBugResponseJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public HatchBugResponseJsonSerializer() {
    }

    static {
        // The descriptor is declared with a size of 1, and bug_id therefore sits at index 0, which
        // both deserialize and serialize address.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.bugreport.data.HatchBugResponseJson", INSTANCE, 1);
        keyWriter.addOptionalField("bug_id", true);
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkSerializationArgs(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String bugId = null;
        int seen = 0;
        while (true) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 signals that the decoder has no more elements; the object is built only then, so
            // bugId holds the last value read.
            if (decodeElementIndex == -1) {
                compositeDecoder.endStructure(serialDescriptor);
                HatchBugResponseJson hatchBugResponseJson = new HatchBugResponseJson(0);
                // The seen flag is handed over with the decoded value so that the helper can
                // choose the value used when bug_id was absent.
                hatchBugResponseJson.bugId = UiHelpers2.defaultEmptyString(seen, bugId);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return hatchBugResponseJson;
            } else if (decodeElementIndex == 0) {
                bugId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // With a single element, plain assignment is enough; any earlier bit would be the
                // same one.
                seen = 1;
            } else {
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchBugResponseJson hatchBugResponseJson = (HatchBugResponseJson) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(hatchBugResponseJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // An empty bugId is left out unless defaults are requested, which keeps the output free of
        // an empty bug_id entry.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !LayoutHelpers.isEmptyString(hatchBugResponseJson.bugId)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, hatchBugResponseJson.bugId);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchBugResponseJsonSerializer(int i) {
    }
}
