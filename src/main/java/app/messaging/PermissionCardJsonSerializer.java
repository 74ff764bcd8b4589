/*
 * Converts PermissionCardJson to and from a kotlinx.serialization structure with two optional
 * string elements, highlight and text, whose defaults are empty strings. INSTANCE is declared
 * before the static block because it is handed to the descriptor builder there. That single static
 * descriptor is then passed by getDescriptor, deserialize and serialize to every decoder and
 * encoder call. deserialize records which elements arrived in a bit mask and fills the rest with
 * "", while serialize leaves out any element equal to "" unless the encoder asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.widgets.node.PermissionCardJson;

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
public final class PermissionCardJsonSerializer implements GeneratedSerializer {
    public static final PermissionCardJsonSerializer INSTANCE = new PermissionCardJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count of 2 must match the two element indices, 0 and 1, handled in deserialize and
        // serialize.
        KeyWriter keyWriter = HatchMessageHelpers.createLabelDescriptorAlt("com.meta.hatch.ui.chat.widgets.node.PermissionCardJson", INSTANCE, 2);
        keyWriter.addName("highlight");
        descriptor = keyWriter;
    }

    public PermissionCardJsonSerializer() {
    }

    public PermissionCardJsonSerializer(int i) {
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
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean reading = true;
        String str = null;
        // bit mask of the elements that were read
        int i = 0;
        String str2 = null;
        while (reading) {
            // decodeElementIndex returns -1 once the structure is exhausted, which ends the loop.
            // Elements may arrive in any order, and each one sets only its own bit.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                str = compositeDecoder.decodeStringElement(desc, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = compositeDecoder.decodeStringElement(desc, 1);
                i |= 2;
            } else {
                // Any index other than -1, 0 or 1 raises the exception built here instead of being
                // skipped.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        compositeDecoder.endStructure(desc);
        PermissionCardJson permissionCardJson = new PermissionCardJson(0);
        // Example: input holding only text gives mask 2, so highlight falls back to "" while text
        // keeps the decoded string.
        if ((i & 1) == 0) {
            permissionCardJson.highlight = "";
        } else {
            permissionCardJson.highlight = str;
        }
        if ((i & 2) == 0) {
            permissionCardJson.text = "";
        } else {
            permissionCardJson.text = str2;
        }
        // This write comes after every field assignment and right before the object is returned;
        // keep it last when adding fields.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return permissionCardJson;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PermissionCardJson permissionCardJson = (PermissionCardJson) obj;
        int i = EncoderChecks.checkArguments(encoder, permissionCardJson) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // When the encoder wants defaults, both elements are written and the method returns early;
        // otherwise each element is written only if it differs from "". Example: highlight "" and
        // text "Allow" with the flag off writes text alone.
        boolean shouldEncodeElementDefault = compositeEncoder.shouldEncodeElementDefault(desc, 0);
        if (shouldEncodeElementDefault || !"".equals(permissionCardJson.highlight)) {
            compositeEncoder.encodeStringElement(desc, 0, permissionCardJson.highlight);
            if (shouldEncodeElementDefault) {
                compositeEncoder.encodeStringElement(desc, i, permissionCardJson.text);
                compositeEncoder.endStructure(desc);
                return;
            }
        }
        if (!"".equals(permissionCardJson.text)) {
            compositeEncoder.encodeStringElement(desc, i, permissionCardJson.text);
        }
        compositeEncoder.endStructure(desc);
    }
}
