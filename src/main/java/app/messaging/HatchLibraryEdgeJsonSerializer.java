/*
 * Converts HatchLibraryEdgeJson, a wrapper around one artifact under the key "node", to and from a
 * one-element structure. The artifact itself is read and written by
 * HatchLibraryArtifactJsonSerializer.INSTANCE. When "node" is missing, decoding fills in an
 * artifact built around an all-false capabilities object. Encoding skips node when it equals that
 * same construction, unless the shouldEncodeElementDefault result is true. The descriptor marks node as optional, which
 * matches this default-on-absence behaviour.
 */
package app.messaging;

import com.meta.hatch.ui.library.data.HatchLibraryArtifactJson;
import com.meta.hatch.ui.library.data.HatchLibraryCapabilitiesJson;
import com.meta.hatch.ui.library.data.HatchLibraryEdgeJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.DeprecationLevel;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class HatchLibraryEdgeJsonSerializer implements GeneratedSerializer {
    public static final SerialDescriptor descriptor;
    public static final HatchLibraryEdgeJsonSerializer INSTANCE = new HatchLibraryEdgeJsonSerializer(0);

    public HatchLibraryEdgeJsonSerializer() {
    }

    public HatchLibraryEdgeJsonSerializer(int i) {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The only child is the artifact serializer, at index 0.
        return new KSerializer[]{HatchLibraryArtifactJsonSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoderArgs(decoder, 0);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeBeginStructure = decoder.beginStructure(descriptor2);
        // Bit 1 records whether node was read. A repeated node passes the earlier value back
        // through AaR.
        int i = 0;
        HatchLibraryArtifactJson hatchLibraryArtifactJson = null;
        while (true) {
            int iDecodeElementIndex = compositeBeginStructure.decodeElementIndex(descriptor2);
            if (iDecodeElementIndex == -1) {
                break;
            }
            // Any index other than 0 aborts decoding with an exception built from that index.
            if (iDecodeElementIndex != 0) {
                throw LayoutHelpers.newSized(iDecodeElementIndex);
            }
            hatchLibraryArtifactJson = (HatchLibraryArtifactJson) compositeBeginStructure.decodeSerializableElement(descriptor2, 0, HatchLibraryArtifactJsonSerializer.INSTANCE, hatchLibraryArtifactJson);
            i |= 1;
        }
        compositeBeginStructure.endStructure(descriptor2);
        HatchLibraryEdgeJson hatchLibraryEdgeJson = new HatchLibraryEdgeJson(0);
        if ((i & 1) == 0) {
            // An absent node becomes an artifact built with a (false, false) capabilities object.
            // Serialize compares against the same construction, so the two must stay in step.
            hatchLibraryEdgeJson.node = new HatchLibraryArtifactJson(new HatchLibraryCapabilitiesJson(false, false));
        } else {
            hatchLibraryEdgeJson.node = hatchLibraryArtifactJson;
        }
        // A volatile write after the node store. The Java memory model keeps that store from being
        // reordered past it before the edge is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchLibraryEdgeJson;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        HatchLibraryEdgeJson hatchLibraryEdgeJson = (HatchLibraryEdgeJson) obj;
        // The encoder and value go through the Preconditions2 checks before any structure is
        // opened.
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(hatchLibraryEdgeJson);
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // Node is written when shouldEncodeElementDefault returns true or when Preconditions2.areEqual reports it differs
        // from a freshly built default artifact. Otherwise the edge is encoded with no elements.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Preconditions2.areEqual(hatchLibraryEdgeJson.node, new HatchLibraryArtifactJson(new HatchLibraryCapabilitiesJson(false, false)))) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 0, HatchLibraryArtifactJsonSerializer.INSTANCE, hatchLibraryEdgeJson.node);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.library.data.HatchLibraryEdgeJson", INSTANCE, 1);
        // Registers node as the single element, and passing true marks it optional so input may
        // leave it out.
        serialDescriptor.addElement("node", true);
        descriptor = serialDescriptor;
    }
}
