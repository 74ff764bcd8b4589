/*
 * Converts ShoppingResultsPresentation to and from a four-element structure: a required products
 * list, a nullable attribution, a nullable widgetId and a kind string. On both the decode path and
 * the encode path, the list serializer comes from slot 0 of
 * ShoppingResultsPresentation.PRODUCT_SERIALIZERS. Attribution is handled by
 * ShoppingResultsAttributionSerializer.INSTANCE. Decoding rejects input without products, sets
 * attribution and widgetId to null when they are absent, and gives an absent kind the value
 * "shopping_results". Encoding leaves out each optional element that holds that same default,
 * unless the encoder asks for defaults.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;
import com.meta.hatch.shopping.model.ShoppingResultsPresentation;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingResultsPresentationSerializer implements GeneratedSerializer {
    /**
     * Must precede the static block, which passes INSTANCE to createDescriptor during class
     * initialization.
     */
    public static final ShoppingResultsPresentationSerializer INSTANCE = new ShoppingResultsPresentationSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.shopping.model.ShoppingResultsPresentation", INSTANCE, 4);
        // The order of these calls fixes indexes 0 to 3 as used by deserialize, serialize and
        // childSerializers.
        generatedDescriptor.addRequiredField("products");
        generatedDescriptor.addOptionalField("attribution");
        generatedDescriptor.addOptionalField("widgetId");
        generatedDescriptor.addOptionalField("kind");
        descriptor = generatedDescriptor;
    }

    public ShoppingResultsPresentationSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[4];
        serializers[0] = Values.firstValue(ShoppingResultsPresentation.PRODUCT_SERIALIZERS);
        // attribution and widgetId are wrapped as nullable because both decode to null when
        // absent; kind uses the plain string serializer because its default is a non-null string.
        serializers[1] = BuiltinSerializersKt.getNullable(ShoppingResultsAttributionSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[3] = stringSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = ShoppingResultsPresentationSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        LazyValue4[] productSerializers = ShoppingResultsPresentation.PRODUCT_SERIALIZERS;
        List products = null;
        ShoppingResultsAttribution attribution = null;
        String widgetId = null;
        String kind = null;
        // Bit n of seen is set once element n has been decoded.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            // Only indexes 0 to 3 exist; anything else stops decoding with
                            // LayoutHelpers.newSized.
                            throw LayoutHelpers.newSized(index);
                        }
                        kind = structure.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    }
                    // readStringFromSerial receives the widgetId held so far, together with the
                    // structure and index 2.
                    widgetId = ComposeHelpers.readStringFromSerial(widgetId, descriptor, structure, 2);
                    seen |= 4;
                    continue;
                }
                attribution = (ShoppingResultsAttribution) structure.decodeSerializableElement(descriptor, 1, ShoppingResultsAttributionSerializer.INSTANCE, attribution);
                seen |= 2;
                continue;
            }
            // Slot 0 of PRODUCT_SERIALIZERS supplies the list serializer; a repeated products
            // element passes the list decoded so far back in.
            products = HatchBridge.decodeListSlot(products, descriptor, structure, productSerializers, 0);
            seen |= 1;
        }
        structure.endStructure(descriptor);
        // products is the only required element, so mask 1 checks bit 0 alone. Example: seen = 6
        // (attribution and widgetId only) gives 6 & 1 = 0, so decoding fails instead of building a
        // presentation.
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingFields(descriptor, seen, 1);
            // The explicit throw keeps this branch from reaching construction, whatever
            // throwMissingFields does.
            throw ExceptionFactory.createAndThrow();
        }
        ShoppingResultsPresentation presentation = new ShoppingResultsPresentation();
        presentation.products = products;
        if ((seen & 2) == 0) {
            presentation.attribution = null;
        } else {
            presentation.attribution = attribution;
        }
        if ((seen & 4) == 0) {
            presentation.widgetId = null;
        } else {
            presentation.widgetId = widgetId;
        }
        // An absent kind (bit 3) falls back to "shopping_results", the same value that serialize
        // leaves out.
        presentation.kind = (seen & 8) == 0 ? "shopping_results" : kind;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return presentation;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ShoppingResultsPresentation presentation = (ShoppingResultsPresentation) value;
        // attribution is written at index 1 when EncoderChecks.checkArguments returns true, otherwise at
        // index 0.
        int attributionIndex = EncoderChecks.checkArguments(encoder, presentation) ? 1 : 0;
        SerialDescriptor descriptor = ShoppingResultsPresentationSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        KSerializer productSerializer = MessagingHelpers2.valueAt(ShoppingResultsPresentation.PRODUCT_SERIALIZERS, 0);
        // products is always written, because deserialize fails without it.
        output.encodeSerializableElement(descriptor, 0, productSerializer, presentation.products);
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
        if (encodeDefaults || presentation.attribution != null) {
            ShoppingResultsAttributionSerializer attributionSerializer = ShoppingResultsAttributionSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, attributionIndex, attributionSerializer, presentation.attribution);
        }
        if (encodeDefaults || presentation.widgetId != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, presentation.widgetId);
        }
        // Example: with defaults off, a kind of "shopping_results" is omitted and decodes back to
        // the same string, while any other kind is written at index 3.
        if (encodeDefaults || !"shopping_results".equals(presentation.kind)) {
            output.encodeStringElement(descriptor, 3, presentation.kind);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ShoppingResultsPresentationSerializer(int i) {}
}
