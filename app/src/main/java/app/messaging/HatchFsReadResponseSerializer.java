/*
 * kotlinx.serialization serializer of HatchFsReadResponse: six optional, nullable elements
 * (content, offset, size, eof, encoding, error). A null element is written only when the format
 * asks for defaults; an element missing from the input stays null.
 */
package app.messaging;

import com.meta.hatch.ui.fileviewer.data.HatchFsReadResponse;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

/**
 * This has the same shape as HatchEnvelopeErrorSerializer but with six elements. None is required,
 * so any subset of them decodes, including an empty structure.
 */
public final class HatchFsReadResponseSerializer implements GeneratedSerializer {
    /**
     * This is the only instance, because the constructor is private. The static block assigns it
     * before building the descriptor, which takes it as its owner.
     */
    public static final HatchFsReadResponseSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        HatchFsReadResponseSerializer instance = new HatchFsReadResponseSerializer();
        INSTANCE = instance;
        // The count of 6 matches the six addElement calls. Their order sets the indexes 0 to 5 for
        // content, offset, size, eof, encoding and error, which serialize and deserialize
        // hard-code.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.meta.hatch.ui.fileviewer.data.HatchFsReadResponse", instance, 6);
        // Passing true marks every element optional, so an omitted key raises no missing-field
        // error and leaves that field null.
        elements.addElement("content", true);
        elements.addElement("offset", true);
        elements.addElement("size", true);
        elements.addElement("eof", true);
        elements.addElement("encoding", true);
        elements.addElement("error", true);
        descriptor = elements;
    }

    private HatchFsReadResponseSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order here follows the descriptor indexes. Each serializer is wrapped as nullable
        // because every field of the response may be null.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class takes no type parameters, so there are no type-parameter serializers to
        // return.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchFsReadResponse value = (HatchFsReadResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // An element is written when the format asks for defaults or when its value is non-null.
        // For example, with defaults off, a response with content set, eof true and the rest null
        // writes only content and eof, and a null error is left out.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.content != null) {
            // The nullable encode call takes the plain serializer and writes a null itself, which
            // matters only when defaults are on.
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.content);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.offset != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, value.offset);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.size != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, value.size);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.eof != null) {
            // A false eof still counts as non-null, so it is written even when defaults are off.
            output.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, value.eof);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.encoding != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.encoding);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.error != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.error);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The locals start as null. An element absent from the input keeps that null, and offset
        // and size stay null rather than becoming 0, because they are Long objects.
        String content = null;
        Long offset = null;
        Long size = null;
        Boolean eof = null;
        String encoding = null;
        String error = null;
        while (true) {
            // An index of -1 ends the structure; any other index picks which local to fill.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // Each decode of an index overwrites its local, so a key that appears twice keeps
                // its later value.
                content = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, content);
            } else if (index == 1) {
                offset = (Long) input.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, offset);
            } else if (index == 2) {
                size = (Long) input.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, size);
            } else if (index == 3) {
                eof = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, eof);
            } else if (index == 4) {
                encoding = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, encoding);
            } else if (index == 5) {
                error = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, error);
            } else {
                // Any index other than -1 or 0 to 5 stops decoding with UnknownFieldException
                // before a response is built.
                throw new UnknownFieldException(index);
            }
        }
        // The structure is ended before the object is built, so a failure while closing it also
        // leaves no response.
        input.endStructure(serialDescriptor);
        // The response is built only after every element has been read. All six fields are then
        // set from the locals, nulls included.
        HatchFsReadResponse response = new HatchFsReadResponse(0);
        response.content = content;
        response.offset = offset;
        response.size = size;
        response.eof = eof;
        response.encoding = encoding;
        response.error = error;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return response;
    }
}
