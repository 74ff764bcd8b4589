/*
 * Encodes and decodes the message reply attribution (MessageReplyAttribution) as text (0),
 * translation (1) and author (2). text is required; translation and author are nullable and
 * default to null, so decoding leaves a missing one null, and encoding leaves out a null one
 * unless the format asks for defaults.
 */
package common;

import app.messaging.GeneratedSerializer;
import app.messaging.KeyWriter;
import app.messaging.MessageReplyAttribution;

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

public final class ReplyAttributionMessageSerializer implements GeneratedSerializer {
    public static final ReplyAttributionMessageSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is made, so the descriptor can be given this
        // serializer.
        ReplyAttributionMessageSerializer instance = new ReplyAttributionMessageSerializer();
        INSTANCE = instance;
        // The count 3 must match the three addElement calls and the indices 0 to 2 used in
        // serialize and deserialize.
        KeyWriter elements = new KeyWriter("com.meta.hatch.model.ReplyAttribution.Message", instance, 3);
        // false makes text required; its absence is caught after decoding ends, not while elements
        // are read.
        elements.addElement("text", false);
        // true marks translation and author optional, matching their nullable serializers in
        // childSerializers.
        elements.addElement("translation", true);
        elements.addElement("author", true);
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
        // Element 0 uses the plain String serializer because text is required; the other two share
        // one nullable wrapper.
        KSerializer optional = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, optional, optional};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MessageReplyAttribution value = (MessageReplyAttribution) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // text is written unconditionally and ahead of the optional elements, so every encoding
        // carries it.
        output.encodeStringElement(desc, 0, value.text);
        // An optional element is written when the format asks for defaults or the value is
        // non-null; for example, a null translation with a non-null author writes only elements 0
        // and 2 unless defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 1) || value.translation != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.translation);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.author != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.author);
        }
        output.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The object is created before the loop and filled field by field as elements arrive, in
        // whatever order the input gives them.
        MessageReplyAttribution value = new MessageReplyAttribution();
        while (true) {
            int index = input.decodeElementIndex(desc);
            // DECODE_DONE ends the loop once the input has no further elements for this structure.
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    value.text = input.decodeStringElement(desc, 0);
                    break;
                case 1:
                    // The field's current value is passed in as the previous value for this
                    // element.
                    value.translation = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.translation);
                    break;
                case 2:
                    value.author = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.author);
                    break;
                default:
                    // An index outside 0 to 2 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // text is checked only after endStructure, so input with no text element throws
        // MissingFieldException naming text and this descriptor's serial name.
        if (value.text == null) {
            throw new MissingFieldException("text", desc.getSerialName());
        }
        return value;
    }
}
