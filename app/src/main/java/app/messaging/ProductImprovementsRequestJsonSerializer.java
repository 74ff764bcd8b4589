/*
 * Converts ProductImprovementsRequestJson, which holds a single required boolean training_enabled,
 * to and from a structure. Unlike the other serializers alongside it, serialize always writes the
 * element whatever encodesDefaults returns, and deserialize rejects input that lacks it. The
 * descriptor built in the static block registers the element as required. After the read loop,
 * deserialize checks its single seen bit against that rule before building the object.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.settings.privacy.data.ProductImprovementsRequestJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ProductImprovementsRequestJsonSerializer implements GeneratedSerializer {
    public static final ProductImprovementsRequestJsonSerializer INSTANCE = new ProductImprovementsRequestJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public ProductImprovementsRequestJsonSerializer() {
    }

    public ProductImprovementsRequestJsonSerializer(int marker) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProductImprovementsRequestJson json = (ProductImprovementsRequestJson) value;
        Preconditions2.requireEncoder(encoder);
        Preconditions2.requireNotNull(json);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Written every time because the element is required. Skipping false values would produce
        // output that deserialize rejects.
        output.encodeBooleanElement(descriptor2, 0, json.trainingEnabled);
        output.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // This false is never used as a default, because a missing element fails below.
        boolean trainingEnabled = false;
        int seen1 = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // Index 0 is the only element; anything else ends decoding with an error.
                throw LayoutHelpers.newSized(index);
            }
            trainingEnabled = input.decodeBooleanElement(descriptor2, 0);
            seen1 = 1;
        }
        input.endStructure(descriptor2);
        // The single element is required
        if (1 != (seen1 & 1)) {
            // Reports the missing element using the descriptor and the seen mask. With seen1 = 0
            // the required mask 1 is not met, and the throw that follows stops the object from
            // being built.
            MissingFieldThrower.throwMissingFields(descriptor2, seen1, 1);
            throw ExceptionFactory.createAndThrow();
        }
        // Built with the no-argument constructor; the decoded value is assigned afterwards.
        ProductImprovementsRequestJson json = new ProductImprovementsRequestJson();
        json.trainingEnabled = trainingEnabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.ui.settings.privacy.data.ProductImprovementsRequestJson", INSTANCE, 1);
        // Registered as required, which is the rule the seen1 check after the loop enforces.
        generatedDescriptor.addRequiredElement("training_enabled");
        descriptor = generatedDescriptor;
    }
}
