/*
 * Converts HatchLibraryCapabilitiesJson, a pair of booleans, canShare and canDownloadHtml, to and
 * from a two-element structure named can_share and can_download_html. Both directions use the
 * descriptor from the static block and share INSTANCE, which the artifact serializer also uses for
 * its capabilities element. Decoding defaults each absent flag to false, and encoding leaves out
 * any flag that is false unless the shouldEncodeElementDefault result is true. As a result, an all-false value can be
 * written as an empty structure and read back unchanged.
 */
package app.messaging;

import com.meta.hatch.ui.library.data.HatchLibraryCapabilitiesJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class HatchLibraryCapabilitiesJsonSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    public static final HatchLibraryCapabilitiesJsonSerializer INSTANCE = new HatchLibraryCapabilitiesJsonSerializer(0);

    public HatchLibraryCapabilitiesJsonSerializer() {
    }

    public HatchLibraryCapabilitiesJsonSerializer(int i) {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The same boolean serializer is used for both elements, in index order: 0 canShare, 1
        // canDownloadHtml.
        return new KSerializer[]{booleanSerializer, booleanSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderArgs(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeBeginStructure = decoder.beginStructure(descriptor2);
        while (true) {
            boolean zDecodeBooleanElement = false;
            // Bit 1 marks can_share as read and bit 2 marks can_download_html. Both booleans start
            // false, matching the defaults below.
            int i = 0;
            boolean zDecodeBooleanElement2 = false;
            while (true) {
                int iDecodeElementIndex = compositeBeginStructure.decodeElementIndex(descriptor2);
                // Reads indices until -1. Only 0 and 1 are accepted, and any other index throws
                // the exception LayoutHelpers.newSized builds from it.
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex == 0) {
                        zDecodeBooleanElement = compositeBeginStructure.decodeBooleanElement(descriptor2, 0);
                        i |= 1;
                    } else {
                        if (iDecodeElementIndex != 1) {
                            throw LayoutHelpers.newSized(iDecodeElementIndex);
                        }
                        zDecodeBooleanElement2 = compositeBeginStructure.decodeBooleanElement(descriptor2, 1);
                        i |= 2;
                    }
                } else {
                    // End of input: a flag takes its decoded value only if its bit is set,
                    // otherwise false. Example: input with only can_share true gives i = 1, so
                    // canShare is true and canDownloadHtml is false.
                    compositeBeginStructure.endStructure(descriptor2);
                    HatchLibraryCapabilitiesJson hatchLibraryCapabilitiesJson = new HatchLibraryCapabilitiesJson(0);
                    if ((i & 1) == 0) {
                        hatchLibraryCapabilitiesJson.canShare = false;
                    } else {
                        hatchLibraryCapabilitiesJson.canShare = zDecodeBooleanElement;
                    }
                    if ((i & 2) == 0) {
                        hatchLibraryCapabilitiesJson.canDownloadHtml = false;
                    } else {
                        hatchLibraryCapabilitiesJson.canDownloadHtml = zDecodeBooleanElement2;
                    }
                    // A volatile write after both field stores. Under the Java memory model, the
                    // stores cannot be moved past it before the object is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return hatchLibraryCapabilitiesJson;
                }
            }
        }
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        HatchLibraryCapabilitiesJson hatchLibraryCapabilitiesJson = (HatchLibraryCapabilitiesJson) obj;
        boolean zShouldEncodeDefaults = EncoderChecks.checkArguments(encoder, hatchLibraryCapabilitiesJson);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // When this is true, both booleans are written. When it is false, a boolean is written
        // only if it is true.
        boolean zShouldEncodeElementDefault = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0);
        boolean z = hatchLibraryCapabilitiesJson.canShare;
        // Example: with the flag false, canShare true and canDownloadHtml false write a single
        // element. Decoding then restores the missing one as false.
        if (zShouldEncodeElementDefault || z) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 0, hatchLibraryCapabilitiesJson.canShare);
        }
        boolean z2 = hatchLibraryCapabilitiesJson.canDownloadHtml;
        if (zShouldEncodeElementDefault || z2) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, zShouldEncodeDefaults ? 1 : 0, hatchLibraryCapabilitiesJson.canDownloadHtml);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Builds the descriptor under the model's class name with 2 elements and snake_case names
        // in index order.
        PluginGeneratedSerialDescriptor serialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.data.HatchLibraryCapabilitiesJson", INSTANCE, 2);
        serialDescriptor.addElement("can_share", true);
        serialDescriptor.addElement("can_download_html", true);
        descriptor = serialDescriptor;
    }
}
