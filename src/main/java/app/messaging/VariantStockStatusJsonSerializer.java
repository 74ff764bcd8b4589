/*
 * Converts VariantStockStatusJson to and from a two-element structure, with product_id at index 0
 * and stock_status at index 1, both declared optional in the shared DESCRIPTOR. deserialize
 * records which elements arrived in a bitmask and then fills the result. serialize omits elements
 * left at their defaults unless the encoder requests them.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.VariantStockStatusJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class VariantStockStatusJsonSerializer implements GeneratedSerializer {
    public static final VariantStockStatusJsonSerializer INSTANCE = new VariantStockStatusJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.VariantStockStatusJson", INSTANCE, 2);
        keyWriter.addOptionalElement("product_id");
        keyWriter.addOptionalElement("stock_status");
        DESCRIPTOR = keyWriter;
    }

    public VariantStockStatusJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializers come from HatchChatUtils.createDefaultSerializers rather than
        // being listed here.
        return HatchChatUtils.createDefaultSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int index;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        String productId = null;
        String stockStatus = null;
        // Bit n is set once element n has been read
        int bitMask = 0;
        while ((index = dec.decodeElementIndex(descriptor)) != -1) {
            if (index == 0) {
                productId = dec.decodeStringElement(descriptor, 0);
                bitMask |= 1;
            } else if (index == 1) {
                // The earlier stockStatus is passed back in as the previous value, so a repeated
                // stock_status entry replaces it.
                stockStatus = ComposeHelpers.readStringFromSerial(stockStatus, descriptor, dec, 1);
                bitMask |= 2;
            } else {
                // Indices beyond 1 are rejected with the exception from LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(index);
            }
        }
        dec.endStructure(descriptor);
        VariantStockStatusJson result = new VariantStockStatusJson(0);
        result.productId = UiHelpers2.defaultEmptyString(bitMask, productId);
        // A missing stock_status leaves the field null. For example, input with only product_id
        // gives mask 1, so productId comes from defaultEmptyString with mask 1 and stockStatus is
        // null.
        if ((bitMask & 2) == 0) {
            result.stockStatus = null;
        } else {
            result.stockStatus = stockStatus;
        }
        // Store fence so the filled-in fields are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VariantStockStatusJson self = (VariantStockStatusJson) value;
        int secondIndex = EncoderChecks.checkArguments(encoder, self) ? 1 : 0;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 0);
        // There are two paths. When encodesDefaults is true, both elements are written
        // unconditionally and the method returns early. Otherwise productId is written only if
        // non-empty, and control falls through to the null check below.
        if (encodeDefaults || !LayoutHelpers.isEmptyString(self.productId)) {
            composite.encodeStringElement(descriptor, 0, self.productId);
            if (encodeDefaults) {
                composite.encodeNullableSerializableElement(descriptor, secondIndex, StringSerializer.INSTANCE, self.stockStatus);
                composite.endStructure(descriptor);
                return;
            }
        }
        // This is reached only when defaults are not encoded, whether or not productId was
        // written; for example, an empty productId with a non-null stockStatus writes only the
        // stock status element.
        if (self.stockStatus != null) {
            composite.encodeNullableSerializableElement(descriptor, secondIndex, StringSerializer.INSTANCE, self.stockStatus);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public VariantStockStatusJsonSerializer(int i) {}
}
