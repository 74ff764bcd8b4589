/*
 * Converts VoiceOptionsWidgetData values to and from a structure with a required "options" list at
 * index 0 and an optional boolean "switchVoice" at index 1. The list's serializer comes from the
 * model's shared childSerializers array, which childSerializers, deserialize and serialize all
 * read at slot 0. Decoding insists on "options" and turns a missing "switchVoice" into true.
 * Encoding always writes the list and writes the boolean conditionally.
 */
package app.messaging;

import com.meta.hatch.model.VoiceOptionsWidgetData;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class VoiceOptionsWidgetDataSerializer implements GeneratedSerializer {

    public static final VoiceOptionsWidgetDataSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public VoiceOptionsWidgetDataSerializer() {
    }

    static {
        VoiceOptionsWidgetDataSerializer voiceOptionsWidgetDataSerializer = new VoiceOptionsWidgetDataSerializer(0);
        INSTANCE = voiceOptionsWidgetDataSerializer;
        KeyWriter pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.model.VoiceOptionsWidgetData", voiceOptionsWidgetDataSerializer, 2);
        pluginGeneratedSerialDescriptor.addRequiredElement("options");
        pluginGeneratedSerialDescriptor.addOptionalElement("switchVoice");
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The slots line up with the descriptor: slot 0 is the list serializer taken from the
        // model's array and slot 1 is the plain boolean serializer.
        return new KSerializer[]{HatchMessageHelpers.getFirstValue(VoiceOptionsWidgetData.childSerializers), BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        List list;
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue4[] serializers = VoiceOptionsWidgetData.childSerializers;
        List options = null;
        boolean decoding = true;
        // This false is only a placeholder. When "switchVoice" is absent the object receives true
        // below, not this value.
        boolean switchVoice = false;
        int seen = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                list = options;
                decoding = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw LayoutHelpers.newSized(index);
                }
                switchVoice = compositeDecoder.decodeBooleanElement(serialDescriptor, 1);
                seen |= 2;
                list = options;
            } else {
                options = HatchBridge.decodeListSlot(options, serialDescriptor, compositeDecoder, serializers, 0);
                seen |= 1;
                list = options;
            }
            options = list;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Only bit 1 (options) is required. Input holding just "switchVoice" leaves seen = 2, so
        // seen & 1 is 0 and decoding fails.
        if (1 != (seen & 1)) {
            MissingFieldThrower.throwMissingFields(serialDescriptor, seen, 1);
            throw ExceptionFactory.createAndThrow();
        }
        VoiceOptionsWidgetData voiceOptionsWidgetData = new VoiceOptionsWidgetData();
        voiceOptionsWidgetData.options = options;
        if ((seen & 2) == 0) {
            // A missing switchVoice defaults to true, unlike the local placeholder.
            voiceOptionsWidgetData.allowMultiple = true;
        } else {
            voiceOptionsWidgetData.allowMultiple = switchVoice;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return voiceOptionsWidgetData;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VoiceOptionsWidgetData value = (VoiceOptionsWidgetData) obj;
        boolean shouldEncodeDefaults = EncoderChecks.checkArguments(encoder, value);
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue4[] serializers = VoiceOptionsWidgetData.childSerializers;
        KSerializer optionsSerializer = MessagingHelpers2.valueAt(serializers, 0);
        // Options is written unconditionally because it is a required element with no default.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, optionsSerializer, value.options);
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.allowMultiple != shouldEncodeDefaults) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, shouldEncodeDefaults ? 1 : 0, value.allowMultiple);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    public VoiceOptionsWidgetDataSerializer(int i) {
    }
}
