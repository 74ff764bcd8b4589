/*
 * Converts HatchOnboardingScreenCopyJson to and from a three-element structure of strings: title
 * at index 0, subtitle at index 1 and disclaimer at index 2. The descriptor is built by
 * HatchMessageHelpers.createTitleDescriptorAlt with an element count of 3, and subtitle and
 * disclaimer are then named. Title and subtitle fall back to an empty string when absent and are
 * omitted on write when empty. Disclaimer falls back to null and is omitted when null. When
 * out.shouldEncodeElementDefault returns true, every field is written.
 */
package app.messaging;

import com.meta.hatch.activation.HatchOnboardingScreenCopyJson;

import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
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
public final class HatchOnboardingScreenCopyJsonSerializer implements GeneratedSerializer {

    public static final HatchOnboardingScreenCopyJsonSerializer INSTANCE = new HatchOnboardingScreenCopyJsonSerializer(0);
    public static final SerialDescriptor DESCRIPTOR;

    static {
        // The element count 3 must match the three indices that deserialize and serialize handle.
        PluginGeneratedSerialDescriptor pluginGenerated = HatchMessageHelpers.createTitleDescriptorAlt("com.meta.hatch.activation.HatchOnboardingScreenCopyJson", INSTANCE, 3);
        pluginGenerated.addElement("subtitle", true);
        pluginGenerated.addElement("disclaimer", true);
        DESCRIPTOR = pluginGenerated;
    }

    public HatchOnboardingScreenCopyJsonSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return HatchChatUtils.createTripleSerializers();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        int decodeElementIndex;
        String title2 = null;
        String str = null;
        String subtitle = null;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean loading = true;
        // Reads elements in whatever order the decoder reports them, until -1. A repeated index
        // replaces the earlier local value.
        while (loading) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                loading = false;
            } else if (decodeElementIndex == 0) {
                // Title and subtitle use the plain string decoder. The nullable disclaimer goes
                // through ComposeHelpers.readStringFromSerial, which is passed its previous value.
                title2 = beginStructure.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                subtitle = beginStructure.decodeStringElement(descriptor, 1);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                str = ComposeHelpers.readStringFromSerial(str, descriptor, beginStructure, 2);
                seenMask |= 4;
            } else {
                // An index above 2 ends decoding with the exception from LayoutHelpers.newSized.
                throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        HatchOnboardingScreenCopyJson result = new HatchOnboardingScreenCopyJson(0);
        // Example: input with only the disclaimer gives seenMask 4, so title and subtitle become
        // empty strings and the disclaimer keeps its value.
        if ((seenMask & 1) == 0) {
            result.title = "";
        } else {
            result.title = title2;
        }
        if ((seenMask & 2) == 0) {
            result.subtitle = "";
        } else {
            result.subtitle = subtitle;
        }
        if ((seenMask & 4) == 0) {
            result.disclaimer = null;
        } else {
            result.disclaimer = str;
        }
        // volatile write as a store fence before the object is handed out
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        HatchOnboardingScreenCopyJson self = (HatchOnboardingScreenCopyJson) value;
        boolean flag = EncoderChecks.checkArguments(encoder, self) ? true : false;
        SerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        // One shouldEncodeElementDefault result decides for all three elements. When it is false, each field is compared
        // with its fallback before writing.
        boolean optionalMetadata = out.shouldEncodeElementDefault(descriptor, 0);
        // non-null when element 0 is to be written
        Object subtitle = 1;
        // An empty title clears the marker so index 0 is skipped, and deserialize turns the
        // missing index back into an empty string.
        if (!optionalMetadata) {
            if ("".equals(self.title)) {
                subtitle = null;
            }
        }
        if (subtitle != null) {
            out.encodeStringElement(descriptor, 0, self.title);
        }
        // Subtitle follows the same empty-string rule, written as an if/else instead of a marker.
        if (optionalMetadata) {
            out.encodeStringElement(descriptor, flag ? 1 : 0, self.subtitle);
        } else if (!"".equals(self.subtitle)) {
            out.encodeStringElement(descriptor, flag ? 1 : 0, self.subtitle);
        }
        boolean optionalString = optionalMetadata;
        if (!optionalString) {
            // A null disclaimer is omitted unless shouldEncodeElementDefault is true, and deserialize restores it as null
            // when bit 4 is absent.
            if (self.disclaimer == null) {
                optionalString = false;
            } else {
                optionalString = true;
            }
        }
        if (optionalString) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            out.encodeNullableSerializableElement(descriptor, 2, stringSerializer, self.disclaimer);
        }
        out.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    public HatchOnboardingScreenCopyJsonSerializer(int i) {
    }
}
