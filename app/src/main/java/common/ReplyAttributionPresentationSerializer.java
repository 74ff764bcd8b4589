/*
 * Encodes and decodes the presentation reply attribution (PresentationReplyAttribution) under the
 * element names that PresentationSerializer gives it: presentationEventId (0, the title, required),
 * preview (1, the subtitle), previewImagePath (2, the image) and replyToText (3, the footer). The
 * last three are nullable and default to null, so decoding leaves a missing one null, and encoding
 * leaves out a null one unless the format asks for defaults.
 */
package common;

import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.PresentationReplyAttribution;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ReplyAttributionPresentationSerializer implements GeneratedSerializer {
    public static final ReplyAttributionPresentationSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ReplyAttributionPresentationSerializer instance = new ReplyAttributionPresentationSerializer();
        INSTANCE = instance;
        KeyWriter elements = new KeyWriter("com.meta.hatch.model.ReplyAttribution.Presentation", instance, 4);
        elements.addElement("presentationEventId", false);
        elements.addElement("preview", true);
        elements.addElement("previewImagePath", true);
        elements.addElement("replyToText", true);
        descriptor = elements;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer optional = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, optional, optional, optional};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PresentationReplyAttribution value = (PresentationReplyAttribution) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.title);
        String[] optional = {value.subtitle, value.image, value.footer};
        for (int i = 0; i < optional.length; i++) {
            if (output.shouldEncodeElementDefault(desc, i + 1) || optional[i] != null) {
                output.encodeNullableSerializableElement(desc, i + 1, StringSerializer.INSTANCE, optional[i]);
            }
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        PresentationReplyAttribution value = new PresentationReplyAttribution();
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    value.title = input.decodeStringElement(desc, 0);
                    break;
                case 1:
                    value.subtitle = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.subtitle);
                    break;
                case 2:
                    value.image = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.image);
                    break;
                case 3:
                    value.footer = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.footer);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        if (value.title == null) {
            throw new MissingFieldException("presentationEventId", desc.getSerialName());
        }
        return value;
    }
}
