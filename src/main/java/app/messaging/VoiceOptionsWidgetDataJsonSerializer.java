/*
 * Converts a VoiceOptionsWidgetDataJson to and from a two-element structure: the list "options" at
 * index 0, read and written with the list serializer that the class's $childSerializers holds in
 * slot 0, and the nullable boolean "enabled" at index 1. Both are optional: a missing "options"
 * decodes as an empty list and a missing "enabled" as null (unset), as the class's own defaults
 * are. serialize leaves out an element that holds its default unless the writer asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.chat.protocol.VoiceOptionsWidgetDataJson;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.DeprecationLevel;
import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class VoiceOptionsWidgetDataJsonSerializer implements GeneratedSerializer {
    public static final VoiceOptionsWidgetDataJsonSerializer INSTANCE = new VoiceOptionsWidgetDataJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter builder = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.chat.protocol.VoiceOptionsWidgetDataJson", INSTANCE, 2);
        builder.addOptionalElement("options");
        builder.addOptionalElement("enabled");
        descriptor = builder;
    }

    public VoiceOptionsWidgetDataJsonSerializer() {
    }

    public VoiceOptionsWidgetDataJsonSerializer(int i) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer options = (KSerializer) VoiceOptionsWidgetDataJson.$childSerializers[0].getValue();
        return new KSerializer[]{options, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = VoiceOptionsWidgetDataJsonSerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        LazyValue4[] serializers = VoiceOptionsWidgetDataJson.$childSerializers;
        List options = null;
        Boolean enabled = null;
        // one bit per element found in the input
        int mask = 0;
        int index;
        while ((index = reader.decodeElementIndex(descriptor)) != -1) {
            if (index == 0) {
                options = HatchBridge.decodeListSlot(options, descriptor, reader, serializers, 0);
                mask |= 1;
            } else if (index == 1) {
                enabled = (Boolean) reader.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, enabled);
                mask |= 2;
            } else {
                throw LayoutHelpers.newSized(index);
            }
        }
        reader.endStructure(descriptor);

        // The no-argument constructor gives the defaults: an empty options list and enabled unset.
        VoiceOptionsWidgetDataJson data = new VoiceOptionsWidgetDataJson();
        if ((mask & 1) != 0) {
            data.options = options;
        }
        if ((mask & 2) != 0) {
            data.enabled = enabled;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        VoiceOptionsWidgetDataJson data = (VoiceOptionsWidgetDataJson) obj;
        EncoderChecks.checkArguments(encoder, data);
        SerialDescriptor descriptor = VoiceOptionsWidgetDataJsonSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        if (writer.shouldEncodeElementDefault(descriptor, 0) || !data.options.isEmpty()) {
            KSerializer options = (KSerializer) VoiceOptionsWidgetDataJson.$childSerializers[0].getValue();
            writer.encodeSerializableElement(descriptor, 0, options, data.options);
        }
        if (writer.shouldEncodeElementDefault(descriptor, 1) || data.enabled != null) {
            writer.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, data.enabled);
        }
        writer.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
