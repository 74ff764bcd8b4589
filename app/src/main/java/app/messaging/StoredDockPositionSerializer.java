/*
 * Reads and writes a DockPositionState as a three-element structure named t, e and p. The two
 * required strings map to position and side, and the optional boolean maps to docked. On decode a
 * missing p leaves docked false. On encode p is written only when docked is true or the encoder
 * asks for defaults, so a false flag survives being left out. The static descriptor, shared by
 * every method, fixes indices 0 to 2.
 */
package app.messaging;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class StoredDockPositionSerializer implements GeneratedSerializer {
    /**
     * This instance exists before the static block runs and is passed to the descriptor there.
     */
    public static final StoredDockPositionSerializer INSTANCE = new StoredDockPositionSerializer(0);

    public static final SerialDescriptor descriptor;

    static {
        // optionalElement on p is what lets deserialize accept input without it, while t and e
        // stay required.
        KeyWriter entry = LayoutHelpers.newNamedEntry("com.facebook.messaging.gadget.repository.dock.GadgetPetDockPositionPrefs.StoredDockPosition",
                INSTANCE, 3);
        entry.element("t");
        entry.element("e");
        entry.optionalElement("p");
        descriptor = entry;
    }

    public StoredDockPositionSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 and 1 are strings and slot 2 is the boolean, matching t, e and p in index order.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkArg(decoder, 0);
        SerialDescriptor desc = getDescriptor();
        boolean reading = true;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String name = null;
        String value = null;
        boolean locked = false;
        // Bits: t sets 1, e sets 2 and p sets 4.
        int seen = 0;
        while (reading) {
            // -1 ends the loop, and any index above 2 throws.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw LayoutHelpers.newSized(index);
                        } else {
                            locked = composite.decodeBooleanElement(desc, 2);
                            seen |= 4;
                        }
                    } else {
                        value = composite.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                } else {
                    name = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        // "t" and "e" are required, "p" is optional
        if (3 != (seen & 3)) {
            // Only bits 1 and 2 are checked. So seen = 3 (p absent) passes, while seen = 5 (e
            // absent) fails because 5 & 3 = 1.
            MissingFieldHelper.throwMissingFields(desc, seen, 3);
            throw ExceptionFactory.createAndThrow();
        } else {
            DockPositionState state = new DockPositionState();
            state.position = name;
            state.side = value;
            // Without p, docked gets false, the same value that serialize leaves out.
            if ((seen & 4) == 0) {
                state.docked = false;
            } else {
                state.docked = locked;
            }
            // The volatile write keeps the field stores from being reordered past it before the
            // state is returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return state;
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DockPositionState value = (DockPositionState) obj;
        // index of the second element
        int second = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);

        composite.encodeStringElement(desc, 0, value.position);

        composite.encodeStringElement(desc, second, value.side);
        // When this is false, a false docked value is not written at all.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
        if (encodeDefaults || value.docked) {
            composite.encodeBooleanElement(desc, 2, value.docked);
        }
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public StoredDockPositionSerializer(int unused) {
    }
}
