/*
 * Converts MsgrQuicksnapListBase to and from kotlinx.serialization encoders and decoders through a
 * fixed four-element descriptor: memberIDs, changeStamp, memberCount and deactivatedMemberIDs at
 * indices 0 to 3. The static initializer builds that descriptor once, and every call shares it
 * along with the singleton instance; childSerializers lists the element serializers in the same
 * index order. deserialize takes elements in whatever order the decoder returns them and records
 * each arrival in a bit mask. It requires memberIDs and fills the other fields with defaults.
 * serialize always writes memberIDs and skips the other elements when they equal those same
 * defaults, unless the encoder asks for defaults.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListBase;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongArraySerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MsgrQuicksnapListBaseSerializer implements GeneratedSerializer {
    public static final MsgrQuicksnapListBaseSerializer instance;
    public static final SerialDescriptor descriptor;

    public MsgrQuicksnapListBaseSerializer() {
    }

    public MsgrQuicksnapListBaseSerializer(int unused) {
    }

    static {
        MsgrQuicksnapListBaseSerializer msgrQuicksnapListBaseSerializer = new MsgrQuicksnapListBaseSerializer(0);
        instance = msgrQuicksnapListBaseSerializer;
        // Four is the element count, so the calls below must add exactly four elements. Each
        // annotation call follows the element it belongs to, so reordering these lines would move
        // numbers and annotations onto other indices.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListBase", msgrQuicksnapListBaseSerializer, 4);
        // memberIDs is added with addName rather than addElement(..., true), and it is the one
        // element that deserialize refuses to do without.
        keyWriter.addName("memberIDs");
        // The numbers 1 to 4 run in step with element indices 0 to 3, one higher than the index.
        keyWriter.addAnnotation(new ProtoNumberTag1(1));
        keyWriter.addAnnotation(new ListBaseNullableFieldSerializer());
        keyWriter.addElement("changeStamp", true);
        keyWriter.addAnnotation(new ProtoNumberTag1(2));
        keyWriter.addElement("memberCount", true);
        keyWriter.addAnnotation(new ProtoNumberTag1(3));
        keyWriter.addElement("deactivatedMemberIDs", true);
        keyWriter.addAnnotation(new ProtoNumberTag1(4));
        // memberIDs and deactivatedMemberIDs, the two long-array elements, both carry this extra
        // annotation.
        keyWriter.addAnnotation(new ListBaseNullableFieldSerializer());
        descriptor = keyWriter;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position equals element index: 0 and 3 share the long-array serializer, while 1
        // and 2 are wrapped as nullable so that changeStamp and memberCount may be null.
        LongArraySerializer longArraySerializer = LongArraySerializer.INSTANCE;
        return new KSerializer[]{longArraySerializer, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), longArraySerializer};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        long[] memberIds = null;
        Long changeStamp = null;
        Integer memberCount = null;
        long[] deactivatedMemberIds = null;
        // Bit n is set once element n has been read.
        int seen = 0;
        while (true) {
            // Returns the next element index present in the input, or -1 once the structure is
            // exhausted; elements may arrive in any order, and a repeated index is decoded again
            // with the earlier value passed in.
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index == 0) {
                memberIds = (long[]) structureDecoder.decodeSerializableElement(serialDescriptor, 0, LongArraySerializer.INSTANCE, memberIds);
                seen |= 1;
            } else if (index == 1) {
                changeStamp = HatchChatUtils.decodeLongField(changeStamp, serialDescriptor, structureDecoder, 1);
                seen |= 2;
            } else if (index == 2) {
                memberCount = ComposeHelpers.readIntFromSerial(memberCount, serialDescriptor, structureDecoder, 2);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0..3 aborts decoding with the exception built here.
                    throw LayoutHelpers.newSized(index);
                }
                deactivatedMemberIds = (long[]) structureDecoder.decodeSerializableElement(serialDescriptor, 3, LongArraySerializer.INSTANCE, deactivatedMemberIds);
                seen |= 8;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        // Only bit 0 is required. Input holding just changeStamp gives seen = 2, and 2 & 1 = 0, so
        // the missing-field error is raised; if throwMissingFields ever returned, the next line
        // still throws.
        if (1 != (seen & 1)) {
            MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        MsgrQuicksnapListBase msgrQuicksnapListBase = new MsgrQuicksnapListBase();
        msgrQuicksnapListBase.memberIDs = memberIds;
        // Absent optional elements get the same defaults that serialize leaves out, so a round
        // trip restores them: a null memberCount is never written and comes back null because bit
        // 4 stays clear.
        if ((seen & 2) == 0) {
            msgrQuicksnapListBase.changeStamp = null;
        } else {
            msgrQuicksnapListBase.changeStamp = changeStamp;
        }
        if ((seen & 4) == 0) {
            msgrQuicksnapListBase.memberCount = null;
        } else {
            msgrQuicksnapListBase.memberCount = memberCount;
        }
        if ((seen & 8) == 0) {
            msgrQuicksnapListBase.deactivatedMemberIDs = EmptyLongArrayHolder.values;
        } else {
            msgrQuicksnapListBase.deactivatedMemberIDs = deactivatedMemberIds;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return msgrQuicksnapListBase;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MsgrQuicksnapListBase msgrQuicksnapListBase = (MsgrQuicksnapListBase) value;
        // Index written for element 1: 1 when the helper returns true, else 0.
        int secondIndex = EncoderChecks.checkArguments(encoder, msgrQuicksnapListBase) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        LongArraySerializer longArraySerializer = LongArraySerializer.INSTANCE;
        // memberIDs is written unconditionally because deserialize fails without it.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, longArraySerializer, msgrQuicksnapListBase.memberIDs);
        // Read once and reused; when true, every optional element is written even if it holds its
        // default.
        boolean encodeDefaults = structureEncoder.shouldEncodeElementDefault(serialDescriptor, secondIndex);
        if (encodeDefaults || msgrQuicksnapListBase.changeStamp != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, secondIndex, LongSerializer.INSTANCE, msgrQuicksnapListBase.changeStamp);
        }
        if (encodeDefaults || msgrQuicksnapListBase.memberCount != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, msgrQuicksnapListBase.memberCount);
        }
        // deactivatedMemberIDs is omitted when it equals EmptyLongArrayHolder.values, which is
        // exactly what deserialize substitutes when element 3 is absent.
        if (encodeDefaults || !Preconditions2.areEqual(msgrQuicksnapListBase.deactivatedMemberIDs, EmptyLongArrayHolder.values)) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 3, longArraySerializer, msgrQuicksnapListBase.deactivatedMemberIDs);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
