/*
 * Converts a quicksnap retry record to and from a kotlinx.serialization structure of 12 elements,
 * where each element index maps to a proto number that is not simply the index plus one. The
 * static block builds one shared INSTANCE and a descriptor whose element order is the index
 * contract for childSerializers, deserialize and serialize. deserialize collects decoded values in
 * locals, tracks with a bitmask which indices arrived, and fills absent fields with 0, false or
 * null. serialize omits any field equal to that default unless the encoder requests defaults, so
 * omitted fields decode back to the same values. Three fields are nullable device-time objects and
 * one is a nullable Long.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapRetryRecord;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stateless serializer for MsgrQuicksnapRetryRecord; the only state is the static INSTANCE and
 * descriptor.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RetryRecordSerializer implements GeneratedSerializer {
    /**
     * Singleton, assigned before the descriptor is built because newNamedEntry is given this
     * instance.
     */
    public static final RetryRecordSerializer INSTANCE;
    /**
     * Twelve-element layout shared by every method; an element's index is its position in the
     * static block.
     */
    public static final SerialDescriptor descriptor;

    public RetryRecordSerializer() {
    }

    static {
        // Created with the int constructor, which stores nothing.
        RetryRecordSerializer retryRecordSerializer = new RetryRecordSerializer(0);
        INSTANCE = retryRecordSerializer;
        // 12 equals the number of addRequiredElement calls that follow.
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapRetryRecord", retryRecordSerializer, 12);
        // Elements are registered as required, yet deserialize below still supplies defaults for
        // any that are missing. The proto numbers have gaps, so index and tag differ:
        // serverFailures is index 0 with tag 2, isStuck is index 2 with tag 6, and waitStartAgeMs
        // is index 10 with tag 15. Inserting an element shifts every later index but not the tag
        // numbers.
        pluginGeneratedSerialDescriptor.addRequiredElement("serverFailures");
        addElement(pluginGeneratedSerialDescriptor, 2);
        pluginGeneratedSerialDescriptor.addRequiredElement("dueAt");
        addElement(pluginGeneratedSerialDescriptor, 3);
        pluginGeneratedSerialDescriptor.addRequiredElement("isStuck");
        addElement(pluginGeneratedSerialDescriptor, 6);
        pluginGeneratedSerialDescriptor.addRequiredElement("backoffStep");
        addElement(pluginGeneratedSerialDescriptor, 7);
        pluginGeneratedSerialDescriptor.addRequiredElement("autoRetries");
        addElement(pluginGeneratedSerialDescriptor, 8);
        pluginGeneratedSerialDescriptor.addRequiredElement("interruptedAttempts");
        addElement(pluginGeneratedSerialDescriptor, 9);
        pluginGeneratedSerialDescriptor.addRequiredElement("attemptStartedAt");
        addElement(pluginGeneratedSerialDescriptor, 10);
        pluginGeneratedSerialDescriptor.addRequiredElement("isLastFailureFromServer");
        addElement(pluginGeneratedSerialDescriptor, 11);
        pluginGeneratedSerialDescriptor.addRequiredElement("ageMs");
        addElement(pluginGeneratedSerialDescriptor, 12);
        pluginGeneratedSerialDescriptor.addRequiredElement("ageMeasuredAt");
        addElement(pluginGeneratedSerialDescriptor, 13);
        pluginGeneratedSerialDescriptor.addRequiredElement("waitStartAgeMs");
        addElement(pluginGeneratedSerialDescriptor, 15);
        pluginGeneratedSerialDescriptor.addRequiredElement("ownFailures");
        addElement(pluginGeneratedSerialDescriptor, 16);
        // Assigned only after all elements and tags are in place.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Wraps the number in a ProtoNumberTag4 and adds it to the writer, directly after the element
     * it belongs to.
     */
    public static void addElement(KeyWriter keyWriter, int i) {
        keyWriter.addTag(new ProtoNumberTag4(i));
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers in element-index order: indices 1, 6 and 9 are nullable device times, 10 is
        // a nullable Long, 2 and 7 are booleans, 8 is a long, and the rest are ints.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        MsgrQuicksnapDeviceTimeSerializer msgrQuicksnapDeviceTimeSerializer = MsgrQuicksnapDeviceTimeSerializer.instance;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, BuiltinSerializersKt.getNullable(msgrQuicksnapDeviceTimeSerializer), booleanSerializer, intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(msgrQuicksnapDeviceTimeSerializer), booleanSerializer, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(msgrQuicksnapDeviceTimeSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), intSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkStructureStart(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The object-typed locals start as null, which is also the default used for those fields
        // when their bit stays clear.
        Long l = null;
        MsgrQuicksnapDeviceTime msgrQuicksnapDeviceTime = null;
        MsgrQuicksnapDeviceTime msgrQuicksnapDeviceTime2 = null;
        MsgrQuicksnapDeviceTime msgrQuicksnapDeviceTime3 = null;
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        long j = 0;
        // bit n is set once element n has been read
        int i8 = 0;
        // Reads element indices until the decoder returns -1; a repeated index replaces the
        // earlier value.
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // Builds the record from the bitmask. For example, if only elements 1 and 8
                // arrived, i8 = 2 | 256 = 258: A08 and A05 take the decoded values, the three
                // nullable fields A07, A06 and A09 stay null, and the ints and booleans become 0
                // and false.
                case -1:
                    beginStructure.endStructure(serialDescriptor);
                    MsgrQuicksnapRetryRecord msgrQuicksnapRetryRecord = new MsgrQuicksnapRetryRecord(0);
                    if ((i8 & 1) == 0) {
                        msgrQuicksnapRetryRecord.A04 = 0;
                    } else {
                        msgrQuicksnapRetryRecord.A04 = i;
                    }
                    if ((i8 & 2) == 0) {
                        msgrQuicksnapRetryRecord.A08 = null;
                    } else {
                        msgrQuicksnapRetryRecord.A08 = msgrQuicksnapDeviceTime;
                    }
                    if ((i8 & 4) == 0) {
                        msgrQuicksnapRetryRecord.A0B = false;
                    } else {
                        msgrQuicksnapRetryRecord.A0B = z;
                    }
                    if ((i8 & 8) == 0) {
                        msgrQuicksnapRetryRecord.A01 = 0;
                    } else {
                        msgrQuicksnapRetryRecord.A01 = i2;
                    }
                    if ((i8 & 16) == 0) {
                        msgrQuicksnapRetryRecord.A00 = 0;
                    } else {
                        msgrQuicksnapRetryRecord.A00 = i3;
                    }
                    if ((i8 & 32) == 0) {
                        msgrQuicksnapRetryRecord.A02 = 0;
                    } else {
                        msgrQuicksnapRetryRecord.A02 = i4;
                    }
                    if ((i8 & 64) == 0) {
                        msgrQuicksnapRetryRecord.A07 = null;
                    } else {
                        msgrQuicksnapRetryRecord.A07 = msgrQuicksnapDeviceTime2;
                    }
                    if ((i8 & 128) == 0) {
                        msgrQuicksnapRetryRecord.A0A = false;
                    } else {
                        msgrQuicksnapRetryRecord.A0A = z2;
                    }
                    if ((i8 & 256) == 0) {
                        msgrQuicksnapRetryRecord.A05 = 0L;
                    } else {
                        msgrQuicksnapRetryRecord.A05 = j;
                    }
                    if ((i8 & 512) == 0) {
                        msgrQuicksnapRetryRecord.A06 = null;
                    } else {
                        msgrQuicksnapRetryRecord.A06 = msgrQuicksnapDeviceTime3;
                    }
                    if ((i8 & 1024) == 0) {
                        msgrQuicksnapRetryRecord.A09 = null;
                    } else {
                        msgrQuicksnapRetryRecord.A09 = l;
                    }
                    if ((i8 & 2048) == 0) {
                        msgrQuicksnapRetryRecord.A03 = 0;
                    } else {
                        msgrQuicksnapRetryRecord.A03 = i5;
                    }
                    // A volatile write placed after every field store, ordering those stores
                    // before any later access through the volatile field.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return msgrQuicksnapRetryRecord;
                case 0:
                    i = beginStructure.decodeIntElement(serialDescriptor, 0);
                    i8 |= 1;
                    break;
                case 1:
                    // Passes the device time already held for this index together with the nested
                    // serializer, then casts the result back to MsgrQuicksnapDeviceTime.
                    msgrQuicksnapDeviceTime = (MsgrQuicksnapDeviceTime) beginStructure.decodeSerializableElement(serialDescriptor, 1, MsgrQuicksnapDeviceTimeSerializer.instance, msgrQuicksnapDeviceTime);
                    i8 |= 2;
                    break;
                case 2:
                    z = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    i8 |= 4;
                    break;
                case 3:
                    i2 = beginStructure.decodeIntElement(serialDescriptor, 3);
                    i8 |= 8;
                    break;
                case 4:
                    i3 = beginStructure.decodeIntElement(serialDescriptor, 4);
                    i8 |= 16;
                    break;
                case 5:
                    i4 = beginStructure.decodeIntElement(serialDescriptor, 5);
                    i8 |= 32;
                    break;
                case 6:
                    msgrQuicksnapDeviceTime2 = (MsgrQuicksnapDeviceTime) beginStructure.decodeSerializableElement(serialDescriptor, 6, MsgrQuicksnapDeviceTimeSerializer.instance, msgrQuicksnapDeviceTime2);
                    i8 |= 64;
                    break;
                case 7:
                    z2 = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                    i8 |= 128;
                    break;
                case 8:
                    j = beginStructure.decodeLongElement(serialDescriptor, 8);
                    i8 |= 256;
                    break;
                case 9:
                    msgrQuicksnapDeviceTime3 = (MsgrQuicksnapDeviceTime) beginStructure.decodeSerializableElement(serialDescriptor, 9, MsgrQuicksnapDeviceTimeSerializer.instance, msgrQuicksnapDeviceTime3);
                    i8 |= 512;
                    break;
                case 10:
                    // The nullable Long is decoded through HatchChatUtils.decodeLongField, which
                    // receives the previously held value, the descriptor, the decoder and the
                    // index.
                    l = HatchChatUtils.decodeLongField(l, serialDescriptor, beginStructure, 10);
                    i8 |= 1024;
                    break;
                case 11:
                    i5 = beginStructure.decodeIntElement(serialDescriptor, 11);
                    i8 |= 2048;
                    break;
                // Any index outside 0 to 11 ends decoding with the exception that
                // LayoutHelpers.newSized builds from it.
                default:
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // A non-MsgrQuicksnapRetryRecord argument fails this cast with ClassCastException before
        // anything is written.
        MsgrQuicksnapRetryRecord msgrQuicksnapRetryRecord = (MsgrQuicksnapRetryRecord) obj;
        boolean isExplicitDefault = EncoderChecks.checkArguments(encoder, msgrQuicksnapRetryRecord);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Checked once; when true, every element is written, including nulls and zeros.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // Each guard mirrors the default deserialize uses for a clear bit: 0 for ints and the
        // long, false for booleans, and null for the device times and the Long.
        if (shouldEncodeElementDefault || msgrQuicksnapRetryRecord.A04 != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 0, msgrQuicksnapRetryRecord.A04);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapRetryRecord.A08 != null) {
            beginStructure.encodeSerializableElement(serialDescriptor, isExplicitDefault ? 1 : 0, MsgrQuicksnapDeviceTimeSerializer.instance, msgrQuicksnapRetryRecord.A08);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapRetryRecord.A0B) {
            beginStructure.encodeBooleanElement(serialDescriptor, 2, msgrQuicksnapRetryRecord.A0B);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapRetryRecord.A01 != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 3, msgrQuicksnapRetryRecord.A01);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapRetryRecord.A00 != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 4, msgrQuicksnapRetryRecord.A00);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapRetryRecord.A02 != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 5, msgrQuicksnapRetryRecord.A02);
        }
        // When defaults are requested, a null device time still reaches encodeSerializableElement,
        // so the encoder must accept a null value here.
        if (shouldEncodeElementDefault || msgrQuicksnapRetryRecord.A07 != null) {
            beginStructure.encodeSerializableElement(serialDescriptor, 6, MsgrQuicksnapDeviceTimeSerializer.instance, msgrQuicksnapRetryRecord.A07);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapRetryRecord.A0A) {
            beginStructure.encodeBooleanElement(serialDescriptor, 7, msgrQuicksnapRetryRecord.A0A);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapRetryRecord.A05 != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 8, msgrQuicksnapRetryRecord.A05);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapRetryRecord.A06 != null) {
            beginStructure.encodeSerializableElement(serialDescriptor, 9, MsgrQuicksnapDeviceTimeSerializer.instance, msgrQuicksnapRetryRecord.A06);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapRetryRecord.A09 != null) {
            // The nullable Long is written through LongSerializer as a serializable element rather
            // than with encodeLongElement, because it may be null.
            beginStructure.encodeSerializableElement(serialDescriptor, 10, LongSerializer.INSTANCE, msgrQuicksnapRetryRecord.A09);
        }
        if (shouldEncodeElementDefault || msgrQuicksnapRetryRecord.A03 != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 11, msgrQuicksnapRetryRecord.A03);
        }
        // Closes the structure opened by beginStructure; all element writes must come before it.
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Called by the static block to create INSTANCE; it stores nothing.
     */
    public RetryRecordSerializer(int i) {
    }
}
