/*
 * Converts ZeroHeadersEntry to and from an encoded structure. Every element is required, in the
 * order of the class's fields: decoding fails if one never arrives, and encoding writes all.
 */
package X;

import app.messaging.ExceptionFactory;
import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.MissingFieldThrower;
import app.messaging.Preconditions2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import libraries.zero.headers.ZeroHeadersEntry;

public final class ZeroHeadersEntrySerializer implements GeneratedSerializer {
    /**
     * This field initializer comes before the static block in the text, so INSTANCE is already set
     * when the block passes it to KeyWriter.
     */
    public static final ZeroHeadersEntrySerializer INSTANCE = new ZeroHeadersEntrySerializer();
    public static final SerialDescriptor DESCRIPTOR;

    @Override
    public final KSerializer[] childSerializers() {
        // Listed in element index order: indices 0 to 2 are strings, 3 and 4 are ints, and 5 to 7
        // are strings. None is wrapped as nullable.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        final SerialDescriptor descriptor = DESCRIPTOR;
        final CompositeDecoder inputDecoder = decoder.beginStructure(descriptor);
        String encryptedMsisdn = null;
        String maskedMsisdn = null;
        String storageId = null;
        int createdAt = 0;
        int expiredAt = 0;
        String cursor = null;
        String internal = null;
        String flowId = null;
        // Bit i is set when element i arrives, so all eight elements together give 255.
        int bitMask = 0;
        // Elements may arrive in any order until -1 ends the structure. A repeated element
        // overwrites the earlier value and sets the same bit again, so the mask does not change.
        while (true) {
            final int elementIndex = inputDecoder.decodeElementIndex(descriptor);
            if (elementIndex == -1) break;
            switch (elementIndex) {
                case 0:
                    encryptedMsisdn = inputDecoder.decodeStringElement(descriptor, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    maskedMsisdn = inputDecoder.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    storageId = inputDecoder.decodeStringElement(descriptor, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    createdAt = inputDecoder.decodeIntElement(descriptor, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    expiredAt = inputDecoder.decodeIntElement(descriptor, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    cursor = inputDecoder.decodeStringElement(descriptor, 5);
                    bitMask |= 32;
                    break;
                case 6:
                    internal = inputDecoder.decodeStringElement(descriptor, 6);
                    bitMask |= 64;
                    break;
                case 7:
                    flowId = inputDecoder.decodeStringElement(descriptor, 7);
                    bitMask |= 128;
                    break;
                default:
                    // Any index above 7 has no field and ends decoding here.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        inputDecoder.endStructure(descriptor);
        // For example, input without cursor (index 5, bit 32) leaves a mask of 223. Because 223
        // differs from 255, this branch runs. Even if throwMissingFields returned, the next line
        // still throws, so a partly filled entry is never returned.
        if (255 != (bitMask & 255)) {
            MissingFieldThrower.throwMissingFields(descriptor, bitMask, 255);
            throw ExceptionFactory.createAndThrow();
        }
        // Fields are copied only after every element is known to be present. The zero starting
        // values of the ints never reach the result.
        final ZeroHeadersEntry result = new ZeroHeadersEntry();
        result.encryptedMsisdn = encryptedMsisdn;
        result.maskedMsisdn = maskedMsisdn;
        result.storageId = storageId;
        result.createdAt = createdAt;
        result.expiredAt = expiredAt;
        result.cursor = cursor;
        result.internal = internal;
        result.flowId = flowId;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(final Encoder encoder, final Object obj) {
        final ZeroHeadersEntry value = (ZeroHeadersEntry) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkNotNull(value);
        final SerialDescriptor descriptor = DESCRIPTOR;
        final CompositeEncoder outputEncoder = encoder.beginStructure(descriptor);
        // All eight elements are written every time, in index order, with no check for defaults.
        // This matches their being required on decode.
        outputEncoder.encodeStringElement(descriptor, 0, value.encryptedMsisdn);
        outputEncoder.encodeStringElement(descriptor, 1, value.maskedMsisdn);
        outputEncoder.encodeStringElement(descriptor, 2, value.storageId);
        outputEncoder.encodeIntElement(descriptor, 3, value.createdAt);
        outputEncoder.encodeIntElement(descriptor, 4, value.expiredAt);
        outputEncoder.encodeStringElement(descriptor, 5, value.cursor);
        outputEncoder.encodeStringElement(descriptor, 6, value.internal);
        outputEncoder.encodeStringElement(descriptor, 7, value.flowId);
        outputEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The eight addRequired calls fix element indices 0 to 7 by their order, and the decode
        // switch, the encode calls and childSerializers all depend on those numbers. Adding a
        // field means changing all of them and the 255 mask. With nine elements the mask would be
        // 511.
        final KeyWriter keyWriter = new KeyWriter("libraries.zero.headers.ZeroHeadersEntry", INSTANCE, 8);
        keyWriter.addRequired("encryptedMsisdn");
        keyWriter.addRequired("maskedMsisdn");
        keyWriter.addRequired("storageId");
        keyWriter.addRequired("createdAt");
        keyWriter.addRequired("expiredAt");
        keyWriter.addRequired("cursor");
        keyWriter.addRequired("internal");
        keyWriter.addRequired("flowId");
        DESCRIPTOR = keyWriter;
    }
}
