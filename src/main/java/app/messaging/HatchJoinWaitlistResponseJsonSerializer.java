/*
 * Converts HatchJoinWaitlistResponseJson to and from a kotlinx.serialization structure with two
 * elements: status at index 0 and eligibility_error at index 1. Both are strings that may be
 * absent. The static block builds DESCRIPTOR once around INSTANCE, and deserialize and serialize
 * both drive the decoder or encoder through that same descriptor, so their index numbers must stay
 * in step with the order of the names added there. Reading records each element that arrives in a
 * bit mask and leaves unseen fields null. Writing skips null fields unless out.shouldEncodeElementDefault returns true.
 */
package app.messaging;

import com.meta.hatch.activation.HatchJoinWaitlistResponseJson;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchJoinWaitlistResponseJsonSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block because the block passes INSTANCE into the descriptor, and
     * static fields initialise in textual order.
     */
    public static final HatchJoinWaitlistResponseJsonSerializer INSTANCE = new HatchJoinWaitlistResponseJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The final 2 is the element count and must equal the number of names added below, which
        // are listed in the index order that deserialize and serialize use.
        PluginGeneratedSerialDescriptor pluginGenerated = LayoutHelpers.newNamedEntry("com.meta.hatch.activation.HatchJoinWaitlistResponseJson", INSTANCE, 2);
        pluginGenerated.addElement("status", true);
        pluginGenerated.addElement("eligibility_error", true);
        DESCRIPTOR = pluginGenerated;
    }

    public HatchJoinWaitlistResponseJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchBridge.createSlots2();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int decodeElementIndex;
        String message = null;
        String status = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean loading = true;
        // Elements are read in whatever order the decoder reports them, and -1 ends the loop. A
        // repeated index reads that element again and replaces the earlier local value.
        while (loading) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                loading = false;
            } else if (decodeElementIndex == 0) {
                status = ComposeHelpers.readStringFromSerial(status, descriptor, beginStructure, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                message = ComposeHelpers.readStringFromSerial(message, descriptor, beginStructure, 1);
                seenMask |= 2;
            } else {
                // No index other than 0 or 1 belongs to this two-element descriptor, so decoding
                // stops with the exception that LayoutHelpers.newSized builds.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        // Closes the structure opened above. It must come after the loop and before the object is
        // built.
        beginStructure.endStructure(descriptor);
        HatchJoinWaitlistResponseJson result = new HatchJoinWaitlistResponseJson(0);
        // A missing element leaves its field null. For example, input holding only status gives
        // seenMask 1, so 1 & 2 is 0 and eligibilityError stays null.
        if ((seenMask & 1) == 0) {
            result.status = null;
        } else {
            result.status = status;
        }
        if ((seenMask & 2) == 0) {
            result.eligibilityError = null;
        } else {
            result.eligibilityError = message;
        }
        // volatile write as a store fence before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchJoinWaitlistResponseJson self = (HatchJoinWaitlistResponseJson) value;
        boolean flag = EncoderChecks.checkArguments(encoder, self) ? true : false;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // One shouldEncodeElementDefault result governs both elements: when it is true every field is written, otherwise
        // a field is written only if it is non-null.
        boolean encodeDefaults = out.shouldEncodeElementDefault(descriptor, 0);
        boolean needsEncoding = encodeDefaults;
        if (!needsEncoding) {
            // With shouldEncodeElementDefault false and status null, needsEncoding stays false and index 0 is left out
            // entirely, which deserialize later reads back as null.
            if (self.status == null) {
                needsEncoding = false;
            } else {
                needsEncoding = true;
            }
        }
        if (needsEncoding) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            out.encodeNullableSerializableElement(descriptor, 0, stringSerializer, self.status);
        }
        boolean needsEncoding2 = encodeDefaults;
        if (!needsEncoding2) {
            if (self.eligibilityError == null) {
                needsEncoding2 = false;
            } else {
                needsEncoding2 = true;
            }
        }
        if (needsEncoding2) {
            StringSerializer stringSerializer2 = StringSerializer.INSTANCE;
            out.encodeNullableSerializableElement(descriptor, flag ? 1 : 0, stringSerializer2, self.eligibilityError);
        }
        out.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchJoinWaitlistResponseJsonSerializer(int i) {
    }
}
