/*
 * Converts MsgrQuicksnapPublishedRecord objects to and from kotlinx.serialization encoders and
 * decoders. The static block builds one shared descriptor that lists six elements in a fixed
 * order. deserialize, serialize and childSerializers all address fields by that order's indexes, 0
 * to 5. Decoding accepts elements in any order and records each one in a bitmask. It then rejects
 * input that lacks storyID or publishedAt and fills absent optional fields with defaults. Encoding
 * skips a null optional object, or a timestamp of 0, unless forcing applies.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCardMedia;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapPublishedRecord;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class PublishedRecordSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Shared instance built through the int constructor. The static block passes it into the
     * descriptor, so it must exist before that block runs, which its textual position above the
     * block guarantees.
     */
    public static final PublishedRecordSerializer INSTANCE = new PublishedRecordSerializer(0);
    /**
     * Element i of this descriptor is the element added i-th in the static block. Every index used
     * by serialize and deserialize depends on that order, so reordering the add calls changes the
     * meaning of each index.
     */
    public static final SerialDescriptor descriptor;

    static {
        // The 6 matches the number of add calls below and the length of the array that
        // childSerializers returns.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry(
                "com.facebook.messaging.quicksnap.creation.engine.model"
                        + ".MsgrQuicksnapPublishedRecord",
                INSTANCE, 6);
        keyWriter.addRequired("storyID");
        // Each register call follows the add call it applies to. The numbers it attaches differ
        // from the element indexes: publishedAt is index 2 but gets 4, and no element gets 2.
        ProtoNumberTag8.addProtoNumber(keyWriter, 1);
        keyWriter.addOptional("recipientCount", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 3);
        keyWriter.addRequired("publishedAt");
        ProtoNumberTag8.addProtoNumber(keyWriter, 4);
        keyWriter.addOptional("cardMedia", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 5);
        keyWriter.addOptional("recipientPreview", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 6);
        keyWriter.addOptional("storyCreationTimeMs", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 7);
        descriptor = keyWriter;
    }

    public PublishedRecordSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Position i holds the serializer for element i. The nullable wrappers at 1 and 3 pair
        // with the fields that deserialize reads through AaP, and the plain serializer at 2 pairs
        // with publishedAt, which is read through AaR.
        KSerializer[] serializers = new KSerializer[6];
        LazyValue4[] typeSerializers =
                MsgrQuicksnapPublishedRecord.typeSerializers;
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[2] = MsgrQuicksnapDeviceTimeSerializer.instance;
        serializers[3] = BuiltinSerializersKt.getNullable(
                MsgrQuicksnapCardMediaSerializer.instance);
        // recipientPreview's serializer comes from slot 4 of the record's own typeSerializers
        // table, the same slot that deserialize and serialize use for that element.
        serializers[4] = StateUtils.listSerializerOf(typeSerializers, 4);
        serializers[5] = LongSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = PublishedRecordSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        LazyValue4[] typeSerializers =
                MsgrQuicksnapPublishedRecord.typeSerializers;
        String storyId = null;
        long storyCreationTimeMs = 0L;
        List recipientPreview = null;
        Integer recipientCount = null;
        MsgrQuicksnapDeviceTime publishedAt = null;
        MsgrQuicksnapCardMedia cardMedia = null;
        // Bit values by element: 1 storyID, 2 recipientCount, 4 publishedAt, 8 cardMedia, 0x10
        // recipientPreview, 0x20 storyCreationTimeMs.
        int seen = 0;
        while (true) {
            // -1 ends the structure, 0 to 5 select an element, and any other value reaches the
            // default branch and throws.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    input.endStructure(descriptor);
                    // storyID and publishedAt are required
                    if (5 != (seen & 5)) {
                        // With only publishedAt missing, seen is 0x3B, and 0x3B & 5 = 1, not 5, so
                        // this path runs with both seen and the mask handed to the helper.
                        MissingFieldHelper.throwMissingFields(descriptor, seen,
                                5);
                        // The branch ends in a throw whatever throwMissingFields itself does.
                        throw ExceptionFactory.createAndThrow();
                    }
                    MsgrQuicksnapPublishedRecord record =
                            new MsgrQuicksnapPublishedRecord();
                    record.storyId = storyId;
                    // Each optional field takes its local only when its bit is set. Otherwise it
                    // gets a fixed default: null for the objects, EmptyList.INSTANCE for recipientPreview
                    // and 0 for storyCreationTimeMs.
                    if ((seen & 2) == 0) {
                        record.recipientCount = null;
                    } else {
                        record.recipientCount = recipientCount;
                    }
                    record.publishedAt = publishedAt;
                    if ((seen & 8) == 0) {
                        record.cardMedia = null;
                    } else {
                        record.cardMedia = cardMedia;
                    }
                    if ((seen & 0x10) == 0) {
                        record.recipientPreview = EmptyList.INSTANCE;
                    } else {
                        record.recipientPreview = recipientPreview;
                    }
                    record.storyCreationTimeMs = (seen & 0x20) == 0 ? 0L
                            : storyCreationTimeMs;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return record;
                case 0:
                    // If index 0 arrives twice, the later string wins and the bit is simply set
                    // again.
                    storyId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // The current value is passed to AaP together with the nullable serializer
                    // that also sits at position 1 of childSerializers.
                    recipientCount = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, recipientCount);
                    seen |= 2;
                    continue;
                case 2:
                    // publishedAt is required, so it goes through AaR with the plain serializer
                    // rather than a nullable one.
                    publishedAt = (MsgrQuicksnapDeviceTime) input.decodeSerializableElement(descriptor, 2, MsgrQuicksnapDeviceTimeSerializer.instance, publishedAt);
                    seen |= 4;
                    continue;
                case 3:
                    cardMedia = (MsgrQuicksnapCardMedia) input.decodeNullableSerializableElement(descriptor, 3, MsgrQuicksnapCardMediaSerializer.instance, cardMedia);
                    seen |= 8;
                    continue;
                case 4:
                    // The previous list is passed in along with slot 4 of typeSerializers, so a
                    // repeated index 4 hands the earlier value back to the helper.
                    recipientPreview = HatchBridge.decodeListField(
                            recipientPreview, descriptor, input,
                            typeSerializers, 4);
                    seen |= 0x10;
                    continue;
                case 5:
                    storyCreationTimeMs =
                            input.decodeLongElement(descriptor, 5);
                    seen |= 0x20;
                    continue;
                default:
                    // Any index above 5 is rejected with an exception built from that index.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MsgrQuicksnapPublishedRecord record =
                (MsgrQuicksnapPublishedRecord) value;
        int index = EncoderChecks.checkArguments(encoder,
                record) ? 1 : 0;
        SerialDescriptor descriptor = PublishedRecordSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue4[] typeSerializers =
                MsgrQuicksnapPublishedRecord.typeSerializers;
        // When forceEncode is true, every optional element below is written even at its default.
        // Otherwise null objects, a 0 timestamp and default lists are skipped.
        boolean forceEncode =
                UiHelpers2.shouldForceEncode(record.storyId, descriptor, output);
        if (forceEncode || record.recipientCount != null) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor, index, intSerializer, record.recipientCount);
        }
        MsgrQuicksnapDeviceTimeSerializer deviceTime =
                MsgrQuicksnapDeviceTimeSerializer.instance;
        // publishedAt is required, so it is always written at index 2 with no default check.
        output.encodeSerializableElement(descriptor, 2, deviceTime, record.publishedAt);
        if (forceEncode || record.cardMedia != null) {
            MsgrQuicksnapCardMediaSerializer cardMedia =
                    MsgrQuicksnapCardMediaSerializer.instance;
            output.encodeNullableSerializableElement(descriptor, 3, cardMedia, record.cardMedia);
        }
        // The list is skipped when UiHelpers2.isDefaultValue reports it as default, and is written
        // through slot 4 of the same typeSerializers table otherwise.
        if (forceEncode
                || !UiHelpers2.isDefaultValue(record.recipientPreview)) {
            KSerializer listSerializer = MessagingHelpers2.valueAt(typeSerializers, 4);
            output.encodeSerializableElement(descriptor, 4, listSerializer, record.recipientPreview);
        }
        // A 0 timestamp is not written, and decoding restores 0 when index 5 is absent, so the
        // value survives the round trip.
        if (forceEncode || record.storyCreationTimeMs != 0L) {
            output.encodeLongElement(descriptor, 5, record.storyCreationTimeMs);
        }
        // Every write above must happen before this call closes the structure opened at the start.
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The record has no type parameters, so the array is always empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public PublishedRecordSerializer(int ignored) {}
}
