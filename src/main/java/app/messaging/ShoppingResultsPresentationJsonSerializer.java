/*
 * Converts ShoppingResultsPresentationJson to and from a structure of two optional elements, with
 * the items field carried under the element name products. Items use the first entry of
 * ShoppingResultsPresentationJson.serializers. Attribution goes through
 * ShoppingResultsAttributionJsonSerializer.INSTANCE, so nested attribution data follows that
 * serializer's empty-string defaults. Decoding tracks the elements that arrived in a bit mask and
 * leaves attribution null when it is absent. Encoding writes items only when
 * UiHelpers2.isDefaultValue rejects them, and attribution only when it is non-null, unless the
 * encoder asks for defaults.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.shopping.model.ShoppingResultsAttributionJson;
import com.meta.hatch.shopping.model.ShoppingResultsPresentationJson;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingResultsPresentationJsonSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, which needs INSTANCE to create the descriptor.
     */
    public static final ShoppingResultsPresentationJsonSerializer INSTANCE = new ShoppingResultsPresentationJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Two elements: products at index 0 and attribution at index 1, both added as optional.
        KeyWriter generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.shopping.model.ShoppingResultsPresentationJson", INSTANCE, 2);
        generatedDescriptor.addOptionalField("products");
        generatedDescriptor.addOptionalField("attribution");
        descriptor = generatedDescriptor;
    }

    public ShoppingResultsPresentationJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 of ShoppingResultsPresentationJson.serializers supplies the list serializer, the
        // same slot that deserialize and serialize use.
        KSerializer itemSerializer = StateUtils.serializerAt(ShoppingResultsPresentationJson.serializers, 0);
        return SerializerArrays.childSerializersOf(ShoppingResultsAttributionJsonSerializer.INSTANCE, itemSerializer);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = ShoppingResultsPresentationJsonSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        LazyValue4[] itemSerializers = ShoppingResultsPresentationJson.serializers;
        List items = null;
        ShoppingResultsAttributionJson attribution = null;
        // Bit n of seen is set once element n has been decoded.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    // Only indexes 0 and 1 exist; any other index stops decoding with
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
                }
                attribution = (ShoppingResultsAttributionJson) structure.decodeSerializableElement(descriptor, 1, ShoppingResultsAttributionJsonSerializer.INSTANCE, attribution);
                seen |= 2;
                continue;
            }
            // A repeated products element passes the list decoded so far back into decodeListSlot.
            items = HatchBridge.decodeListSlot(items, descriptor, structure, itemSerializers, 0);
            seen |= 1;
        }
        structure.endStructure(descriptor);
        ShoppingResultsPresentationJson presentation = new ShoppingResultsPresentationJson(0);
        // emptyListIfEven receives the decoded list, which is null when products never arrived,
        // together with the whole mask.
        presentation.items = HatchChatUtils.emptyListIfEven(items, seen);
        // An absent attribution (bit 1 clear) stays null, matching the non-null test that
        // serialize applies.
        if ((seen & 2) == 0) {
            presentation.attribution = null;
        } else {
            presentation.attribution = attribution;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return presentation;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ShoppingResultsPresentationJson presentation = (ShoppingResultsPresentationJson) value;
        // attribution is written at index 1 when EncoderChecks.checkArguments returns true, otherwise at
        // index 0.
        int attributionIndex = EncoderChecks.checkArguments(encoder, presentation) ? 1 : 0;
        SerialDescriptor descriptor = ShoppingResultsPresentationJsonSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue4[] itemSerializers = ShoppingResultsPresentationJson.serializers;
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
        ShoppingResultsAttributionJsonSerializer attributionSerializer;
        // With defaults requested, items and attribution are both written, even a null
        // attribution, and the method returns; otherwise items is skipped whenever isDefaultValue
        // holds.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(presentation.items)) {
            KSerializer itemSerializer = MessagingHelpers2.valueAt(itemSerializers, 0);
            output.encodeSerializableElement(descriptor, 0, itemSerializer, presentation.items);
            if (encodeDefaults) {
                attributionSerializer = ShoppingResultsAttributionJsonSerializer.INSTANCE;
                output.encodeNullableSerializableElement(descriptor, attributionIndex, attributionSerializer, presentation.attribution);
                // This early return ends the structure itself, so any element added later must be
                // written on this path and on the path below.
                output.endStructure(descriptor);
                return;
            }
        }
        // Without defaults, a null attribution is left out, and it decodes back to null.
        if (presentation.attribution != null) {
            attributionSerializer = ShoppingResultsAttributionJsonSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, attributionIndex, attributionSerializer, presentation.attribution);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ShoppingResultsPresentationJsonSerializer(int i) {}
}
