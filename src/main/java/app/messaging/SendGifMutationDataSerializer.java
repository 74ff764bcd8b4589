/*
 * Converts MessagingSendGifMutationData to and from nine indexed kotlinx.serialization elements,
 * sharing one descriptor built in the static block. deserialize accepts elements in any order,
 * marks each arrival as a bit in seen, requires only elements 0 and 2, and then builds the object.
 * Some optional elements get an explicit default here. Others, namely gifAppId, text, isGroup and
 * extraData, keep whatever the freshly constructed object holds. serialize writes an optional
 * element only when the StringElementWriter.writeAndCheckDefault result is true or the value differs
 * from 0, false, null, "" or "send_gif", so both methods must agree on every default.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendgif.data.MessagingSendGifMutationData;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SendGifMutationDataSerializer implements GeneratedSerializer {
    /**
     * This must stay above the static block, because static initializers run in text order and the
     * block passes INSTANCE to AppHelpers2.createThreadKey.
     */
    public static final SendGifMutationDataSerializer INSTANCE = new SendGifMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 9 must match the length of the childSerializers array and the index range 0 to
        // 8 that deserialize accepts.
        PluginGeneratedSerialDescriptor generatedDescriptor = AppHelpers2.createThreadKey("com.facebook.xapp.messaging.modularsync.mutation.sendgif.data.MessagingSendGifMutationData", INSTANCE, 9);
        // Keep this sequence of name and GifFieldAnnotation calls aligned with the element indexes
        // that the methods below read and write.
        generatedDescriptor.addElement("threadKey", true);
        generatedDescriptor.A03(new GifFieldAnnotation());
        generatedDescriptor.addElement("gifUrl", false);
        generatedDescriptor.addElement("gifAppId", true);
        generatedDescriptor.A03(new GifFieldAnnotation());
        generatedDescriptor.addElement("text", true);
        generatedDescriptor.addElement("isGroup", true);
        generatedDescriptor.A03(new GifFieldAnnotation());
        generatedDescriptor.addElement("senderId", true);
        DescriptorHelpers.addAnnotatedElement(new GifFieldAnnotation(), generatedDescriptor);
        DescriptorHelpers.addClosingElement(new GifFieldAnnotation(), generatedDescriptor);
        descriptor = generatedDescriptor;
    }

    public SendGifMutationDataSerializer() {
    }

    /**
     * Slot order follows element index. Slot 3 is LongSerializer for gifAppId, slot 5 is
     * BooleanSerializer for isGroup, and slots 4 and 7 are nullable strings for text and
     * extraData.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializerArr = new KSerializer[9];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer textSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer extraDataSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        serializerArr[0] = stringSerializer;
        serializerArr[1] = stringSerializer;
        serializerArr[2] = stringSerializer;
        serializerArr[3] = longSerializer;
        serializerArr[4] = textSerializer;
        serializerArr[5] = booleanSerializer;
        serializerArr[6] = stringSerializer;
        serializerArr[7] = extraDataSerializer;
        serializerArr[8] = stringSerializer;
        return serializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.requireDecoderFlag(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String id = null;
        String threadKey = null;
        String gifUrl = null;
        // Primitive locals start at 0 and false. Only the seen bits decide whether these values
        // are copied onto the object.
        long gifAppId = 0;
        boolean reading = true;
        String text = null;
        boolean isGroup = false;
        int seen = 0;
        String senderId = null;
        String extraData = null;
        String mutationName = null;
        while (reading) {
            // A result of -1 ends the loop, and any index above 8 throws through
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
                    gifUrl = ComposerUtils2.decodeInlineAlt(serialDescriptor, beginStructure);
                    seen |= 4;
                    break;
                case 3:
                    gifAppId = beginStructure.decodeLongElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    text = MessagingHelpers2.serializeToString(text, serialDescriptor, beginStructure, 4);
                    seen |= 16;
                    break;
                case 5:
                    isGroup = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    senderId = beginStructure.decodeStringElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    extraData = MessagingHelpers2.serializeToString(extraData, serialDescriptor, beginStructure, 7);
                    seen |= 128;
                    break;
                case 8:
                    mutationName = beginStructure.decodeStringElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                default:
                    throw LayoutHelpers.unknownElementIndex(decodeElementIndex);
            }
        }
        // The structure is closed before the required check, so it is ended even on the path that
        // throws.
        beginStructure.endStructure(serialDescriptor);
        // elements 0 and 2 are required
        if (5 == (seen & 5)) {
            // For example, a stream carrying only elements 0, 2 and 8 gives seen = 1 | 4 | 256 =
            // 261, and 261 & 5 = 5. The object is built with threadKey and senderId set to "" and
            // mutationName taken from the stream.
            MessagingSendGifMutationData messagingSendGifMutationData = new MessagingSendGifMutationData();
            messagingSendGifMutationData.id = id;
            // threadKey is optional here and becomes "" when absent, while id and gifUrl are
            // copied without a test.
            if ((seen & 2) == 0) {
                messagingSendGifMutationData.threadKey = "";
            } else {
                messagingSendGifMutationData.threadKey = threadKey;
            }
            messagingSendGifMutationData.gifUrl = gifUrl;
            // When bit 8 is clear the field is never assigned, so its constructed value stands.
            // serialize skips gifAppId when it is 0, so a round trip holds only if that
            // constructed value is 0.
            if ((seen & 8) != 0) {
                messagingSendGifMutationData.gifAppId = gifAppId;
            }
            if ((seen & 16) != 0) {
                messagingSendGifMutationData.text = text;
            }
            if ((seen & 32) != 0) {
                messagingSendGifMutationData.isGroup = isGroup;
            }
            // senderId falls back to "", the same value serialize checks before leaving element 6
            // out.
            if ((seen & 64) == 0) {
                messagingSendGifMutationData.senderId = "";
            } else {
                messagingSendGifMutationData.senderId = senderId;
            }
            if ((seen & 128) != 0) {
                messagingSendGifMutationData.extraData = extraData;
            }
            // A missing mutationName becomes "send_gif", matching the string serialize compares
            // against for element 8.
            if ((seen & 256) == 0) {
                mutationName = "send_gif";
            }
            messagingSendGifMutationData.mutationName = mutationName;
            // This volatile store comes after every field assignment and before the return, so
            // keep any new assignments above it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return messagingSendGifMutationData;
        }
        // This is reached when bit 1 or bit 4 is missing. For example, seen = 3 gives 3 & 5 = 1,
        // not 5, because gifUrl never arrived.
        MissingFieldHelper.throwMissingFields(serialDescriptor, seen, 5);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessagingSendGifMutationData messagingSendGifMutationData = (MessagingSendGifMutationData) obj;
        boolean shouldEncodeDefault = EncoderChecks.checkArguments(encoder, messagingSendGifMutationData);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // id is passed to StringElementWriter.writeAndCheckDefault along with the descriptor and
        // encoder. Its boolean result then serves as the force-write flag for every optional
        // element below.
        boolean checkSerializeDefault = StringElementWriter.writeAndCheckDefault(messagingSendGifMutationData.id, serialDescriptor, beginStructure);
        if (checkSerializeDefault || !"".equals(messagingSendGifMutationData.threadKey)) {
            beginStructure.encodeStringElement(serialDescriptor, shouldEncodeDefault ? 1 : 0, messagingSendGifMutationData.threadKey);
        }
        // gifUrl is required by deserialize, so it is always written.
        beginStructure.encodeStringElement(serialDescriptor, 2, messagingSendGifMutationData.gifUrl);
        if (checkSerializeDefault || messagingSendGifMutationData.gifAppId != 0) {
            beginStructure.encodeLongElement(serialDescriptor, 3, messagingSendGifMutationData.gifAppId);
        }
        if (checkSerializeDefault || messagingSendGifMutationData.text != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, messagingSendGifMutationData.text);
        }
        // isGroup is skipped when false, the value the object keeps when element 5 is absent.
        if (checkSerializeDefault || messagingSendGifMutationData.isGroup) {
            beginStructure.encodeBooleanElement(serialDescriptor, 5, messagingSendGifMutationData.isGroup);
        }
        if (checkSerializeDefault || !"".equals(messagingSendGifMutationData.senderId)) {
            beginStructure.encodeStringElement(serialDescriptor, 6, messagingSendGifMutationData.senderId);
        }
        if (checkSerializeDefault || messagingSendGifMutationData.extraData != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, messagingSendGifMutationData.extraData);
        }
        // For example, a mutationName of "send_gif" is omitted unless forced, and deserialize
        // restores that same string.
        if (checkSerializeDefault || !"send_gif".equals(messagingSendGifMutationData.mutationName)) {
            beginStructure.encodeStringElement(serialDescriptor, 8, messagingSendGifMutationData.mutationName);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * The INSTANCE initializer calls this constructor, and the int argument is never read.
     */
    public SendGifMutationDataSerializer(int i) {
    }
}
