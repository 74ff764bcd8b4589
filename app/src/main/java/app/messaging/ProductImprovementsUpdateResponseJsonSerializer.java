/*
 * Converts ProductImprovementsUpdateResponseJson, a string result at index 0 and a boolean
 * training_enabled at index 1, to and from a structure. serialize writes result when it is
 * non-empty or defaults are encoded; in the defaults case it also writes the boolean and returns
 * early. deserialize reads elements in any order and sets one bit of seen1 per element. It then
 * fills the object: result comes from FieldDefaults.resolveString with the mask, and
 * trainingEnabled is true unless index 1 was read.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.ui.settings.privacy.data.ProductImprovementsUpdateResponseJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ProductImprovementsUpdateResponseJsonSerializer implements GeneratedSerializer {
    public static final ProductImprovementsUpdateResponseJsonSerializer INSTANCE = new ProductImprovementsUpdateResponseJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    public ProductImprovementsUpdateResponseJsonSerializer() {
    }

    public ProductImprovementsUpdateResponseJsonSerializer(int marker) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createPairSerializers();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ProductImprovementsUpdateResponseJson json = (ProductImprovementsUpdateResponseJson) value;
        int checked = EncoderChecks.checkArguments(encoder, json) ? 1 : 0;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor2, 0);
        // An empty result is treated as the default and skipped unless defaults are encoded.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(json.result)) {
            output.encodeStringElement(descriptor2, 0, json.result);
            // With defaults on, both elements are written and the method returns here. The
            // conditional write below therefore runs only when encodesDefaults is false.
            if (encodeDefaults) {
                output.encodeBooleanElement(descriptor2, checked, json.trainingEnabled);
                output.endStructure(descriptor2);
                return;
            }
        }
        // Reached only when defaults are off; the boolean is written when it differs from checked.
        if ((json.trainingEnabled ? 1 : 0) != checked) {
            output.encodeBooleanElement(descriptor2, checked, json.trainingEnabled);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // The locals hold the decoded values until the loop ends; the object is created only
        // afterwards.
        String result = null;
        boolean trainingEnabled = false;
        int seen1 = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                // Index 1 sets bit 1 (value 2) and index 0 sets bit 0. Input that holds only
                // training_enabled gives seen1 = 2.
                trainingEnabled = input.decodeBooleanElement(descriptor2, 1);
                seen1 |= 2;
            } else {
                result = input.decodeStringElement(descriptor2, 0);
                seen1 |= 1;
            }
        }
        input.endStructure(descriptor2);
        ProductImprovementsUpdateResponseJson json = new ProductImprovementsUpdateResponseJson(0);
        // The whole mask and the value read go to FieldDefaults.resolveString, which produces the
        // stored result.
        json.result = DefaultValues.stringOrEmpty(seen1, result);
        if ((seen1 & 2) == 0) {
            // A missing training_enabled defaults to true, the same rule
            // ProductImprovementsResponseJsonSerializer applies.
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
        KeyWriter generatedDescriptor = LayoutHelpers.createDescriptor("com.meta.hatch.ui.settings.privacy.data.ProductImprovementsUpdateResponseJson", INSTANCE, 2);
        // Added in index order, so result is index 0 and training_enabled is index 1.
        generatedDescriptor.addElement("result");
        generatedDescriptor.addElement("training_enabled");
        descriptor = generatedDescriptor;
    }
}
