/*
 * Converts MessagingSendPhotoMutationData to and from an eleven-element kotlinx.serialization
 * structure. Elements 0 to 2 (threadKey, senderId, photos) are required, and elements 3 to 10 are
 * optional. Each optional element has a default that deserialize fills in when it is absent and
 * that serialize leaves out unless defaults must be written, so a skipped element reads back as
 * the same value. Element 9 nests a MediaGroup through MediaGroupSerializer.INSTANCE, and a
 * decoded object with a media group must carry exactly one photo. The descriptor, decode cases,
 * presence bits, serialize calls and childSerializers array all share one index numbering.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MediaGroup;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MessagingSendPhotoMutationData;

import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Stateless: all methods go through the shared static descriptor and the INSTANCE singleton.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MessagingSendPhotoMutationDataSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * Declared before the static block so INSTANCE is already set when the block hands it to the
     * descriptor; moving it below would pass null.
     */
    public static final MessagingSendPhotoMutationDataSerializer INSTANCE = new MessagingSendPhotoMutationDataSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // 11 is the element count, and it must equal the number of decode cases (0 to 10) and of
        // childSerializers entries.
        KeyWriter l = DescriptorHelpers.newDescriptor("com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.MessagingSendPhotoMutationData", INSTANCE, 11);
        l.addElement("threadKey");
        l.addAnnotation(new SendPhotoElementAnnotation());
        l.addElement("photos");
        l.addOptionalElement("senderId");
        AnnotationHelpers.addRepliedToAnnotation(new SendPhotoElementAnnotation(), l);
        l.addAnnotation(new SendPhotoElementAnnotation());
        l.addOptionalElement("extras");
        l.addOptionalElement("caption");
        l.addOptionalElement("mentions");
        l.addOptionalElement("readonlyMetadataDataclass");
        l.addOptionalElement("mediaGroup");
        l.addOptionalElement("type");
        descriptor = l;
    }

    public MessagingSendPhotoMutationDataSerializer() {
    }

    public MessagingSendPhotoMutationDataSerializer(int i) {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Map map = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        List list = null;
        List list2 = null;
        String str5 = null;
        String str6 = null;
        MediaGroup mediaGroup = null;
        String str7 = null;
        // i is the presence mask, where element n sets bit 1 << n: bits 1, 2 and 4 are the
        // required elements, and bits 8 through 1024 mark optional elements 3 to 10.
        int i = 0;
        while (true) {
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    compositeDecoder.endStructure(serialDescriptor);
                    Map map2 = map;
                    MediaGroup mediaGroup2 = mediaGroup;
                    // the first three elements are required
                    if (7 == (i & 7)) {
                        // Example: if the three required elements and a caption arrive, i is 15
                        // and 15 & 7 is 7, so the object is built; caption takes the decoded
                        // string and every other optional field takes its default.
                        MessagingSendPhotoMutationData messagingSendPhotoMutationData = new MessagingSendPhotoMutationData();
                        messagingSendPhotoMutationData.threadKey = str4;
                        messagingSendPhotoMutationData.senderId = str5;
                        messagingSendPhotoMutationData.photos = list2;
                        // Each optional field takes its decoded value only when its bit is set;
                        // otherwise it gets the same default that serialize treats as omittable,
                        // such as an empty caption or a type of send_photo.
                        messagingSendPhotoMutationData.caption = (i & 8) == 0 ? "" : str;
                        messagingSendPhotoMutationData.label = (i & 16) == 0 ? null : str7;
                        messagingSendPhotoMutationData.extras = (i & 32) == 0 ? CollectionDefaults.emptyMap() : map2;
                        messagingSendPhotoMutationData.name = (i & 64) == 0 ? null : str3;
                        messagingSendPhotoMutationData.mentions = (i & 128) == 0 ? null : list;
                        messagingSendPhotoMutationData.readonlyMetadata = (i & 256) == 0 ? null : str2;
                        messagingSendPhotoMutationData.mediaGroup = (i & 512) == 0 ? null : mediaGroup2;
                        messagingSendPhotoMutationData.type = (i & 1024) == 0 ? "send_photo" : str6;
                        // Only grouped mutations are checked: a media group with a photos list of
                        // size 2 throws and reports 2, while a null media group allows any number
                        // of photos. The check runs after every field is set, so a failing object
                        // is never returned.
                        if (mediaGroup2 != null && messagingSendPhotoMutationData.photos.size() != 1) {
                            throw Strings2.newIllegalArgumentInt("A grouped send_photo mutation carries exactly one photo, had ", messagingSendPhotoMutationData.photos.size());
                        }
                        return messagingSendPhotoMutationData;
                    }
                    // The required mask 7 limits the report to the first three elements.
                    MissingFieldThrower.throwMissingFields(serialDescriptor, i, 7);
                    throw ExceptionFactory.createAndThrow();
                case 0:
                    str4 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str5 = DecodingHelpers.decodeStringAtIndexOne(serialDescriptor, compositeDecoder);
                    i |= 2;
                    break;
                case 2:
                    // The element serializer is taken from
                    // MessagingSendPhotoMutationData.DESCRIPTORS at slot 2, and the previously
                    // decoded list is passed along with it.
                    list2 = (List) HatchBridge.decodeElement(list2, serialDescriptor, compositeDecoder, MessagingSendPhotoMutationData.DESCRIPTORS, 2);
                    i |= 4;
                    break;
                case 3:
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    str7 = HatchMessageHelpers.readStringField4(str7, serialDescriptor, compositeDecoder);
                    i |= 16;
                    break;
                case 5:
                    // Elements 5 and 7 also pick their serializers from DESCRIPTORS by index,
                    // using the same slots as serialize and childSerializers.
                    map = (Map) StateUtils.decodeNullableList(map, serialDescriptor, compositeDecoder, MessagingSendPhotoMutationData.DESCRIPTORS, 5);
                    i |= 32;
                    break;
                case 6:
                    str3 = LayoutHelpers.decodeStringValue(str3, StringSerializer.INSTANCE, serialDescriptor, compositeDecoder, 6);
                    i |= 64;
                    break;
                case 7:
                    list = (List) StateUtils.decodeNullableList(list, serialDescriptor, compositeDecoder, MessagingSendPhotoMutationData.DESCRIPTORS, 7);
                    i |= 128;
                    break;
                case 8:
                    str2 = Arrow_OpticsKt.readStringFromSerial(str2, serialDescriptor, compositeDecoder, 8);
                    i |= 256;
                    break;
                case 9:
                    // MediaGroupSerializer.INSTANCE is handed in for this element, so a nested
                    // group goes through that serializer's required-field and range checks before
                    // this object's own checks run.
                    mediaGroup = (MediaGroup) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, MediaGroupSerializer.INSTANCE, mediaGroup);
                    i |= 512;
                    break;
                case 10:
                    str6 = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    i |= 1024;
                    break;
                default:
                    // Unknown indices raise an error instead of being skipped.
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
        boolean requiresRuntimeEncoding;
        MessagingSendPhotoMutationData messagingSendPhotoMutationData = (MessagingSendPhotoMutationData) obj;
        if (EncoderChecks.checkArguments(encoder, messagingSendPhotoMutationData)) {
            requiresRuntimeEncoding = true;
        } else {
            requiresRuntimeEncoding = false;
        }
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Elements 0 to 2 are always written, because deserialize requires their bits.
        beginStructure.encodeStringElement(descriptor, 0, messagingSendPhotoMutationData.threadKey);
        beginStructure.encodeStringElement(descriptor, requiresRuntimeEncoding ? 1 : 0, messagingSendPhotoMutationData.senderId);
        beginStructure.encodeSerializableElement(descriptor, 2, ElementCodecs.valueAt(MessagingSendPhotoMutationData.DESCRIPTORS, 2), messagingSendPhotoMutationData.photos);
        // When the flag from shouldEncodeElementDefault is true, every optional element is written; otherwise each one is
        // written only if it differs from the default deserialize would supply. For example, an
        // empty caption and a type of send_photo are both left out, and both read back unchanged.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor, 3);
        if (encodeDefaults || !LayoutHelpers.isEmptyString(messagingSendPhotoMutationData.caption)) {
            beginStructure.encodeStringElement(descriptor, 3, messagingSendPhotoMutationData.caption);
        }
        if (encodeDefaults || messagingSendPhotoMutationData.label != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, messagingSendPhotoMutationData.label);
        }
        // extras is tested for an empty collection, which matches the empty map that deserialize
        // supplies when element 5 is absent.
        if (encodeDefaults || !Preconditions2.isEmptyCollection(messagingSendPhotoMutationData.extras)) {
            beginStructure.encodeSerializableElement(descriptor, 5, ElementCodecs.valueAt(MessagingSendPhotoMutationData.DESCRIPTORS, 5), messagingSendPhotoMutationData.extras);
        }
        if (encodeDefaults || messagingSendPhotoMutationData.name != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, messagingSendPhotoMutationData.name);
        }
        if (encodeDefaults || messagingSendPhotoMutationData.mentions != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, ElementCodecs.valueAt(MessagingSendPhotoMutationData.DESCRIPTORS, 7), messagingSendPhotoMutationData.mentions);
        }
        if (encodeDefaults || messagingSendPhotoMutationData.readonlyMetadata != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, messagingSendPhotoMutationData.readonlyMetadata);
        }
        if (encodeDefaults || messagingSendPhotoMutationData.mediaGroup != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 9, MediaGroupSerializer.INSTANCE, messagingSendPhotoMutationData.mediaGroup);
        }
        // type is omitted only when it equals send_photo, the value deserialize restores for a
        // missing element 10.
        if (encodeDefaults || !"send_photo".equals(messagingSendPhotoMutationData.type)) {
            beginStructure.encodeStringElement(descriptor, 10, messagingSendPhotoMutationData.type);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue4[] lazyValue4VarArr = MessagingSendPhotoMutationData.DESCRIPTORS;
        StringSerializer dm = StringSerializer.INSTANCE;
        KSerializer lazyValue4 = DescriptorHelpers.getValueAtIndexTwo(lazyValue4VarArr);
        KSerializer nullable = BuiltinSerializersKt.getNullable(dm);
        KSerializer createMapSerializer = StateUtils.serializerAt(lazyValue4VarArr, 5);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(dm);
        KSerializer nullableOfArray = BuiltinSerializersKt.getNullable((KSerializer) lazyValue4VarArr[7].getValue());
        // The entries line up with element indices 0 to 10. The optional elements whose decode
        // default is null (4 and 6 to 9) are wrapped with BuiltinSerializersKt.getNullable, while 3 and 10,
        // which default to strings, use StringSerializer.INSTANCE directly.
        return new KSerializer[]{dm, dm, lazyValue4, dm, nullable, createMapSerializer, nullable2, nullableOfArray, BuiltinSerializersKt.getNullable(dm), BuiltinSerializersKt.getNullable(MediaGroupSerializer.INSTANCE), dm};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
