/*
 * Converts a two-string attribute record, name and value, between the serialization encoder and
 * decoder and MarketplaceAttributeJson. The static block creates the shared INSTANCE and a
 * descriptor sized for two elements, and SerialDefaults.applyDescriptorFlags is applied before the
 * value element is added. deserialize reads both strings by index into locals with seen bits and
 * copies them into a new object. serialize writes each non-null string back under the same index.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.MarketplaceAttributeJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MarketplaceAttributeJsonSerializer implements GeneratedSerializer {
    public static final MarketplaceAttributeJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Built by HatchBridge.createSlots2. The read and write paths below use ComposeHelpers and
        // StringSerializer directly instead of this array.
        return HatchBridge.createSlots2();
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public MarketplaceAttributeJsonSerializer() {}

    public MarketplaceAttributeJsonSerializer(int marker) {}

    static {
        MarketplaceAttributeJsonSerializer marketplaceAttributeJsonSerializer = new MarketplaceAttributeJsonSerializer(0);
        INSTANCE = marketplaceAttributeJsonSerializer;
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.actions.MarketplaceAttributeJson", marketplaceAttributeJsonSerializer, 2);
        SerialDefaults.applyDescriptorFlags(keyWriter);
        keyWriter.element("value");
        descriptor = keyWriter;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String name = null;
        String value = null;
        // One bit per element that was present in the input
        int seenFlags = 0;
        while (true) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            // Index 0 fills name and index 1 fills value. Both go through
            // ComposeHelpers.readStringFromSerial with the previous local, and a repeated key
            // replaces the earlier string.
            if (index == 0) {
                name = ComposeHelpers.readStringFromSerial(name, serialDescriptor, beginStructure, 0);
                seenFlags |= 0x1;
            } else if (index == 1) {
                value = ComposeHelpers.readStringFromSerial(value, serialDescriptor, beginStructure, 1);
                seenFlags |= 0x2;
            } else {
                // Any index other than -1, 0 or 1 throws the exception from
                // LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        MarketplaceAttributeJson marketplaceAttributeJson = new MarketplaceAttributeJson(0);
        // Example: input that holds only value gives seenFlags 0x2, which leaves name null and
        // sets value to the decoded string.
        if ((seenFlags & 0x1) == 0) {
            marketplaceAttributeJson.name = null;
        } else {
            marketplaceAttributeJson.name = name;
        }
        if ((seenFlags & 0x2) == 0) {
            marketplaceAttributeJson.value = null;
        } else {
            marketplaceAttributeJson.value = value;
        }
        // Publishes the field writes above before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return marketplaceAttributeJson;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MarketplaceAttributeJson marketplaceAttributeJson = (MarketplaceAttributeJson) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // With defaults off, a null name or value is omitted, and decoding that output leaves its
        // bit clear so the field comes back null. With defaults on, the null is written
        // explicitly.
        boolean shouldEncodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        if (shouldEncodeDefaults || marketplaceAttributeJson.name != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, marketplaceAttributeJson.name);
        }
        if (shouldEncodeDefaults || marketplaceAttributeJson.value != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, marketplaceAttributeJson.value);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
