/*
 * Converts MsgrQuicksnapCardRecord to and from kotlinx.serialization form through a nine-element
 * descriptor: name, emoji, three list flags, memberCount, preview, caption and entrypoint at
 * indices 0 to 8. Unlike the sibling serializers, every element is optional, so deserialize never
 * raises a missing-field error, and an empty input still yields a record with every field at its
 * default. The table MsgrQuicksnapCardRecord.typeSerializers supplies the preview list serializer
 * at slot 6, and childSerializers, deserialize and serialize all read that same slot. serialize
 * and deserialize share one set of defaults (empty strings, false, null and an empty list), so
 * fields left at them are dropped on write and restored on read.
 */
package app.messaging;

import kotlinx.serialization.encoding.CompositeEncoder;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCardRecord;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.EmptyList;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MsgrQuicksnapCardRecordSerializer implements GeneratedSerializer {
    public static final MsgrQuicksnapCardRecordSerializer instance;
    public static final SerialDescriptor descriptor;

    public MsgrQuicksnapCardRecordSerializer() {
    }

    public MsgrQuicksnapCardRecordSerializer(int unused) {
    }

    static {
        MsgrQuicksnapCardRecordSerializer msgrQuicksnapCardRecordSerializer = new MsgrQuicksnapCardRecordSerializer(0);
        instance = msgrQuicksnapCardRecordSerializer;
        // Nine elements, all added with the optional flag true. Each register call follows the
        // element it numbers, 1 through 9 for indices 0 through 8.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCardRecord", msgrQuicksnapCardRecordSerializer, 9);
        keyWriter.addElement("name", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 1);
        keyWriter.addElement("emoji", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 2);
        keyWriter.addElement("isCloseFriendsList", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 3);
        keyWriter.addElement("isFamilyList", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 4);
        keyWriter.addElement("isAllFriendsList", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 5);
        keyWriter.addElement("memberCount", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 6);
        keyWriter.addElement("preview", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 7);
        keyWriter.addElement("caption", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 8);
        keyWriter.addElement("entrypoint", true);
        ProtoNumberTag7.addProtoNumber(keyWriter, 9);
        descriptor = keyWriter;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] typeSerializers = MsgrQuicksnapCardRecord.typeSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Order follows the element indices: strings at 0, 1 and 7; booleans at 2 to 4; a nullable
        // int at 5; the preview list at 6, built from typeSerializers slot 6; and a nullable
        // string at 8. So entrypoint may be null but caption may not.
        return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StateUtils.serializerAt(typeSerializers, 6), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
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
        // Fetched once before the loop so the preview case can hand it to the list decoder.
        LazyValue[] typeSerializers = MsgrQuicksnapCardRecord.typeSerializers;
        String entrypoint = null;
        List preview = null;
        Integer memberCount = null;
        String name = null;
        String emoji = null;
        String caption = null;
        boolean isFamilyList = false;
        boolean isAllFriendsList = false;
        boolean isCloseFriendsList = false;
        // Bit n is set once element n has been read.
        int seen = 0;
        // Each bit is 1 shifted left by the element index; entrypoint at index 8 sets 1 << 8 =
        // 256.
        while (true) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // End of input. There is no required-element check, so each field falls back to
                // its default when its bit is clear; for example, input with only caption gives
                // seen = 128 and a record whose name and emoji are both "".
                case -1:
                    structureDecoder.endStructure(serialDescriptor);
                    MsgrQuicksnapCardRecord msgrQuicksnapCardRecord = new MsgrQuicksnapCardRecord(0);
                    if ((seen & 1) == 0) {
                        msgrQuicksnapCardRecord.name = "";
                    } else {
                        msgrQuicksnapCardRecord.name = name;
                    }
                    if ((seen & 2) == 0) {
                        msgrQuicksnapCardRecord.emoji = "";
                    } else {
                        msgrQuicksnapCardRecord.emoji = emoji;
                    }
                    if ((seen & 4) == 0) {
                        msgrQuicksnapCardRecord.isCloseFriendsList = false;
                    } else {
                        msgrQuicksnapCardRecord.isCloseFriendsList = isCloseFriendsList;
                    }
                    if ((seen & 8) == 0) {
                        msgrQuicksnapCardRecord.isFamilyList = false;
                    } else {
                        msgrQuicksnapCardRecord.isFamilyList = isFamilyList;
                    }
                    if ((seen & 16) == 0) {
                        msgrQuicksnapCardRecord.isAllFriendsList = false;
                    } else {
                        msgrQuicksnapCardRecord.isAllFriendsList = isAllFriendsList;
                    }
                    if ((seen & 32) == 0) {
                        msgrQuicksnapCardRecord.memberCount = null;
                    } else {
                        msgrQuicksnapCardRecord.memberCount = memberCount;
                    }
                    // A missing preview becomes EmptyList.INSTANCE, not null.
                    if ((seen & 64) == 0) {
                        msgrQuicksnapCardRecord.preview = EmptyList.INSTANCE;
                    } else {
                        msgrQuicksnapCardRecord.preview = preview;
                    }
                    if ((seen & 128) == 0) {
                        msgrQuicksnapCardRecord.caption = "";
                    } else {
                        msgrQuicksnapCardRecord.caption = caption;
                    }
                    if ((seen & 256) == 0) {
                        msgrQuicksnapCardRecord.entrypoint = null;
                    } else {
                        msgrQuicksnapCardRecord.entrypoint = entrypoint;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return msgrQuicksnapCardRecord;
                case 0:
                    name = structureDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    // Unlike the other string elements, emoji is read through this helper, which
                    // is not given the index 1.
                    emoji = UiHelpers2.decodeStringElementOne(serialDescriptor, structureDecoder);
                    seen |= 2;
                    continue;
                case 2:
                    isCloseFriendsList = structureDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    isFamilyList = structureDecoder.decodeBooleanElement(serialDescriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    isAllFriendsList = structureDecoder.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    continue;
                case 5:
                    memberCount = HatchChatUtils.decodeIntegerField(memberCount, serialDescriptor, structureDecoder, 5);
                    seen |= 32;
                    continue;
                case 6:
                    // preview is decoded with the element serializer from typeSerializers slot 6,
                    // with the earlier value passed in for a repeated element.
                    preview = HatchBridge.decodeListField(preview, serialDescriptor, structureDecoder, typeSerializers, 6);
                    seen |= 64;
                    continue;
                case 7:
                    caption = structureDecoder.decodeStringElement(serialDescriptor, 7);
                    seen |= 128;
                    continue;
                case 8:
                    // entrypoint is the only nullable string, read through a helper that also
                    // receives the earlier value.
                    entrypoint = MessagingHelpers2.decodeNullableString(entrypoint, serialDescriptor, structureDecoder, 8);
                    seen |= 256;
                    continue;
                default:
                    // Indices beyond 8 abort decoding.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MsgrQuicksnapCardRecord msgrQuicksnapCardRecord = (MsgrQuicksnapCardRecord) value;
        // Index written for element 1: 1 when the helper returns true, else 0.
        int secondIndex = EncoderChecks.checkArguments(encoder, msgrQuicksnapCardRecord) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] typeSerializers = MsgrQuicksnapCardRecord.typeSerializers;
        // Read once; when true, every element below is written, defaults included.
        boolean encodeDefaults = structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        String name = msgrQuicksnapCardRecord.name;
        // Empty strings are omitted because deserialize already turns a missing name, emoji or
        // caption into "".
        if (encodeDefaults || !"".equals(name)) {
            structureEncoder.encodeStringElement(serialDescriptor, 0, name);
        }
        String emoji = msgrQuicksnapCardRecord.emoji;
        if (encodeDefaults || !"".equals(emoji)) {
            structureEncoder.encodeStringElement(serialDescriptor, secondIndex, emoji);
        }
        boolean isCloseFriendsList = msgrQuicksnapCardRecord.isCloseFriendsList;
        // Booleans are written only when true, since false is what an absent element decodes to.
        if (encodeDefaults || isCloseFriendsList) {
            structureEncoder.encodeBooleanElement(serialDescriptor, 2, isCloseFriendsList);
        }
        boolean isFamilyList = msgrQuicksnapCardRecord.isFamilyList;
        if (encodeDefaults || isFamilyList) {
            structureEncoder.encodeBooleanElement(serialDescriptor, 3, isFamilyList);
        }
        boolean isAllFriendsList = msgrQuicksnapCardRecord.isAllFriendsList;
        if (encodeDefaults || isAllFriendsList) {
            structureEncoder.encodeBooleanElement(serialDescriptor, 4, isAllFriendsList);
        }
        Integer memberCount = msgrQuicksnapCardRecord.memberCount;
        if (encodeDefaults || memberCount != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, memberCount);
        }
        List preview = msgrQuicksnapCardRecord.preview;
        // preview is skipped when the helper reports the default value. Otherwise it is written
        // with the serializer from typeSerializers slot 6, the same slot childSerializers uses.
        if (encodeDefaults || !UiHelpers2.isDefaultValue(preview)) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 6, MessagingHelpers2.valueAt(typeSerializers, 6), preview);
        }
        String caption = msgrQuicksnapCardRecord.caption;
        if (encodeDefaults || !"".equals(caption)) {
            structureEncoder.encodeStringElement(serialDescriptor, 7, caption);
        }
        String entrypoint = msgrQuicksnapCardRecord.entrypoint;
        // entrypoint, like memberCount above, is dropped when null, which is its decoded default.
        if (encodeDefaults || entrypoint != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, entrypoint);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
