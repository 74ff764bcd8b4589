/*
 * Converts ShoppingSecondaryAction to and from a structure of two required strings, label at index
 * 0 and url at index 1. Decoding accepts them in either order but fails if either is missing.
 * Encoding always writes both, so no default checks apply. The static descriptor is shared by
 * every method.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShoppingSecondaryActionSerializer implements GeneratedSerializer {
    /**
     * Must precede the static block, which passes INSTANCE to the descriptor factory.
     */
    public static final ShoppingSecondaryActionSerializer INSTANCE = new ShoppingSecondaryActionSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The two-element descriptor: label is index 0 and url is index 1, both required.
        KeyWriter generatedDescriptor = new KeyWriter("com.meta.hatch.shopping.model.ShoppingSecondaryAction", INSTANCE, 2);
        generatedDescriptor.addRequiredField("label");
        generatedDescriptor.addRequiredField("url");
        descriptor = generatedDescriptor;
    }

    public ShoppingSecondaryActionSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = ShoppingSecondaryActionSerializer.descriptor;
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String label = null;
        String url = null;
        // Bit n of seen is set once element n has been decoded.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    // Only indexes 0 and 1 exist; any other stops decoding with
                    // LayoutHelpers.newSized.
                    throw LayoutHelpers.newSized(index);
                }
                url = structure.decodeStringElement(descriptor, 1);
                seen |= 2;
                continue;
            }
            // A repeated label overwrites the earlier value; url behaves the same way.
            label = structure.decodeStringElement(descriptor, 0);
            seen |= 1;
        }
        structure.endStructure(descriptor);
        // Mask 3 requires bits 0 and 1. Example: with only label present, seen = 1 and 1 & 3 = 1 ≠
        // 3, so decoding fails; with both present, seen = 3 and decoding passes.
        if (3 != (seen & 3)) {
            MissingFieldHelper.throwMissingFields(descriptor, seen, 3);
            // The explicit throw keeps this branch from reaching construction, whatever
            // throwMissingFields does.
            throw ExceptionFactory.createAndThrow();
        }
        ShoppingSecondaryAction action = new ShoppingSecondaryAction();
        action.label = label;
        action.url = url;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return action;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ShoppingSecondaryAction action = (ShoppingSecondaryAction) value;
        // url is written at index 1 once checkArguments has passed.
        int urlIndex = EncoderChecks.checkArguments(encoder, action) ? 1 : 0;
        SerialDescriptor descriptor = ShoppingSecondaryActionSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both fields are written unconditionally, matching their required status on decode;
        // shouldEncodeElementDefault is never consulted.
        output.encodeStringElement(descriptor, 0, action.label);
        output.encodeStringElement(descriptor, urlIndex, action.url);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public ShoppingSecondaryActionSerializer(int i) {}
}
