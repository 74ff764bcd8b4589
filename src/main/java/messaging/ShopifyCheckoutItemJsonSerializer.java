/*
 * Converts a ShopifyCheckoutItemJson to and from its nine elements, named after its properties in
 * declaration order: sku, title, variantId, imageUrl, price, id, currency, options and subtitle.
 * Every element is optional and nullable: deserialize leaves a missing one null, and serialize
 * skips a null one unless the writer asks for defaults. The options list uses the serializer in
 * slot 7 of the model's lazy childSerializers table.
 */
package messaging;

import com.meta.hatch.ui.chat.permissions.ShopifyCheckoutItemJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

/**
 * Stateless singleton under a HIDDEN deprecation, used through INSTANCE.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ShopifyCheckoutItemJsonSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so INSTANCE is non-null when given to the descriptor;
     * static initializers run in textual order.
     */
    public static final ShopifyCheckoutItemJsonSerializer INSTANCE = new ShopifyCheckoutItemJsonSerializer();
    public static final SerialDescriptor descriptor;
    /**
     * Index of options, the one element that is not a string; it must match the position of
     * addElement("options") below, the eighth call.
     */
    private static final int OPTIONS = 7;

    static {
        // 9 must equal the number of addElement calls; each element's index is its position among
        // them.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                "com.meta.hatch.ui.chat.permissions.ShopifyCheckoutItemJson", INSTANCE, 9);
        serialDesc.addElement("sku", true);
        serialDesc.addElement("title", true);
        serialDesc.addElement("variantId", true);
        serialDesc.addElement("imageUrl", true);
        serialDesc.addElement("price", true);
        serialDesc.addElement("id", true);
        serialDesc.addElement("currency", true);
        serialDesc.addElement("options", true);
        serialDesc.addElement("subtitle", true);
        descriptor = serialDesc;
    }

    /**
     * Looked up on every call instead of kept in a field, by reading the entry at OPTIONS in the
     * model's table.
     */
    private static KSerializer optionsSerializer() {
        return (KSerializer) ShopifyCheckoutItemJson.childSerializers[OPTIONS].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[] {nullableString, nullableString, nullableString, nullableString, nullableString,
                nullableString, nullableString, BuiltinSerializersKt.getNullable(optionsSerializer()), nullableString};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ShopifyCheckoutItemJsonSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // Holds string elements by their descriptor index, so slot 7 stays unused and options is
        // kept apart; missing elements stay null.
        String[] strings = new String[9];
        List options = null;
        while (true) {
            int index = reader.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == OPTIONS) {
                options = (List) reader.decodeNullableSerializableElement(descriptor, OPTIONS, optionsSerializer(), options);
            } else if (index >= 0 && index <= 8) {
                strings[index] = (String) reader.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, strings[index]);
            } else {
                // Only indices 0 to 8 exist; anything else is an unknown element.
                throw new UnknownFieldException(index);
            }
        }
        reader.endStructure(descriptor);
        // The item is created only once all elements are read, and then given every collected
        // value, instead of being filled field by field during decoding.
        ShopifyCheckoutItemJson item = new ShopifyCheckoutItemJson(0);
        item.sku = strings[0];
        item.title = strings[1];
        item.variantId = strings[2];
        item.imageUrl = strings[3];
        item.price = strings[4];
        item.id = strings[5];
        item.currency = strings[6];
        item.options = options;
        item.subtitle = strings[8];
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return item;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ShopifyCheckoutItemJson item = (ShopifyCheckoutItemJson) obj;
        SerialDescriptor descriptor = ShopifyCheckoutItemJsonSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        // null at index 7 only keeps the array aligned with descriptor indices; the loop handles 7
        // on its own, so this entry is never written.
        String[] strings = {item.sku, item.title, item.variantId, item.imageUrl, item.price, item.id, item.currency, null, item.subtitle};
        // Visits indices in ascending order, so elements are written in descriptor order. Worked
        // case: sku "A" with everything else null and a writer not encoding defaults writes only
        // element 0.
        for (int i = 0; i <= 8; i++) {
            if (i == OPTIONS) {
                if (writer.shouldEncodeElementDefault(descriptor, OPTIONS) || item.options != null) {
                    writer.encodeNullableSerializableElement(descriptor, OPTIONS, optionsSerializer(), item.options);
                }
            } else if (writer.shouldEncodeElementDefault(descriptor, i) || strings[i] != null) {
                writer.encodeNullableSerializableElement(descriptor, i, StringSerializer.INSTANCE, strings[i]);
            }
        }
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so no serializers are returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
