/*
 * Converts MsgrQuicksnapSendFile objects to and from kotlinx.serialization encoders and decoders
 * through one shared sixteen-element descriptor. Element indexes 0 to 15 follow the order of the
 * add calls, and childSerializers, deserialize and serialize all rely on those indexes. The
 * numbers given to ProtoNumberTag8.register are separate and not in index order. Decoding takes
 * elements in any order, tracks them in a bitmask, and rejects input lacking ownerUserID,
 * mutationID, seq, madeAt or card. It then supplies defaults for the other fields. Encoding skips
 * optional fields that hold those defaults unless output.shouldEncodeElementDefault reports true.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCaptureRecipe;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapCardRecord;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapDeviceTime;
import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendFile;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SendFileSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Shared instance, created before the static block so it can be passed into the descriptor
     * being built there.
     */
    public static final SendFileSerializer INSTANCE =
            new SendFileSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // 16 matches the sixteen add calls below and the length of the childSerializers array.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry(
                "com.facebook.messaging.quicksnap.creation.engine.model"
                        + ".MsgrQuicksnapSendFile",
                INSTANCE, 16);
        keyWriter.addOptional("format", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 1);
        keyWriter.addRequired("ownerUserID");
        ProtoNumberTag8.addProtoNumber(keyWriter, 2);
        keyWriter.addRequired("mutationID");
        ProtoNumberTag8.addProtoNumber(keyWriter, 3);
        keyWriter.addRequired("seq");
        ProtoNumberTag8.addProtoNumber(keyWriter, 4);
        keyWriter.addRequired("madeAt");
        // madeAt is index 4 but is registered with 21. The register numbers here run 1, 2, 3, 4,
        // 21, 6, 8, 9, 10, 11, 24, 23, 28, 25, 26, 27, and none of them serves as a switch index
        // below.
        ProtoNumberTag8.addProtoNumber(keyWriter, 21);
        keyWriter.addOptional("audienceID", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 6);
        keyWriter.addRequired("card");
        ProtoNumberTag8.addProtoNumber(keyWriter, 8);
        keyWriter.addOptional("isVideo", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 9);
        keyWriter.addOptional("videoDurationMs", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 10);
        keyWriter.addOptional("captureTimeMs", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 11);
        keyWriter.addOptional("holdEndsAt", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 24);
        keyWriter.addOptional("isDualCamera", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 23);
        keyWriter.addOptional("filterName", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 28);
        keyWriter.addOptional("recipe", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 25);
        keyWriter.addOptional("isAudienceChosen", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 26);
        keyWriter.addOptional("inheritedToken", true);
        ProtoNumberTag8.addProtoNumber(keyWriter, 27);
        descriptor = keyWriter;
    }

    public SendFileSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Position i must hold the serializer of element i. Several locals alias the same shared
        // objects; for example, longSerializer fills 1, 3, 8 and 9 for ownerUserID, seq,
        // videoDurationMs and captureTimeMs.
        KSerializer[] serializers = new KSerializer[16];
        serializers[0] = IntSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        MsgrQuicksnapDeviceTimeSerializer deviceTime = MsgrQuicksnapDeviceTimeSerializer.instance;
        MsgrQuicksnapDeviceTimeSerializer deviceTime1 = deviceTime;
        MsgrQuicksnapCardRecordSerializer cardRecord =
                MsgrQuicksnapCardRecordSerializer.instance;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Only holdEndsAt at 10 and recipe at 13 get nullable wrappers. These are the two object
        // fields that deserialize reads through AaP and that may stay null.
        KSerializer nullableDeviceTime = BuiltinSerializersKt.getNullable(deviceTime1);
        KSerializer nullableRecipe = BuiltinSerializersKt.getNullable(
                CaptureRecipeSerializer.INSTANCE);
        serializers[1] = longSerializer;
        BooleanSerializer booleanSerializer1 = booleanSerializer;
        StringSerializer string2 = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = longSerializer;
        serializers[4] = deviceTime;
        serializers[5] = stringSerializer;
        serializers[6] = cardRecord;
        serializers[7] = booleanSerializer;
        serializers[8] = longSerializer;
        serializers[9] = longSerializer;
        serializers[10] = nullableDeviceTime;
        serializers[11] = booleanSerializer;
        serializers[12] = stringSerializer;
        serializers[13] = nullableRecipe;
        serializers[14] = booleanSerializer1;
        serializers[15] = string2;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = SendFileSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        MsgrQuicksnapDeviceTime time = null;
        MsgrQuicksnapCardRecord card = null;
        MsgrQuicksnapDeviceTime madeAt = null;
        MsgrQuicksnapCaptureRecipe recipe = null;
        String mutationId = null;
        String audienceId = null;
        String filterName = null;
        String inheritedToken = null;
        long videoDurationMs = 0L;
        long seq = 0L;
        long captureTimeMs = 0L;
        int format = 0;
        // Bit 1 << i marks element i as read, from 1 for format up to 0x8000 for inheritedToken.
        int seen = 0;
        boolean isDualCamera = false;
        boolean isVideo = false;
        long ownerUserId = 0L;
        boolean isAudienceChosen = false;
        while (true) {
            // -1 ends the structure, 0 to 15 select an element, and any other value reaches
            // default and throws.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    input.endStructure(descriptor);
                    // ownerUserID, mutationID, seq, madeAt and card are required
                    if (94 != (seen & 0x5e)) {
                        // 94 is 0x5e = 2 + 4 + 8 + 0x10 + 0x40, the bits of indexes 1, 2, 3, 4 and
                        // 6. If card is missing, seen & 0x5e is at most 0x1e, so this path runs.
                        MissingFieldHelper.throwMissingFields(descriptor, seen,
                                94);
                        throw ExceptionFactory.createAndThrow();
                    }
                    MsgrQuicksnapSendFile file = new MsgrQuicksnapSendFile();
                    // An absent format becomes 2, not 0. serialize always writes format, so a file
                    // it produced decodes with its own value.
                    file.format = (seen & 1) == 0 ? 2 : format;
                    file.ownerUserId = ownerUserId;
                    file.mutationId = mutationId;
                    file.seq = seq;
                    file.madeAt = madeAt;
                    // Absent optional strings become the empty string rather than null. This
                    // matches the "".equals checks that serialize uses to skip them.
                    if ((seen & 0x20) == 0) {
                        file.audienceId = "";
                    } else {
                        file.audienceId = audienceId;
                    }
                    file.card = card;
                    if ((seen & 0x80) == 0) {
                        file.isVideo = false;
                    } else {
                        file.isVideo = isVideo;
                    }
                    if ((seen & 0x100) == 0) {
                        file.videoDurationMs = 0L;
                    } else {
                        file.videoDurationMs = videoDurationMs;
                    }
                    file.captureTimeMs = (seen & 0x200) == 0 ? 0L
                            : captureTimeMs;
                    // holdEndsAt and recipe fall back to null, the value serialize leaves out
                    // unless forced.
                    if ((seen & 0x400) == 0) {
                        file.holdEndsAt = null;
                    } else {
                        file.holdEndsAt = time;
                    }
                    if ((seen & 0x800) == 0) {
                        file.isDualCamera = false;
                    } else {
                        file.isDualCamera = isDualCamera;
                    }
                    if ((seen & 0x1000) == 0) {
                        file.filterName = "";
                    } else {
                        file.filterName = filterName;
                    }
                    if ((seen & 0x2000) == 0) {
                        file.recipe = null;
                    } else {
                        file.recipe = recipe;
                    }
                    if ((seen & 0x4000) == 0) {
                        file.isAudienceChosen = false;
                    } else {
                        file.isAudienceChosen = isAudienceChosen;
                    }
                    if ((seen & 0x8000) == 0) {
                        file.inheritedToken = "";
                    } else {
                        file.inheritedToken = inheritedToken;
                    }
                    // lazyMode and isDraft are not descriptor elements. Every decoded file gets
                    // DEFAULT and false regardless of input, and serialize never writes them.
                    file.lazyMode = LazyMode.DEFAULT;
                    file.isDraft = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return file;
                case 0:
                    format = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    continue;
                case 1:
                    ownerUserId = input.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    // Unlike the other string elements, mutationID is read through
                    // UiHelpers2.readStringField, which receives no index argument.
                    mutationId = UiHelpers2.decodeStringElementTwo(descriptor, input);
                    seen |= 4;
                    continue;
                case 3:
                    seq = input.decodeLongElement(descriptor, 3);
                    seen |= 8;
                    continue;
                case 4:
                    // madeAt and card are required objects read through AaR, pairing with the
                    // plain serializers at positions 4 and 6.
                    madeAt = (MsgrQuicksnapDeviceTime) input.decodeSerializableElement(descriptor, 4, MsgrQuicksnapDeviceTimeSerializer.instance, madeAt);
                    seen |= 0x10;
                    continue;
                case 5:
                    audienceId = input.decodeStringElement(descriptor, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    card = (MsgrQuicksnapCardRecord) input.decodeSerializableElement(descriptor, 6, MsgrQuicksnapCardRecordSerializer.instance, card);
                    seen |= 0x40;
                    continue;
                case 7:
                    isVideo = input.decodeBooleanElement(descriptor, 7);
                    seen |= 0x80;
                    continue;
                case 8:
                    videoDurationMs = input.decodeLongElement(descriptor, 8);
                    seen |= 0x100;
                    continue;
                case 9:
                    captureTimeMs = input.decodeLongElement(descriptor, 9);
                    seen |= 0x200;
                    continue;
                case 10:
                    // The local named time holds holdEndsAt. It is read through AaP because the
                    // field may be null.
                    time = (MsgrQuicksnapDeviceTime) input.decodeNullableSerializableElement(descriptor, 10, MsgrQuicksnapDeviceTimeSerializer.instance, time);
                    seen |= 0x400;
                    continue;
                case 11:
                    isDualCamera = input.decodeBooleanElement(descriptor, 11);
                    seen |= 0x800;
                    continue;
                case 12:
                    filterName = input.decodeStringElement(descriptor, 12);
                    seen |= 0x1000;
                    continue;
                case 13:
                    recipe = (MsgrQuicksnapCaptureRecipe) input.decodeNullableSerializableElement(descriptor, 13, CaptureRecipeSerializer.INSTANCE, recipe);
                    seen |= 0x2000;
                    continue;
                case 14:
                    isAudienceChosen =
                            input.decodeBooleanElement(descriptor, 14);
                    seen |= 0x4000;
                    continue;
                case 15:
                    inheritedToken =
                            input.decodeStringElement(descriptor, 15);
                    seen |= 0x8000;
                    continue;
                default:
                    // Indexes above 15 are rejected with an exception built from the index.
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
        MsgrQuicksnapSendFile file = (MsgrQuicksnapSendFile) value;
        int index = EncoderChecks.checkArguments(encoder,
                file) ? 1 : 0;
        SerialDescriptor descriptor = SendFileSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // format is written unconditionally even though decoding has a default for it.
        output.encodeIntElement(descriptor, 0, file.format);
        output.encodeLongElement(descriptor, index, file.ownerUserId);
        output.encodeStringElement(descriptor, 2, file.mutationId);
        output.encodeLongElement(descriptor, 3, file.seq);
        MsgrQuicksnapDeviceTimeSerializer deviceTime =
                MsgrQuicksnapDeviceTimeSerializer.instance;
        output.encodeSerializableElement(descriptor, 4, deviceTime, file.madeAt);
        // When true, every optional element from index 5 onward is written even at its default
        // value.
        boolean forceEncode = output.shouldEncodeElementDefault(descriptor, 5);
        // A null audienceId also fails the "".equals check and reaches the write.
        if (forceEncode || !"".equals(file.audienceId)) {
            output.encodeStringElement(descriptor, 5, file.audienceId);
        }
        MsgrQuicksnapCardRecordSerializer cardRecord =
                MsgrQuicksnapCardRecordSerializer.instance;
        // card is required, so, like madeAt, it is written with no default check.
        output.encodeSerializableElement(descriptor, 6, cardRecord, file.card);
        // Booleans are written only when true, because decoding turns an absent boolean into
        // false.
        if (forceEncode || file.isVideo) {
            output.encodeBooleanElement(descriptor, 7, file.isVideo);
        }
        if (forceEncode || file.videoDurationMs != 0L) {
            output.encodeLongElement(descriptor, 8, file.videoDurationMs);
        }
        if (forceEncode || file.captureTimeMs != 0L) {
            output.encodeLongElement(descriptor, 9, file.captureTimeMs);
        }
        if (forceEncode || file.holdEndsAt != null) {
            // holdEndsAt reuses the serializer fetched for madeAt. It goes through AgO, which this
            // class uses for the fields that may be null, while AgP carries the required objects.
            output.encodeNullableSerializableElement(descriptor, 10, deviceTime, file.holdEndsAt);
        }
        if (forceEncode || file.isDualCamera) {
            output.encodeBooleanElement(descriptor, 11, file.isDualCamera);
        }
        if (forceEncode || !"".equals(file.filterName)) {
            output.encodeStringElement(descriptor, 12, file.filterName);
        }
        if (forceEncode || file.recipe != null) {
            CaptureRecipeSerializer recipeSerializer = CaptureRecipeSerializer.INSTANCE;
            // recipe is written only when non-null or forced, mirroring the null default that
            // decoding assigns.
            output.encodeNullableSerializableElement(descriptor, 13, recipeSerializer, file.recipe);
        }
        if (forceEncode || file.isAudienceChosen) {
            output.encodeBooleanElement(descriptor, 14, file.isAudienceChosen);
        }
        // inheritedToken is the last element, index 15, and the structure is closed right after
        // it.
        if (forceEncode || !"".equals(file.inheritedToken)) {
            output.encodeStringElement(descriptor, 15, file.inheritedToken);
        }
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public SendFileSerializer(int ignored) {}
}
