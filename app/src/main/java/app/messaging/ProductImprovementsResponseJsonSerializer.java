/*
 * Converts ProductImprovementsResponseJson, which holds a single boolean training_enabled, to and
 * from a structure. When the element is missing from the input, deserialize sets it to true rather
 * than false, so an absent value reads as enabled. getDescriptor, serialize and deserialize all
 * share the descriptor built in the static block, where the element is added with a true flag.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.settings.privacy.data.ProductImprovementsResponseJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ProductImprovementsResponseJsonSerializer implements GeneratedSerializer {
    public static final ProductImprovementsResponseJsonSerializer INSTANCE = new ProductImprovementsResponseJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public ProductImprovementsResponseJsonSerializer() {
    }

    public ProductImprovementsResponseJsonSerializer(int marker) {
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
        ProductImprovementsResponseJson json = (ProductImprovementsResponseJson) value;
        boolean checked = EncoderChecks.checkArguments(encoder, json);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Whether the boolean is written depends on encodesDefaults and on checked. When defaults
        // are encoded, it is always written.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || json.trainingEnabled != checked) {
            output.encodeBooleanElement(descriptor2, 0, json.trainingEnabled);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // This false is only a placeholder; it reaches the object only after an explicit read of
        // index 0.
        boolean trainingEnabled = false;
        int seen1 = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw LayoutHelpers.newSized(index);
            }
            trainingEnabled = input.decodeBooleanElement(descriptor2, 0);
            seen1 = 1;
        }
        input.endStructure(descriptor2);
        ProductImprovementsResponseJson json = new ProductImprovementsResponseJson(0);
        // Absent input means true. An empty structure gives trainingEnabled = true, while an
        // explicit false is kept.
        if ((seen1 & 1) == 0) {
            json.trainingEnabled = true;
        } else {
            json.trainingEnabled = trainingEnabled;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return json;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.ui.settings.privacy.data.ProductImprovementsResponseJson", INSTANCE, 1);
        // Flagged true, in line with the default that deserialize applies when the element is
        // missing.
        generatedDescriptor.addElement("training_enabled", true);
        descriptor = generatedDescriptor;
    }
}
