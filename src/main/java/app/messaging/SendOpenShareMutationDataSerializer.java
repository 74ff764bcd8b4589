/*
 * Converts MessagingSendOpenShareMutationData to and from ten indexed elements, one of which is a
 * nullable OpenShareInformTreatment handled by OpenShareInformTreatmentSerializer.
 * childSerializers, deserialize and serialize all share one descriptor built in the static block.
 * deserialize accepts elements in any order, records them in the seen bit mask, and rejects input
 * that lacks id, threadKey or sharableId. When absent, the nullable fields keep the new object's
 * values, senderId falls back to "" and mutationName to "send_open_share". serialize always writes
 * the three required elements and skips each optional one that matches those defaults unless the
 * shouldEncodeElementDefault result is true.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendopenshare.data.MessagingSendOpenShareMutationData;
import com.facebook.xapp.messaging.modularsync.mutation.sendopenshare.data.OpenShareInformTreatment;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class SendOpenShareMutationDataSerializer implements GeneratedSerializer {
    /**
     * This must precede the static block, because static initializers run in text order and the
     * block passes INSTANCE on.
     */
    public static final SendOpenShareMutationDataSerializer INSTANCE = new SendOpenShareMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 10 matches the childSerializers array length and the indexes 0 to 9 that
        // deserialize accepts.
        PluginGeneratedSerialDescriptor generatedDescriptor = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.sendopenshare.data.MessagingSendOpenShareMutationData", INSTANCE, 10);
        generatedDescriptor.addElement("threadKey", false);
        generatedDescriptor.A03(new OpenShareFieldAnnotation());
        generatedDescriptor.addElement("sharableId", false);
        generatedDescriptor.A03(new OpenShareFieldAnnotation());
        generatedDescriptor.addElement("text", true);
        generatedDescriptor.addElement("informTreatment", true);
        generatedDescriptor.addElement("serializedProductExtras", true);
        generatedDescriptor.addElement("serializedPlatformMetadata", true);
        generatedDescriptor.addElement("senderId", true);
        DescriptorHelpers.addAnnotatedElement(new OpenShareFieldAnnotation(), generatedDescriptor);
        DescriptorHelpers.addClosingElement(new OpenShareFieldAnnotation(), generatedDescriptor);
        descriptor = generatedDescriptor;
    }

    public SendOpenShareMutationDataSerializer() {
    }

    /**
     * Slot 4 wraps OpenShareInformTreatmentSerializer.INSTANCE in getNullable, the same serializer
     * deserialize and serialize use for element 4. Slots 3, 5, 6 and 8 are nullable strings.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializerArr = new KSerializer[10];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer textSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer informTreatmentSerializer = BuiltinSerializersKt.getNullable(OpenShareInformTreatmentSerializer.INSTANCE);
        KSerializer productExtrasSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer platformMetadataSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer extraDataSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[0] = stringSerializer;
        serializerArr[1] = stringSerializer;
        serializerArr[2] = stringSerializer;
        serializerArr[3] = textSerializer;
        serializerArr[4] = informTreatmentSerializer;
        serializerArr[5] = productExtrasSerializer;
        serializerArr[6] = platformMetadataSerializer;
        serializerArr[7] = stringSerializer;
        serializerArr[8] = extraDataSerializer;
        serializerArr[9] = stringSerializer;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoderFlag(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String id = null;
        String threadKey = null;
        String sharableId = null;
        String text = null;
        OpenShareInformTreatment informTreatment = null;
        String serializedProductExtras = null;
        String serializedPlatformMetadata = null;
        String senderId = null;
        String extraData = null;
        String mutationName = null;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // A result of -1 ends the loop, and any index above 9 throws through
            // LayoutHelpers.unknownElementIndex.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    threadKey = ComposerUtils2.decodeInline(serialDescriptor, beginStructure);
                    seen |= 2;
                    break;
                case 2:
                    sharableId = ComposerUtils2.decodeInlineAlt(serialDescriptor, beginStructure);
                    seen |= 4;
                    break;
                case 3:
                    text = HatchMessageHelpers.readStringField3(text, serialDescriptor, beginStructure);
                    seen |= 8;
                    break;
                case 4:
                    // Element 4 is nullable, so a null treatment is accepted and still sets bit
                    // 16.
                    informTreatment = (OpenShareInformTreatment) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, OpenShareInformTreatmentSerializer.INSTANCE, informTreatment);
                    seen |= 16;
                    break;
                case 5:
                    serializedProductExtras = HatchMessageHelpers.readStringField5(serializedProductExtras, serialDescriptor, beginStructure);
                    seen |= 32;
                    break;
                case 6:
                    serializedPlatformMetadata = MessagingHelpers2.serializeToString(serializedPlatformMetadata, serialDescriptor, beginStructure, 6);
                    seen |= 64;
                    break;
                case 7:
                    senderId = beginStructure.decodeStringElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    extraData = MessagingHelpers2.serializeToString(extraData, serialDescriptor, beginStructure, 8);
                    seen |= 256;
                    break;
                case 9:
                    mutationName = beginStructure.decodeStringElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                default:
                    throw LayoutHelpers.unknownElementIndex(decodeElementIndex);
            }
        }
        // The structure is closed before the required check, so it is ended even when the method
        // throws.
        beginStructure.endStructure(serialDescriptor);
        // elements 0 to 2 are required
        if (7 == (seen & 7)) {
            // For example, elements 0, 1, 2 and 4 give seen = 1 | 2 | 4 | 16 = 23, and 23 & 7 = 7.
            // The object is built with informTreatment set, while text, both serialized fields and
            // extraData stay as constructed.
            MessagingSendOpenShareMutationData messagingSendOpenShareMutationData = new MessagingSendOpenShareMutationData();
            messagingSendOpenShareMutationData.id = id;
            messagingSendOpenShareMutationData.threadKey = threadKey;
            messagingSendOpenShareMutationData.sharableId = sharableId;
            // Nullable optional fields are assigned only when present, and serialize skips them
            // when null. A round trip therefore depends on the constructed object starting these
            // fields at null.
            if ((seen & 8) != 0) {
                messagingSendOpenShareMutationData.text = text;
            }
            if ((seen & 16) != 0) {
                messagingSendOpenShareMutationData.informTreatment = informTreatment;
            }
            if ((seen & 32) != 0) {
                messagingSendOpenShareMutationData.serializedProductExtras = serializedProductExtras;
            }
            if ((seen & 64) != 0) {
                messagingSendOpenShareMutationData.serializedPlatformMetadata = serializedPlatformMetadata;
            }
            // senderId falls back to "", the value serialize tests with
            // LayoutHelpers.isEmptyString before skipping element 7.
            if ((seen & 128) == 0) {
                messagingSendOpenShareMutationData.senderId = "";
            } else {
                messagingSendOpenShareMutationData.senderId = senderId;
            }
            if ((seen & 256) != 0) {
                messagingSendOpenShareMutationData.extraData = extraData;
            }
            // A missing mutationName becomes "send_open_share", matching the string serialize
            // compares against for element 9.
            if ((seen & 512) == 0) {
                mutationName = "send_open_share";
            }
            messagingSendOpenShareMutationData.mutationName = mutationName;
            // This volatile store follows every field assignment and precedes the return, so keep
            // any new assignments above it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return messagingSendOpenShareMutationData;
        }
        // This is reached when any of the three required bits is missing. For example, seen = 5
        // gives 5 & 7 = 5, and the missing threadKey is reported against mask 7.
        MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 7);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingSendOpenShareMutationData messagingSendOpenShareMutationData = (MessagingSendOpenShareMutationData) obj;
        boolean shouldEncodeDefault = EncoderChecks.checkArguments(encoder, messagingSendOpenShareMutationData);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // id, threadKey and sharableId are written unconditionally because deserialize rejects
        // input without them.
        beginStructure.encodeStringElement(serialDescriptor, 0, messagingSendOpenShareMutationData.id);
        beginStructure.encodeStringElement(serialDescriptor, shouldEncodeDefault ? 1 : 0, messagingSendOpenShareMutationData.threadKey);
        beginStructure.encodeStringElement(serialDescriptor, 2, messagingSendOpenShareMutationData.sharableId);
        // This is read once, and its result is reused for all seven optional elements below.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
        if (shouldEncodeElementDefault || messagingSendOpenShareMutationData.text != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, messagingSendOpenShareMutationData.text);
        }
        if (shouldEncodeElementDefault || messagingSendOpenShareMutationData.informTreatment != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, OpenShareInformTreatmentSerializer.INSTANCE, messagingSendOpenShareMutationData.informTreatment);
        }
        if (shouldEncodeElementDefault || messagingSendOpenShareMutationData.serializedProductExtras != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, messagingSendOpenShareMutationData.serializedProductExtras);
        }
        if (shouldEncodeElementDefault || messagingSendOpenShareMutationData.serializedPlatformMetadata != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, messagingSendOpenShareMutationData.serializedPlatformMetadata);
        }
        if (shouldEncodeElementDefault || !LayoutHelpers.isEmptyString(messagingSendOpenShareMutationData.senderId)) {
            beginStructure.encodeStringElement(serialDescriptor, 7, messagingSendOpenShareMutationData.senderId);
        }
        if (shouldEncodeElementDefault || messagingSendOpenShareMutationData.extraData != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, messagingSendOpenShareMutationData.extraData);
        }
        // For example, with shouldEncodeElementDefault false and mutationName equal to "send_open_share", element 9 is
        // left out, and deserialize restores that same string.
        if (shouldEncodeElementDefault || !"send_open_share".equals(messagingSendOpenShareMutationData.mutationName)) {
            beginStructure.encodeStringElement(serialDescriptor, 9, messagingSendOpenShareMutationData.mutationName);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // This returns the shared static PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY array instead of allocating a new
        // one on each call.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The INSTANCE initializer calls this constructor, and the int argument is never read.
     */
    public SendOpenShareMutationDataSerializer(int i) {
    }
}
