/*
 * Converts IdeaLabelJson to and from a two-element structure of plain strings, text and role, both
 * optional with the empty string as their default. deserialize sets a bit for each index it reads
 * and substitutes "" for any missing one. serialize omits a field equal to "" unless shouldEncodeElementDefault on the
 * composite encoder returns true, so an empty value and an absent one decode to the same object.
 */
package app.messaging;

import com.meta.hatch.ui.ideas.data.IdeaLabelJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class IdeaLabelJsonSerializer implements GeneratedSerializer {
    public static final IdeaLabelJsonSerializer INSTANCE = new IdeaLabelJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public IdeaLabelJsonSerializer() {
    }

    static {
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.ideas.data.IdeaLabelJson", INSTANCE, 2);
        // The registration order puts text at index 0 and role at index 1.
        keyWriter.addOptionalElement("text");
        keyWriter.addOptionalElement("role");
        descriptor = keyWriter;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createSingleSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit 0 marks text as read and bit 1 marks role.
        int i = 0;
        String str = null;
        String str2 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                beginStructure.endStructure(serialDescriptor);
                IdeaLabelJson ideaLabelJson = new IdeaLabelJson(0);
                // For example, input carrying only role "x" leaves i = 2, so text becomes "" and
                // role becomes "x".
                if ((i & 1) == 0) {
                    ideaLabelJson.text = "";
                } else {
                    ideaLabelJson.text = str;
                }
                if ((i & 2) == 0) {
                    ideaLabelJson.role = "";
                } else {
                    ideaLabelJson.role = str2;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return ideaLabelJson;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // An index other than 0 or 1 lies outside this descriptor.
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                i |= 2;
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
        IdeaLabelJson ideaLabelJson = (IdeaLabelJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, ideaLabelJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // When shouldEncodeElementDefault is true, both strings are written unconditionally and the method returns
        // early. That branch needs its own endStructure call, because the final one is then
        // skipped. Otherwise each string is written only when it differs from "".
        if (shouldEncodeElementDefault || !"".equals(ideaLabelJson.text)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, ideaLabelJson.text);
            if (shouldEncodeElementDefault) {
                beginStructure.encodeStringElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, ideaLabelJson.role);
                beginStructure.endStructure(serialDescriptor);
                return;
            }
        }
        // This is reached only when shouldEncodeElementDefault is false, whether or not text was written above.
        if (!"".equals(ideaLabelJson.role)) {
            beginStructure.encodeStringElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, ideaLabelJson.role);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The type takes no type parameters, so there are no serializers to supply for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public IdeaLabelJsonSerializer(int i) {
    }
}
