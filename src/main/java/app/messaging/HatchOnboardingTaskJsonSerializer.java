/*
 * Converts HatchOnboardingTaskJson to and from kotlinx.serialization with six elements: five
 * strings defaulting to "" and one nullable string, platform, at index 5. deserialize accepts any
 * subset. When the -1 index arrives, it builds the object, filling each absent string with "" and
 * an absent platform with null. serialize is the inverse: a string equal to "" or a null platform
 * is omitted unless shouldEncodeElementDefault returns true, so default values round-trip by being left out. The order
 * id, title, type, iconUrl, deeplink, platform is shared by childSerializers and both methods.
 */
package app.messaging;

import com.meta.hatch.onboarding.HatchOnboardingTaskJson;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

import redex.$StoreFenceHelper;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchOnboardingTaskJsonSerializer implements GeneratedSerializer {

    public static final HatchOnboardingTaskJsonSerializer INSTANCE = new HatchOnboardingTaskJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        PluginGeneratedSerialDescriptor descriptor;
        // The first name goes through HatchChatUtils.putTitleField rather than A01. The names that
        // follow are added in call order.
        descriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.onboarding.HatchOnboardingTaskJson", INSTANCE, 6);

        HatchChatUtils.putTitleField("id", descriptor);
        descriptor.addElement("summary", true);
        descriptor.addElement("icon_uri", true);
        descriptor.addElement("connector_id", true);
        descriptor.addElement("from_card", true);
        DESCRIPTOR = descriptor;
    }

    public HatchOnboardingTaskJsonSerializer() {}

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Five plain slots for the string elements, then a BuiltinSerializersKt.getNullable wrapper in slot 5 for the
        // nullable platform, in element order.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        };
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int flags;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String id = null;
        String title = null;
        String type = null;
        String iconUri = null;
        String deeplink = null;
        String platform = null;
        // Each set bit of flags marks an element that was read.
        flags = 0;
        // The -1 case sits inside the switch, so the loop exits only through its return or a
        // throw.
        while (true) {
            int decoded = compositeDecoder.decodeElementIndex(descriptor);
            switch (decoded) {
                case 0:
                    // Elements 0 to 4 use decodeStringElement directly. Only element 5 goes
                    // through MessagingHelpers2.serializeToString, which receives the previous
                    // platform value.
                    id = compositeDecoder.decodeStringElement(descriptor, 0);
                    flags |= 0x1;
                    break;
                case 1:
                    title = compositeDecoder.decodeStringElement(descriptor, 1);
                    flags |= 0x2;
                    break;
                case 2:
                    type = compositeDecoder.decodeStringElement(descriptor, 2);
                    flags |= 0x4;
                    break;
                case 3:
                    iconUri = compositeDecoder.decodeStringElement(descriptor, 3);
                    flags |= 0x8;
                    break;
                case 4:
                    deeplink = compositeDecoder.decodeStringElement(descriptor, 4);
                    flags |= 0x10;
                    break;
                case 5:
                    platform = MessagingHelpers2.serializeToString(platform, descriptor, compositeDecoder, 5);
                    flags |= 0x20;
                    break;
                case -1:
                    compositeDecoder.endStructure(descriptor);
                    HatchOnboardingTaskJson json = new HatchOnboardingTaskJson(0);
                    // Absent strings become "" rather than null, the same value serialize tests
                    // for when deciding to omit them. Example: input holding only id gives flags =
                    // 0x1, so title, type, iconUrl and deeplink become "" and platform stays null.
                    if ((flags & 0x1) == 0) {
                        json.id = "";
                    } else {
                        json.id = id;
                    }
                    if ((flags & 0x2) == 0) {
                        json.title = "";
                    } else {
                        json.title = title;
                    }
                    if ((flags & 0x4) == 0) {
                        json.type = "";
                    } else {
                        json.type = type;
                    }
                    if ((flags & 0x8) == 0) {
                        json.iconUrl = "";
                    } else {
                        json.iconUrl = iconUri;
                    }
                    if ((flags & 0x10) == 0) {
                        json.deeplink = "";
                    } else {
                        json.deeplink = deeplink;
                    }
                    if ((flags & 0x20) == 0) {
                        json.platform = null;
                    } else {
                        json.platform = platform;
                    }
                    // Volatile write after all six field stores, placed just before the object is
                    // returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return json;
                default:
                    // Any index other than -1 or 0..5 throws the exception
                    // PlatformHelpers.newSized builds from that index.
                    throw LayoutHelpers.newSized(decoded);
            }
        }
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        HatchOnboardingTaskJson value = (HatchOnboardingTaskJson) obj;
        // Element index used for the second field.
        int index = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor localDescriptor = DESCRIPTOR;
        CompositeEncoder localOutput = encoder.beginStructure(localDescriptor);
        // Read once. When it is false, every string equal to "" and a null platform are skipped,
        // so a task whose fields all hold their defaults produces a structure with no elements.
        boolean shouldEncodeDefault = localOutput.shouldEncodeElementDefault(localDescriptor, 0);
        if (shouldEncodeDefault) {
            localOutput.encodeStringElement(localDescriptor, 0, value.id);
        } else if (!"".equals(value.id)) {
            localOutput.encodeStringElement(localDescriptor, 0, value.id);
        }
        if (shouldEncodeDefault) {
            localOutput.encodeStringElement(localDescriptor, index, value.title);
        } else if (!"".equals(value.title)) {
            localOutput.encodeStringElement(localDescriptor, index, value.title);
        }
        if (shouldEncodeDefault) {
            localOutput.encodeStringElement(localDescriptor, 2, value.type);
        } else if (!"".equals(value.type)) {
            localOutput.encodeStringElement(localDescriptor, 2, value.type);
        }
        if (shouldEncodeDefault) {
            localOutput.encodeStringElement(localDescriptor, 3, value.iconUrl);
        } else if (!"".equals(value.iconUrl)) {
            localOutput.encodeStringElement(localDescriptor, 3, value.iconUrl);
        }
        if (shouldEncodeDefault) {
            localOutput.encodeStringElement(localDescriptor, 4, value.deeplink);
        } else if (!"".equals(value.deeplink)) {
            localOutput.encodeStringElement(localDescriptor, 4, value.deeplink);
        }
        if (shouldEncodeDefault) {
            // platform is written with AgO and StringSerializer.INSTANCE and is skipped only when it is null,
            // unlike the five string elements above.
            localOutput.encodeNullableSerializableElement(localDescriptor, 5, StringSerializer.INSTANCE, value.platform);
        } else if (value.platform != null) {
            localOutput.encodeNullableSerializableElement(localDescriptor, 5, StringSerializer.INSTANCE, value.platform);
        }
        // Ends the structure after the last element.
        localOutput.endStructure(localDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchOnboardingTaskJsonSerializer(int unused) {}
}
