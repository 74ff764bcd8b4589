/*
 * Converts ShoppingCartJson objects to and from kotlinx.serialization encoders and decoders
 * through one shared INSTANCE and an eight-element descriptor that the static block builds once.
 * The descriptor's element order fixes each property's index: 0 the id, 1 items, 2 subtotal, 3
 * retailer_name, 4 attribution, 5 captured_at, 6 checkout_action and 7 secondary_action.
 * Deserialization accepts elements in any order and records each arrival in a bitmask. It then
 * fills every absent property with "" or null. Serialization skips a property that equals that
 * same default unless shouldEncodeElementDefault returns true, so a skipped value comes back unchanged when the output
 * is decoded.
 */
package app.messaging;

import com.meta.hatch.shopping.model.ShoppingCartAttributionJson;
import com.meta.hatch.shopping.model.ShoppingCartCheckoutActionJson;
import com.meta.hatch.shopping.model.ShoppingCartJson;
import com.meta.hatch.shopping.model.ShoppingSecondaryActionJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
public final class ShoppingCartJsonSerializer implements GeneratedSerializer {
    /**
     * Created before the descriptor because the descriptor builder is handed this instance.
     */
    public static final ShoppingCartJsonSerializer INSTANCE;
    /**
     * Shared by deserialize, serialize and getDescriptor, so its element indices must stay in step
     * with the switch cases, the childSerializers array and the indices passed when encoding.
     */
    public static final SerialDescriptor descriptor;

    static {
        ShoppingCartJsonSerializer shoppingCartJsonSerializer = new ShoppingCartJsonSerializer(0);
        INSTANCE = shoppingCartJsonSerializer;
        // The helper registers element 0 itself
        KeyWriter builder = HatchMessageHelpers.createTitleDescriptorAlt("com.meta.hatch.shopping.model.ShoppingCartJson", shoppingCartJsonSerializer, 8);
        builder.addOptionalElement("items");
        builder.addOptionalElement("subtotal");
        builder.addOptionalElement("retailer_name");
        builder.addOptionalElement("attribution");
        builder.addOptionalElement("captured_at");
        builder.addOptionalElement("checkout_action");
        builder.addOptionalElement("secondary_action");
        // Assigned only after every element has been added, so the published descriptor is always
        // complete.
        descriptor = builder;
    }

    public ShoppingCartJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The items serializer comes from the model's table of Lazy values, the same table and
        // slot 1 that deserialize reads from.
        Lazy[] actualSerializers = ShoppingCartJson.itemSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order follows descriptor indices 0 to 7. The last four entries are wrapped as
        // nullable, which matches the null that deserialize assigns when those elements are
        // absent.
        KSerializer[] lazyActualSerializers = new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) actualSerializers[1].getValue()), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(ShoppingCartAttributionJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ShoppingCartCheckoutActionJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ShoppingSecondaryActionJsonSerializer.INSTANCE)};
        return lazyActualSerializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        // Every normal exit from the loop reaches endStructure below. An unexpected index throws
        // before it.
        CompositeDecoder decodeStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] actualSerializers = ShoppingCartJson.itemSerializers;
        // Locals start as null and are used only when their bit in seen is set. Earlier values are
        // passed back into the AaP and serializeToString calls when an element is read again.
        String id = null;
        ShoppingSecondaryActionJson secondaryAction = null;
        ShoppingCartCheckoutActionJson checkoutAction = null;
        String capturedAt = null;
        ShoppingCartAttributionJson attribution = null;
        List items = null;
        String subtotal = null;
        String retailerName = null;
        // Bit n is set once element n has been read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop, 0 to 7 are descriptor indices, and any other value throws through
            // LayoutHelpers.newSized.
            int decodeElementIndex = decodeStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = decodeStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    // getValue() on slot 1 yields the items deserializer from the model's lazy
                    // table.
                    items = (List) decodeStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) actualSerializers[1].getValue(), items);
                    seen |= 2;
                    break;
                case 2:
                    // Unlike the other cases, this helper receives neither an index nor the
                    // previous value, only the descriptor and the decoder.
                    subtotal = UiHelpers2.decodeStringElementTwo(serialDescriptor, decodeStructure);
                    seen |= 4;
                    break;
                case 3:
                    retailerName = decodeStructure.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    attribution = (ShoppingCartAttributionJson) decodeStructure.decodeNullableSerializableElement(serialDescriptor, 4, ShoppingCartAttributionJsonSerializer.INSTANCE, attribution);
                    seen |= 16;
                    break;
                case 5:
                    capturedAt = Arrow_OpticsKt.readStringFromSerial(capturedAt, serialDescriptor, decodeStructure, 5);
                    seen |= 32;
                    break;
                case 6:
                    checkoutAction = (ShoppingCartCheckoutActionJson) decodeStructure.decodeNullableSerializableElement(serialDescriptor, 6, ShoppingCartCheckoutActionJsonSerializer.INSTANCE, checkoutAction);
                    seen |= 64;
                    break;
                case 7:
                    secondaryAction = (ShoppingSecondaryActionJson) decodeStructure.decodeNullableSerializableElement(serialDescriptor, 7, ShoppingSecondaryActionJsonSerializer.INSTANCE, secondaryAction);
                    seen |= 128;
                    break;
                default:
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        decodeStructure.endStructure(serialDescriptor);
        // No element is required, so building the object never fails for missing input. Example:
        // input holding only id and items leaves seen at 1|2 = 3, so subtotal and retailerName
        // become "" and the four object fields and capturedAt become null.
        ShoppingCartJson shoppingCartJson = new ShoppingCartJson(0);
        shoppingCartJson.id = (seen & 1) == 0 ? "" : id;
        shoppingCartJson.items = (seen & 2) == 0 ? null : items;
        shoppingCartJson.subtotal = (seen & 4) == 0 ? "" : subtotal;
        shoppingCartJson.retailerName = (seen & 8) == 0 ? "" : retailerName;
        shoppingCartJson.attribution = (seen & 16) == 0 ? null : attribution;
        shoppingCartJson.capturedAt = (seen & 32) == 0 ? null : capturedAt;
        shoppingCartJson.checkoutAction = (seen & 64) == 0 ? null : checkoutAction;
        shoppingCartJson.secondaryAction = (seen & 128) == 0 ? null : secondaryAction;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return shoppingCartJson;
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
    public void serialize(Encoder encoder, Object o) {
        ShoppingCartJson shoppingCartJson = (ShoppingCartJson) o;
        int itemsIndex;
        // itemsIndex serves as both the itemSerializers slot and the element index written for
        // items. It is 1 when EncoderChecks.checkArguments returns true and 0 otherwise.
        if (EncoderChecks.checkArguments(encoder, shoppingCartJson)) {
            itemsIndex = 1;
        } else {
            itemsIndex = 0;
        }
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encodeStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] actualSerializers = ShoppingCartJson.itemSerializers;
        // Read once and reused for all seven optional checks. When it is true, every element is
        // written even if it holds its default.
        boolean shouldEncodeElementDefault = encodeStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // For id, subtotal and retailerName the default is "", matching deserialize, while the
        // other properties use null. Example: with id "" and shouldEncodeElementDefault false, nothing is written for
        // element 0, and decoding the output yields "" again.
        if ((shouldEncodeElementDefault || !"".equals(shoppingCartJson.id)) == true) {
            encodeStructure.encodeStringElement(serialDescriptor, 0, shoppingCartJson.id);
        }
        if ((shouldEncodeElementDefault || shoppingCartJson.items != null) == true) {
            // The items serializer is looked up through ExceptionFactoryHelper.valueAt at
            // itemsIndex rather than by calling getValue() directly as deserialize does.
            SerializationStrategy itemsSerializer = ExceptionFactoryHelper.valueAt(actualSerializers, itemsIndex);
            encodeStructure.encodeNullableSerializableElement(serialDescriptor, itemsIndex, itemsSerializer, shoppingCartJson.items);
        }
        if ((shouldEncodeElementDefault || !"".equals(shoppingCartJson.subtotal)) == true) {
            encodeStructure.encodeStringElement(serialDescriptor, 2, shoppingCartJson.subtotal);
        }
        if ((shouldEncodeElementDefault || !"".equals(shoppingCartJson.retailerName)) == true) {
            encodeStructure.encodeStringElement(serialDescriptor, 3, shoppingCartJson.retailerName);
        }
        if ((shouldEncodeElementDefault || shoppingCartJson.attribution != null) == true) {
            ShoppingCartAttributionJsonSerializer attributionSerializer = ShoppingCartAttributionJsonSerializer.INSTANCE;
            encodeStructure.encodeNullableSerializableElement(serialDescriptor, 4, attributionSerializer, shoppingCartJson.attribution);
        }
        // capturedAt goes through AgO with StringSerializer because it can be null, whereas the
        // non-null strings above use AgU.
        if ((shouldEncodeElementDefault || shoppingCartJson.capturedAt != null) == true) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            encodeStructure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, shoppingCartJson.capturedAt);
        }
        if ((shouldEncodeElementDefault || shoppingCartJson.checkoutAction != null) == true) {
            ShoppingCartCheckoutActionJsonSerializer checkoutActionSerializer = ShoppingCartCheckoutActionJsonSerializer.INSTANCE;
            encodeStructure.encodeNullableSerializableElement(serialDescriptor, 6, checkoutActionSerializer, shoppingCartJson.checkoutAction);
        }
        if (shouldEncodeElementDefault || shoppingCartJson.secondaryAction != null) {
            ShoppingSecondaryActionJsonSerializer secondaryActionSerializer = ShoppingSecondaryActionJsonSerializer.INSTANCE;
            encodeStructure.encodeNullableSerializableElement(serialDescriptor, 7, secondaryActionSerializer, shoppingCartJson.secondaryAction);
        }
        // Called only after all eight checks, so any element that was skipped is simply absent
        // from the output.
        encodeStructure.endStructure(serialDescriptor);
    }

    public ShoppingCartJsonSerializer(int i) {
    }
}
