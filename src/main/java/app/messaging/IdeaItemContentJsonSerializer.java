/*
 * Converts IdeaItemContentJson to and from a three-element structure. Index 0 is a string read
 * with decodeStringElement; indices 1 and 2 are nullable strings read through
 * ComposeHelpers.readStringFromSerial. The descriptor comes from
 * HatchMessageHelpers.createTitleDescriptorAlt, after which summary and buildSummary are appended
 * as optional elements. deserialize records each index it reads in a bit mask and fills the
 * missing ones with defaults. serialize leaves out fields that hold those defaults unless shouldEncodeElementDefault on
 * the composite encoder returns true.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaItemContentJson;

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

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class IdeaItemContentJsonSerializer implements GeneratedSerializer {
    public static final IdeaItemContentJsonSerializer INSTANCE = new IdeaItemContentJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public IdeaItemContentJsonSerializer() {
    }

    static {
        // The size 3 matches the three indices, 0 to 2, that deserialize accepts and serialize
        // writes.
        KeyWriter createTitleDescriptorAlt = HatchMessageHelpers.createTitleDescriptorAlt("com.meta.hatch.ui.ideas.data.IdeaItemContentJson", INSTANCE, 3);
        createTitleDescriptorAlt.addOptionalElement("summary");
        createTitleDescriptorAlt.addOptionalElement("buildSummary");
        descriptor = createTitleDescriptorAlt;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The returned serializers must follow the order of indices 0 to 2.
        return HatchBridge.createSlots3Linked();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bits 0, 1 and 2 mark indices 0, 1 and 2 as read.
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                beginStructure.endStructure(serialDescriptor);
                IdeaItemContentJson ideaItemContentJson = new IdeaItemContentJson(0);
                // Index 0 goes to summary through UiHelpers2.defaultEmptyString, which gets the
                // whole mask together with the decoded string. Indices 1 and 2 fall back to null
                // when their bit is clear.
                ideaItemContentJson.summary = UiHelpers2.defaultEmptyString(i, str);
                if ((i & 2) == 0) {
                    ideaItemContentJson.buildSummary = null;
                } else {
                    ideaItemContentJson.buildSummary = str2;
                }
                if ((i & 4) == 0) {
                    ideaItemContentJson.details = null;
                } else {
                    ideaItemContentJson.details = str3;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ideaItemContentJson;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        // An index outside 0..2 cannot belong to this descriptor and is rejected.
                        throw LayoutHelpers.newSized(decodeElementIndex);
                    }
                    str3 = ComposeHelpers.readStringFromSerial(str3, serialDescriptor, beginStructure, 2);
                    i |= 4;
                } else {
                    str2 = ComposeHelpers.readStringFromSerial(str2, serialDescriptor, beginStructure, 1);
                    i |= 2;
                }
            } else {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        IdeaItemContentJson ideaItemContentJson = (IdeaItemContentJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, ideaItemContentJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        encodeSummaries:
        {
            // Index 0 is written when shouldEncodeElementDefault is true or when LayoutHelpers.isEmptyString reports
            // summary as non-empty. In the shouldEncodeElementDefault case, buildSummary is also written at once, even
            // when null, and the labeled break skips the null check below. Otherwise buildSummary
            // is written only when non-null.
            if (shouldEncodeElementDefault || !LayoutHelpers.isEmptyString(ideaItemContentJson.summary)) {
                beginStructure.encodeStringElement(serialDescriptor, 0, ideaItemContentJson.summary);
                if (shouldEncodeElementDefault) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, ideaItemContentJson.buildSummary);
                    break encodeSummaries;
                }
            }
            if (ideaItemContentJson.buildSummary != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, StringSerializer.INSTANCE, ideaItemContentJson.buildSummary);
            }
        }
        // details goes out at index 2 when shouldEncodeElementDefault is true or it is non-null; null matches the
        // default that deserialize assigns.
        if (shouldEncodeElementDefault || ideaItemContentJson.details != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, ideaItemContentJson.details);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so there are no serializers to supply for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public IdeaItemContentJsonSerializer(int i) {
    }
}
