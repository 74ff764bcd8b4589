/*
 * Converts an ActivePermissionsEnvelopeJson, which wraps a single required page at index 0 under
 * the name "active_permissions", to and from a structured form. The page is handed to
 * ActivePermissionsPageSerializer.INSTANCE in both directions. Unlike the other permission
 * serializers, deserialize refuses to build a result when that element is missing.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.ActivePermissionsEnvelopeJson;
import com.meta.hatch.ui.settings.permissions.ActivePermissionsPageJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "This synthesized declaration should not be used directly")
public final class ActivePermissionsEnvelopeSerializer implements GeneratedSerializer {
    public static final ActivePermissionsEnvelopeSerializer INSTANCE = new ActivePermissionsEnvelopeSerializer(0);
    public static final SerialDescriptor descriptor;

    public ActivePermissionsEnvelopeSerializer() {
    }

    static {
        KeyWriter entry = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.ActivePermissionsEnvelopeJson", INSTANCE, 1);
        // Registered with addRequiredName, and deserialize checks that it was actually read.
        entry.addRequiredName("active_permissions");
        descriptor = entry;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only one element exists, so the array holds just the page serializer.
        return new KSerializer[]{ActivePermissionsPageSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ActivePermissionsEnvelopeJson value = (ActivePermissionsEnvelopeJson) obj;
        // Both the encoder and the value are checked through Preconditions2 before the structure
        // is opened.
        Preconditions2.checkNotNullEncoder(encoder);
        Preconditions2.checkNotNullValue(value);
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // The page and the open composite encoder are passed together to
        // HatchHelpers.encodeAndEndField; no default check applies because the element is
        // required.
        HatchHelpers.encodeAndEndField(value.activePermissions, ActivePermissionsPageSerializer.INSTANCE, descriptor2, beginStructure);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullArg(decoder, 0);
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // bit 0 is set once the required element has been read
        int i = 0;
        ActivePermissionsPageJson activePermissionsPageJson = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                activePermissionsPageJson = (ActivePermissionsPageJson) beginStructure.decodeSerializableElement(descriptor2, 0, ActivePermissionsPageSerializer.INSTANCE, activePermissionsPageJson);
                // With only one element, a plain assignment of 1 records it; a repeated element
                // leaves the mask unchanged.
                i = 1;
            } else {
                beginStructure.endStructure(descriptor2);
                // The mask must have bit 0 set. Input that ends before "active_permissions"
                // appears gives i = 0, which fails this test.
                if (1 != (i & 1)) {
                    // MissingFieldHelper.throwMissingFields receives the descriptor, the seen mask
                    // and the required mask 1; the throw after it ensures the branch never reaches
                    // object construction.
                    MissingFieldHelper.throwMissingFields(descriptor2, i, 1);
                    throw ExceptionFactory.createAndThrow();
                }
                ActivePermissionsEnvelopeJson activePermissionsEnvelopeJson = new ActivePermissionsEnvelopeJson();
                activePermissionsEnvelopeJson.activePermissions = activePermissionsPageJson;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return activePermissionsEnvelopeJson;
            }
        }
    }

    public ActivePermissionsEnvelopeSerializer(int i) {
    }
}
