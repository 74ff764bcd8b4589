/*
 * Converts HatchOnboardingAvatarOptionJson values to and from a structure whose elements
 * deserialize reads as optionId at index 0 and uri at index 1, both strings. Decoding never fails
 * for a missing element. Instead it fills the empty string into any field whose seen bit is unset.
 * Encoding treats the empty string as each field's default and skips it unless the encoder asks
 * for defaults.
 */
package app.messaging;

import com.meta.hatch.onboarding.HatchOnboardingAvatarOptionJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchOnboardingAvatarOptionJsonSerializer implements GeneratedSerializer {

    public static final HatchOnboardingAvatarOptionJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public HatchOnboardingAvatarOptionJsonSerializer() {
    }

    static {
        HatchOnboardingAvatarOptionJsonSerializer hatchOnboardingAvatarOptionJsonSerializer = new HatchOnboardingAvatarOptionJsonSerializer(0);
        INSTANCE = hatchOnboardingAvatarOptionJsonSerializer;
        // The helper receives an element count of 2 while only "uri" is added here. Deserialize
        // still treats index 0 as optionId and index 1 as uri.
        KeyWriter pluginGeneratedSerialDescriptorAlt = HatchMessageHelpers.createIdDescriptorAlt("com.meta.hatch.onboarding.HatchOnboardingAvatarOptionJson", hatchOnboardingAvatarOptionJsonSerializer, 2);
        pluginGeneratedSerialDescriptorAlt.addOptionalElement("uri");
        descriptor = pluginGeneratedSerialDescriptorAlt;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return UiHelpers2.createDefaultSpecArray();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String optionId = null;
        String uri = null;
        // Bit 1 marks optionId and bit 2 marks uri. There is no required-bit check after the loop.
        int seen = 0;
        while (true) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                uri = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
                continue;
            }
            optionId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seen |= 1;
        }
        compositeDecoder.endStructure(serialDescriptor);
        HatchOnboardingAvatarOptionJson hatchOnboardingAvatarOptionJson = new HatchOnboardingAvatarOptionJson(0);
        // Either field absent from the input becomes "". Input with only "uri" (seen = 2) yields
        // optionId "" and the decoded uri.
        if ((seen & 1) == 0) {
            hatchOnboardingAvatarOptionJson.optionId = "";
        } else {
            hatchOnboardingAvatarOptionJson.optionId = optionId;
        }
        if ((seen & 2) == 0) {
            hatchOnboardingAvatarOptionJson.displayName = "";
        } else {
            hatchOnboardingAvatarOptionJson.displayName = uri;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return hatchOnboardingAvatarOptionJson;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchOnboardingAvatarOptionJson value = (HatchOnboardingAvatarOptionJson) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // When defaults are requested, both strings are written and the early return closes the
        // structure. Otherwise each is written only if it is not "".
        boolean encodeAll = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        if (encodeAll || !"".equals(value.optionId)) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.optionId);
            if (encodeAll) {
                compositeEncoder.encodeStringElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, value.displayName);
                compositeEncoder.endStructure(serialDescriptor);
                return;
            }
        }
        // An empty uri equals its default and is left out of the output.
        if (!"".equals(value.displayName)) {
            compositeEncoder.encodeStringElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, value.displayName);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    public HatchOnboardingAvatarOptionJsonSerializer(int i) {
    }
}
