/*
 * Converts MsgrQuicksnapArchive objects to and from kotlinx.serialization element streams, using
 * one shared descriptor of 17 indexed elements. The static block builds the single INSTANCE and
 * its descriptor. childSerializers supplies one serializer per element index, and deserialize and
 * serialize address elements by those same indices. Decoding stores each element in a local,
 * records its presence as bit (1 << index) in an int mask, checks the required bits, then fills
 * absent optional fields with fixed defaults. Encoding always writes elements 2 through 7, and
 * skips each optional element that holds its default unless the flag computed at the start forces
 * it out.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;

import java.util.List;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MsgrQuicksnapArchiveSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer, assigned in the static block only after every element name has
     * been added to the descriptor.
     */
    public static final MsgrQuicksnapArchiveSerializer INSTANCE;
    /**
     * Shared by getDescriptor, deserialize and serialize, so all three resolve element indices
     * against the same descriptor.
     */
    public static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor builder takes it as
        // an argument.
        MsgrQuicksnapArchiveSerializer serializer = new MsgrQuicksnapArchiveSerializer(0);
        // The descriptor is created for 17 elements, which matches the 17 entries returned by
        // childSerializers and the case labels 0 through 16 in deserialize.
        KeyWriter builder = HatchMessageHelpers.createIdDescriptor("com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive", serializer, 17);
        builder.optionalElement("clientMutationId");
        builder.element("creationTimeMs");
        builder.element("quicksnapMedia");
        builder.element("reactions");
        builder.element("audienceName");
        builder.element("audienceEmoji");
        builder.element("audienceRecipients");
        builder.optionalElement("publishedStatus");
        builder.optionalElement("isCloseFriendsList");
        builder.optionalElement("isFamilyList");
        builder.optionalElement("isSmore");
        builder.optionalElement("isDualCamera");
        builder.optionalElement("reactionSummaries");
        builder.optionalElement("isSummary");
        builder.optionalElement("areReactionsLoaded");
        builder.optionalElement("cappedAudienceRecipientCount");
        INSTANCE = serializer;
        descriptor = builder;
    }

    /**
     * Holds no state, so any instance behaves exactly like INSTANCE.
     */
    public MsgrQuicksnapArchiveSerializer() {}

    /**
     * Returns one serializer per element index, in index order, so the position of each entry must
     * match the case number deserialize uses and the index serialize passes. Elements 4, 7 and 8
     * take their serializers from MsgrQuicksnapArchive.LAZY_FIELDS at those same indices. Element
     * 13 wraps LAZY_FIELDS[13] as nullable and element 16 is a nullable Int, so these two accept
     * an explicit null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringType = StringSerializer.INSTANCE;
        LongSerializer longType = LongSerializer.INSTANCE;
        MsgrQuicksnapMediaSerializer mediaType = MsgrQuicksnapMediaSerializer.INSTANCE;
        KSerializer reactionsType = StateUtils.serializerAt(MsgrQuicksnapArchive.LAZY_FIELDS, 4);
        KSerializer recipientsType = StateUtils.serializerAt(MsgrQuicksnapArchive.LAZY_FIELDS, 7);
        KSerializer statusType = StateUtils.serializerAt(MsgrQuicksnapArchive.LAZY_FIELDS, 8);
        BooleanSerializer boolType = BooleanSerializer.INSTANCE;
        KSerializer summariesType = BuiltinSerializersKt.getNullable((KSerializer) MsgrQuicksnapArchive.LAZY_FIELDS[13].getValue());
        KSerializer intType = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // Index 1 reuses stringType for the label, and indices 9 to 12, 14 and 15 all share the
        // one boolean serializer.
        return new KSerializer[]{stringType, stringType, longType, mediaType, reactionsType, stringType, stringType, recipientsType, statusType, boolType, boolType, boolType, boolType, summariesType, boolType, boolType, intType};
    }

    /**
     * Reads elements in whatever order the decoder yields them until it returns -1, so any element
     * may appear anywhere or not at all. A repeated index overwrites the earlier value, and
     * serializable elements get the previous local passed back into their decode call. Locals
     * start at null, 0L or false, and they count as present only once their flag bit is set.
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MsgrQuicksnapArchiveSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        LazyValue4[] lazyFields = MsgrQuicksnapArchive.LAZY_FIELDS;
        String clientMutationId = null;
        String label = null;
        long creationTimeMs = 0L;
        MsgrQuicksnapMedia media = null;
        List reactions = null;
        String audienceName = null;
        String audienceEmoji = null;
        List recipients = null;
        ArchiveStatus publishedStatus = null;
        boolean isCloseFriendsList = false;
        boolean isFamilyList = false;
        boolean isSmore = false;
        boolean isDualCamera = false;
        List reactionSummaries = null;
        boolean isSummary = false;
        boolean areReactionsLoaded = false;
        Integer cappedCount = null;
        // Bit n is set once element n has been read; for example, reading elements 0, 2 and 8
        // gives 1 | 4 | 0x100 = 0x105.
        int flags = 0;

        while (true) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    // The structure is closed before validation, so the check runs only after all
                    // input is consumed. 253 is 0xFD, which covers bits 0 and 2 through 7 only:
                    // elements 0 and 2 to 7 must be present, while elements 8 through 16 are never
                    // required by this mask.
                    input.endStructure(descriptor);
                    // 253 marks every element except element 1 as required.
                    if (253 != (flags & 253)) {
                        MissingFieldThrower.throwMissingFields(descriptor, flags, 253);
                        // The throw statement guarantees that construction below is never reached
                        // after a failed check, whatever the helper above does.
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Each optional field below takes the decoded value only when its bit is set;
                    // otherwise it gets a fixed default.
                    MsgrQuicksnapArchive archive = new MsgrQuicksnapArchive();
                    archive.clientMutationId = clientMutationId;
                    // An absent label becomes the empty string rather than null.
                    archive.label = (flags & 2) == 0 ? "" : label;
                    archive.creationTimeMs = creationTimeMs;
                    archive.quicksnapMedia = media;
                    archive.reactions = reactions;
                    archive.audienceName = audienceName;
                    archive.audienceEmoji = audienceEmoji;
                    archive.audienceRecipients = recipients;
                    // An absent publishedStatus defaults to ArchiveStatus.PUBLISHED rather than
                    // null.
                    if ((flags & 0x100) == 0) {
                        archive.publishedStatus = ArchiveStatus.PUBLISHED;
                    } else {
                        archive.publishedStatus = publishedStatus;
                    }
                    if ((flags & 0x200) == 0) {
                        archive.isCloseFriendsList = false;
                    } else {
                        archive.isCloseFriendsList = isCloseFriendsList;
                    }
                    if ((flags & 0x400) == 0) {
                        archive.isFamilyList = false;
                    } else {
                        archive.isFamilyList = isFamilyList;
                    }
                    if ((flags & 0x800) == 0) {
                        archive.isSmore = false;
                    } else {
                        archive.isSmore = isSmore;
                    }
                    if ((flags & 0x1000) == 0) {
                        archive.isDualCamera = false;
                    } else {
                        archive.isDualCamera = isDualCamera;
                    }
                    if ((flags & 0x2000) == 0) {
                        archive.reactionSummaries = null;
                    } else {
                        archive.reactionSummaries = reactionSummaries;
                    }
                    if ((flags & 0x4000) == 0) {
                        archive.isSummary = false;
                    } else {
                        archive.isSummary = isSummary;
                    }
                    // Unlike the other boolean flags, areReactionsLoaded defaults to true when
                    // absent. For example, flags without 0x8000 yield true even though the local
                    // still holds false.
                    if ((flags & 0x8000) == 0) {
                        archive.areReactionsLoaded = true;
                    } else {
                        archive.areReactionsLoaded = areReactionsLoaded;
                    }
                    if ((flags & 0x10000) == 0) {
                        archive.cappedAudienceRecipientCount = null;
                    } else {
                        archive.cappedAudienceRecipientCount = cappedCount;
                    }
                    archive.isDirty = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return archive;
                case 0:
                    clientMutationId = input.decodeStringElement(descriptor, 0);
                    flags |= 1;
                    break;
                case 1:
                    // Element 1 is read through UiHelpers2.readStringField instead of
                    // decodeStringElement, and the result is stored as the label.
                    label = UiHelpers2.decodeStringElementOne(descriptor, input);
                    flags |= 2;
                    break;
                case 2:
                    creationTimeMs = input.decodeLongElement(descriptor, 2);
                    flags |= 4;
                    break;
                case 3:
                    // The current media local is passed in as the previous value, so a repeated
                    // element 3 is decoded with the earlier result available.
                    media = (MsgrQuicksnapMedia) input.decodeSerializableElement(descriptor, 3, MsgrQuicksnapMediaSerializer.INSTANCE, media);
                    flags |= 8;
                    break;
                case 4:
                    // Reactions, recipients and publishedStatus are decoded through HatchBridge
                    // together with LAZY_FIELDS, which supplies the serializer by index, so the
                    // index passed must match the case label.
                    reactions = (List) HatchBridge.decodeElement(reactions, descriptor, input, lazyFields, 4);
                    flags |= 0x10;
                    break;
                case 5:
                    audienceName = input.decodeStringElement(descriptor, 5);
                    flags |= 0x20;
                    break;
                case 6:
                    audienceEmoji = input.decodeStringElement(descriptor, 6);
                    flags |= 0x40;
                    break;
                case 7:
                    recipients = HatchBridge.decodeListField(recipients, descriptor, input, lazyFields, 7);
                    flags |= 0x80;
                    break;
                case 8:
                    publishedStatus = (ArchiveStatus) HatchBridge.decodeElement(publishedStatus, descriptor, input, lazyFields, 8);
                    flags |= 0x100;
                    break;
                case 9:
                    isCloseFriendsList = input.decodeBooleanElement(descriptor, 9);
                    flags |= 0x200;
                    break;
                case 10:
                    isFamilyList = input.decodeBooleanElement(descriptor, 10);
                    flags |= 0x400;
                    break;
                case 11:
                    isSmore = input.decodeBooleanElement(descriptor, 11);
                    flags |= 0x800;
                    break;
                case 12:
                    isDualCamera = input.decodeBooleanElement(descriptor, 12);
                    flags |= 0x1000;
                    break;
                case 13:
                    // The element serializer is fetched from lazyFields[13] at decode time.
                    // Because the call is nullable, an explicit null is stored while bit 0x2000 is
                    // still set.
                    reactionSummaries = (List) input.decodeNullableSerializableElement(descriptor, 13, (ElementDeserializer) lazyFields[13].getValue(), reactionSummaries);
                    flags |= 0x2000;
                    break;
                case 14:
                    isSummary = input.decodeBooleanElement(descriptor, 14);
                    flags |= 0x4000;
                    break;
                case 15:
                    areReactionsLoaded = input.decodeBooleanElement(descriptor, 15);
                    flags |= 0x8000;
                    break;
                case 16:
                    // The nullable Int for element 16 is read through ComposeHelpers, and an
                    // explicit null still sets 0x10000.
                    cappedCount = ComposeHelpers.readIntFromSerial(cappedCount, descriptor, input, 16);
                    flags |= 0x10000;
                    break;
                default:
                    // Any index outside -1 to 16 is rejected with an exception built from that
                    // index, rather than being skipped.
                    throw LayoutHelpers.newSized(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Elements are written in ascending index order. Each optional element from 8 onward is
     * written only when encodeClientMutation is true or the value differs from the condition
     * checked beside it.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        MsgrQuicksnapArchive value = (MsgrQuicksnapArchive) obj;
        // The defaults setting is turned into 0 or 1 so it can be compared with the int-converted
        // areReactionsLoaded further down.
        int shouldEncodeDefault = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor descriptor = MsgrQuicksnapArchiveSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        LazyValue4[] lazyFields = MsgrQuicksnapArchive.LAZY_FIELDS;
        // UiHelpers2.shouldEncodeValue receives clientMutationId along with the descriptor and
        // output. Its boolean result then forces every conditional element below to be written,
        // default or not.
        boolean encodeClientMutation = UiHelpers2.encodeBooleanDefault(value.clientMutationId, descriptor, output);
        if (encodeClientMutation || !LayoutHelpers.isEmptyString(value.label)) {
            output.encodeStringElement(descriptor, shouldEncodeDefault, value.label);
        }
        // Elements 2 through 7 have no skip condition and are always written.
        output.encodeLongElement(descriptor, 2, value.creationTimeMs);
        output.encodeSerializableElement(descriptor, 3, MsgrQuicksnapMediaSerializer.INSTANCE, value.quicksnapMedia);
        output.encodeSerializableElement(descriptor, 4, MessagingHelpers2.valueAt(lazyFields, 4), value.reactions);
        output.encodeStringElement(descriptor, 5, value.audienceName);
        output.encodeStringElement(descriptor, 6, value.audienceEmoji);
        output.encodeSerializableElement(descriptor, 7, MessagingHelpers2.valueAt(lazyFields, 7), value.audienceRecipients);
        // publishedStatus is skipped when it equals ArchiveStatus.PUBLISHED, the value deserialize
        // assigns when the element is missing, so an omitted element reads back the same.
        if (encodeClientMutation || value.publishedStatus != ArchiveStatus.PUBLISHED) {
            output.encodeSerializableElement(descriptor, 8, MessagingHelpers2.valueAt(lazyFields, 8), value.publishedStatus);
        }
        // Each of these booleans is written only when true or forced, since false is what
        // deserialize assigns on absence. For example, an archive whose only true flag is isSmore
        // writes element 11 and skips 9, 10, 12 and 14.
        if (encodeClientMutation || value.isCloseFriendsList) {
            output.encodeBooleanElement(descriptor, 9, value.isCloseFriendsList);
        }
        if (encodeClientMutation || value.isFamilyList) {
            output.encodeBooleanElement(descriptor, 10, value.isFamilyList);
        }
        if (encodeClientMutation || value.isSmore) {
            output.encodeBooleanElement(descriptor, 11, value.isSmore);
        }
        if (encodeClientMutation || value.isDualCamera) {
            output.encodeBooleanElement(descriptor, 12, value.isDualCamera);
        }
        // Null summaries are omitted, and deserialize turns an absent element 13 back into null.
        if (encodeClientMutation || value.reactionSummaries != null) {
            output.encodeNullableSerializableElement(descriptor, 13, MessagingHelpers2.valueAt(lazyFields, 13), value.reactionSummaries);
        }
        if (encodeClientMutation || value.isSummary) {
            output.encodeBooleanElement(descriptor, 14, value.isSummary);
        }
        // Here the boolean is converted to 0 or 1 and compared with shouldEncodeDefault instead of
        // a fixed value, so whether element 15 is written depends on both the field and the
        // encoder's defaults setting.
        if (encodeClientMutation || (value.areReactionsLoaded ? 1 : 0) != shouldEncodeDefault) {
            output.encodeBooleanElement(descriptor, 15, value.areReactionsLoaded);
        }
        // A null capped count is omitted, and deserialize restores an absent element 16 as null.
        if (encodeClientMutation || value.cappedAudienceRecipientCount != null) {
            output.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, value.cappedAudienceRecipientCount);
        }
        output.endStructure(descriptor);
    }

    /**
     * This serializer takes no type-argument serializers, so it returns the shared empty array.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Used by the static block to build INSTANCE; the int argument is ignored.
     */
    public MsgrQuicksnapArchiveSerializer(int i) {}
}
