/*
 * Reads and writes a contact service config of a long time-to-live in milliseconds and an int
 * batch size, both optional with fixed defaults. Decoding records each key in a two-bit mask and
 * substitutes the default for any absent key after the structure closes. Encoding omits a value
 * equal to its default unless the format wants defaults, so a round trip restores the same numbers
 * either way. The defaults appear twice, on decode and encode, and must stay equal.
 */
package app.messaging;

import com.meta.mdcore.contact.intf.ContactServiceConfig;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class ContactServiceConfigSerializer implements GeneratedSerializer {
    public static final ContactServiceConfigSerializer INSTANCE = new ContactServiceConfigSerializer(0);
    public static final SerialDescriptor descriptor;

    public ContactServiceConfigSerializer() { }

    public ContactServiceConfigSerializer(int i) { }

    @Override
    public final KSerializer[] childSerializers() {
        // Long then int, matching indices 0 and 1.
        return new KSerializer[] {
            LongSerializer.INSTANCE,
            IntSerializer.INSTANCE
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoder(decoder, 0);
        SerialDescriptor descriptor = ContactServiceConfigSerializer.descriptor;
        CompositeDecoder decoderStructure = decoder.beginStructure(descriptor);

        // Zeros are placeholders; an absent key is replaced by its default, never left at zero.
        long dataTtlInMs = 0L;
        int maxBatchSize = 0;
        int seenMask = 0;

        while (true) {
            int index = decoderStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                dataTtlInMs = decoderStructure.decodeLongElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                maxBatchSize = decoderStructure.decodeIntElement(descriptor, 1);
                seenMask |= 2;
            } else {
                // Any index beyond 1 aborts decoding.
                throw LayoutHelpers.newSized(index);
            }
        }

        decoderStructure.endStructure(descriptor);

        // Missing fields fall back to the defaults: seven days and a batch of 100
        ContactServiceConfig config = new ContactServiceConfig(0);
        // E.g. input {"maxBatchSize":50} gives mask 2, so dataTtlInMs becomes 604800000 and
        // maxBatchSize 50.
        config.dataTtlInMs = (seenMask & 1) == 0 ? 604_800_000L : dataTtlInMs;
        config.maxBatchSize = (seenMask & 2) == 0 ? 100 : maxBatchSize;

        // Store fence so the new object's fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0x00000000;
        return config;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ContactServiceConfig config = (ContactServiceConfig) value;
        int defaultFlag = EncoderChecks.checkArguments(encoder, config) ? 1 : 0;
        SerialDescriptor descriptor = ContactServiceConfigSerializer.descriptor;
        CompositeEncoder encoderStructure = encoder.beginStructure(descriptor);
        // Checked once and reused for both elements.
        boolean hasExplicitDefaults = encoderStructure.shouldEncodeElementDefault(descriptor, 0);

        // The comparison constant must equal the decode default, or an omitted value would decode
        // differently.
        if (hasExplicitDefaults || config.dataTtlInMs != 604_800_000L) {
            encoderStructure.encodeLongElement(descriptor, 0, config.dataTtlInMs);
        }

        // A batch size of exactly 100 is omitted unless defaults are requested.
        if (hasExplicitDefaults || config.maxBatchSize != 100) {
            encoderStructure.encodeIntElement(descriptor, defaultFlag, config.maxBatchSize);
        }

        encoderStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        KeyWriter writer = LayoutHelpers.newNamedEntry("com.meta.mdcore.contact.intf.ContactServiceConfig", INSTANCE, 2);
        // Both keys are optional, matching the default substitution on decode.
        writer.addOptionalElement("dataTtlInMs");
        writer.addOptionalElement("maxBatchSize");
        descriptor = writer;
    }
}
