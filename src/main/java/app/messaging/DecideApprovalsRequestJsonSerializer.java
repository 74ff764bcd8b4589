/*
 * Converts DecideApprovalsRequestJson to and from a structure with one required element: the
 * decisions list at index 0. The list's serializer comes from the static serializers table on
 * DecideApprovalsRequestJson. childSerializers, deserialize and serialize all read that table at
 * slot 0, so the table and this descriptor must stay in step. Decoding fails if decisions never
 * appears; encoding always writes it.
 */
package app.messaging;

import com.meta.hatch.ui.chat.permissions.DecideApprovalsRequestJson;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class DecideApprovalsRequestJsonSerializer implements GeneratedSerializer {
    /**
     * This must come before the static block, because the block hands INSTANCE to the descriptor
     * builder and static fields initialize in textual order.
     */
    public static final DecideApprovalsRequestJsonSerializer INSTANCE = new DecideApprovalsRequestJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.permissions.DecideApprovalsRequestJson", INSTANCE, 1);
        builder.element("decisions");
        descriptor = builder;
    }

    public DecideApprovalsRequestJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchBridge.createSlots1FromArray(DecideApprovalsRequestJson.serializers);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullAt(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        LazyValue4[] serializers = DecideApprovalsRequestJson.serializers;
        List decisions = null;
        // A plain assignment instead of OR suffices because there is only one element, and its bit
        // is 1.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw LayoutHelpers.newSized(index);
                }
                // If decisions appears more than once, the earlier list is passed back in and the
                // returned list replaces it.
                decisions = HatchBridge.decodeListElement(decisions, serialDescriptor, reader, serializers, 0);
                seenMask = 1;
            }
        }
        reader.endStructure(serialDescriptor);
        // This is the required-field check. With a required mask of 1, seenMask 0 (for example,
        // empty input) fails. The throw after throwMissingFields keeps construction unreachable on
        // that path.
        if (1 != (seenMask & 1)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, seenMask, 1);
            throw ExceptionFactory.createAndThrow();
        }
        DecideApprovalsRequestJson decideApprovalsRequestJson = new DecideApprovalsRequestJson();
        decideApprovalsRequestJson.decisions = decisions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return decideApprovalsRequestJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DecideApprovalsRequestJson decideApprovalsRequestJson = (DecideApprovalsRequestJson) obj;
        // The encoder and the value are checked before beginStructure, so a null argument fails
        // before anything is written.
        Preconditions2.checkNotNull(encoder);
        Preconditions2.checkValueNotNull(decideApprovalsRequestJson);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
        // There is no default or null test here: decisions is written on every call, matching its
        // required status on decode.
        writer.encodeSerializableElement(serialDescriptor, 0, MessagingHelpers2.valueAt(DecideApprovalsRequestJson.serializers, 0), decideApprovalsRequestJson.decisions);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public DecideApprovalsRequestJsonSerializer(int unused) {
    }
}
