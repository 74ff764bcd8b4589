/*
 * Converts HatchLibraryArtifactsJson, a paged result, to and from a two-element structure: an
 * "edges" list and a "page_info" object. The serializer for the list element comes from the lazy
 * array HatchLibraryArtifactsJson.serializerArgs. Decoding and encoding both read that array at
 * slot 0, while page info always uses HatchLibraryPageInfoJsonSerializer. When page_info is
 * absent, decoding substitutes a page-info object with hasNextPage false and endCursor null.
 * Encoding leaves page info out when it equals that same object and the shouldEncodeElementDefault result is false.
 */
package app.messaging;

import com.meta.hatch.ui.library.data.HatchLibraryArtifactsJson;
import com.meta.hatch.ui.library.data.HatchLibraryPageInfoJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class HatchLibraryArtifactsJsonSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    public static final HatchLibraryArtifactsJsonSerializer INSTANCE = new HatchLibraryArtifactsJsonSerializer(0);

    public HatchLibraryArtifactsJsonSerializer() {
    }

    public HatchLibraryArtifactsJsonSerializer(int i) {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Element 0 draws its serializer from the model's shared lazy array. Element 1 is the
        // page-info serializer, so the array order matches the indices in deserialize.
        return new KSerializer[]{HatchMessageHelpers.getFirstValue(HatchLibraryArtifactsJson.serializerArgs), HatchLibraryPageInfoJsonSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderArgs(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeBeginStructure = decoder.beginStructure(descriptor2);
        Lazy[] serializerArr = HatchLibraryArtifactsJson.serializerArgs;
        List list = null;
        HatchLibraryPageInfoJson hatchLibraryPageInfoJson = null;
        // Bit 1 records edges and bit 2 records page_info. For example, input containing only
        // edges leaves i at 1.
        int i = 0;
        while (true) {
            int iDecodeElementIndex = compositeBeginStructure.decodeElementIndex(descriptor2);
            // The loop exits on -1. Indices 0 and 1 can arrive in either order.
            if (iDecodeElementIndex == -1) {
                break;
            }
            if (iDecodeElementIndex == 0) {
                list = HatchBridge.decodeListSlot(list, descriptor2, compositeBeginStructure, serializerArr, 0);
                i |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    // Any index other than 0 or 1 stops decoding with an exception built from that
                    // index.
                    throw LayoutHelpers.newSized(iDecodeElementIndex);
                }
                hatchLibraryPageInfoJson = (HatchLibraryPageInfoJson) compositeBeginStructure.decodeSerializableElement(descriptor2, 1, HatchLibraryPageInfoJsonSerializer.INSTANCE, hatchLibraryPageInfoJson);
                i |= 2;
            }
        }
        compositeBeginStructure.endStructure(descriptor2);
        HatchLibraryArtifactsJson hatchLibraryArtifactsJson = new HatchLibraryArtifactsJson(0);
        // Both the decoded list and the whole mask go to emptyListIfEven, so the absent-edges case
        // is settled there rather than by the bit test used for page info below.
        hatchLibraryArtifactsJson.artifacts = HatchChatUtils.emptyListIfEven(list, i);
        if ((i & 2) == 0) {
            // Without page_info, a new object with hasNextPage false and endCursor null is stored.
            // Serialize builds this same shape to decide whether to omit the field.
            hatchLibraryPageInfoJson = new HatchLibraryPageInfoJson(0);
            hatchLibraryPageInfoJson.hasNextPage = false;
            hatchLibraryPageInfoJson.endCursor = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        hatchLibraryArtifactsJson.pageInfo = hatchLibraryPageInfoJson;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchLibraryArtifactsJson;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        HatchLibraryArtifactsJson hatchLibraryArtifactsJson = (HatchLibraryArtifactsJson) obj;
        boolean zShouldEncodeDefaults = EncoderChecks.checkArguments(encoder, hatchLibraryArtifactsJson);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        Lazy[] serializerArr = HatchLibraryArtifactsJson.serializerArgs;
        boolean zShouldEncodeElementDefault = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0);
        List list = hatchLibraryArtifactsJson.artifacts;
        if (zShouldEncodeElementDefault || !UiHelpers2.isDefaultValue(list)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 0, MessagingHelpers2.valueAt(serializerArr, 0), list);
            // When the flag is true, the list and then page info are both written without any
            // default comparison, and the method returns early so page info is not written a
            // second time.
            if (zShouldEncodeElementDefault) {
                compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, zShouldEncodeDefaults ? 1 : 0, HatchLibraryPageInfoJsonSerializer.INSTANCE, hatchLibraryArtifactsJson.pageInfo);
                compositeEncoderBeginStructure.endStructure(descriptor2);
                return;
            }
        }
        HatchLibraryPageInfoJson hatchLibraryPageInfoJson = hatchLibraryArtifactsJson.pageInfo;
        // The default comparison value is built exactly as in deserialize. If the two
        // constructions drift apart, an omitted page_info will no longer read back equal.
        HatchLibraryPageInfoJson hatchLibraryPageInfoJson2 = new HatchLibraryPageInfoJson(0);
        hatchLibraryPageInfoJson2.hasNextPage = false;
        hatchLibraryPageInfoJson2.endCursor = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        if (!Preconditions2.areEqual(hatchLibraryPageInfoJson, hatchLibraryPageInfoJson2)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, zShouldEncodeDefaults ? 1 : 0, HatchLibraryPageInfoJsonSerializer.INSTANCE, hatchLibraryArtifactsJson.pageInfo);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // Element count 2 and the names "edges" and "page_info" fix the wire keys for indices 0
        // and 1.
        PluginGeneratedSerialDescriptor serialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.data.HatchLibraryArtifactsJson", INSTANCE, 2);
        serialDescriptor.addElement("edges", true);
        serialDescriptor.addElement("page_info", true);
        descriptor = serialDescriptor;
    }
}
