/*
 * Encodes and decodes HatchCredentialDetailsScreenKey with kotlinx.serialization as a structure of
 * two nullable string elements, origin at index 0 and connectorId at index 1. The static
 * descriptor, built once in the initializer, is shared by both directions, and the companion hands
 * out the single INSTANCE. Elements missing from the input decode to null, and null values are
 * written only when the encoder asks for defaults.
 */
package com.meta.hatch.ui.chat.actions;

import kotlinx.serialization.encoding.CompositeEncoder;
import app.messaging.BooleanUtils2;
import app.messaging.ComposeHelpers;
import app.messaging.HatchBridge;
import app.messaging.HatchMessageHelpers;
import app.messaging.KeyWriter;
import app.messaging.LayoutHelpers;
import app.messaging.Preconditions2;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchCredentialDetailsScreenKey$$serializer implements GeneratedSerializer {
    public static final HatchCredentialDetailsScreenKey$$serializer INSTANCE = new HatchCredentialDetailsScreenKey$$serializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Registers the descriptor under the key's fully qualified name with two elements.
        KeyWriter keyWriter = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.ui.chat.actions.HatchCredentialDetailsScreenKey", INSTANCE, 2);
        keyWriter.addElement("origin");
        descriptor = keyWriter;
    }

    public HatchCredentialDetailsScreenKey$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers for the two string elements, in index order.
        return HatchBridge.nullableStringSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireNotNullAt(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        String origin = null;
        String connectorId = null;
        // Bit 1 marks origin as seen and bit 2 marks connectorId as seen.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(desc);
            // -1 is kotlinx's DECODE_DONE and ends the element loop; any index other than 0 or 1
            // throws.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw LayoutHelpers.unknownField(index);
                }
                connectorId = ComposeHelpers.readStringFromSerial(connectorId, desc, structure, 1);
                seen |= 2;
                continue;
            }
            origin = ComposeHelpers.readStringFromSerial(origin, desc, structure, 0);
            seen |= 1;
        }
        structure.endStructure(desc);
        HatchCredentialDetailsScreenKey key = new HatchCredentialDetailsScreenKey(0);
        // Example: input with only connectorId leaves seen at 2, so origin stays null and
        // connectorId takes the decoded value.
        if ((seen & 1) == 0) {
            key.origin = null;
        } else {
            key.origin = origin;
        }
        if ((seen & 2) == 0) {
            key.connectorId = null;
        } else {
            key.connectorId = connectorId;
        }
        // The volatile write comes after all field stores, ordering them before later reads of
        // that volatile field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return key;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchCredentialDetailsScreenKey key = (HatchCredentialDetailsScreenKey) value;
        int connectorIdIndex = BooleanUtils2.needsSelfEncoding(encoder, key) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        // Asked once for element 0 and reused for both elements, so a null origin or connectorId
        // is skipped unless defaults are encoded.
        boolean encodeDefaults = structure.shouldEncodeElementDefault(desc, 0);
        if (encodeDefaults || key.origin != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            structure.encodeNullableSerializableElement(desc, 0, serializer, key.origin);
        }
        if (encodeDefaults || key.connectorId != null) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            structure.encodeNullableSerializableElement(desc, connectorIdIndex, serializer, key.connectorId);
        }
        structure.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The key has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchCredentialDetailsScreenKey$$serializer(int marker) {}
}
