/*
 * kotlinx.serialization serializer of HatchEnvelopeError: three optional, nullable elements
 * (code, message, retryable). A null element is written only when the format asks for defaults;
 * an element missing from the input stays null.
 */
package app.messaging;

import com.meta.hatch.json.HatchEnvelopeError;

import kotlin.DeprecationLevel;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

/**
 * The HIDDEN level stops Kotlin source from naming this declaration, and INSTANCE is the one
 * object it exposes.
 */
@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class HatchEnvelopeErrorSerializer implements GeneratedSerializer {
    /**
     * This is the only instance, because the constructor is private. The static block creates it
     * before the descriptor, since the descriptor takes it as its owner.
     */
    public static final HatchEnvelopeErrorSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        HatchEnvelopeErrorSerializer instance = new HatchEnvelopeErrorSerializer();
        INSTANCE = instance;
        // The count of 3 matches the three addElement calls. Their order sets the indexes that
        // serialize and deserialize use: 0 for code, 1 for message and 2 for retryable.
        PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.meta.hatch.json.HatchEnvelopeError", instance, 3);
        // Passing true marks each element optional, so input that omits one raises no
        // missing-field error and leaves that element null.
        elements.addElement("code", true);
        elements.addElement("message", true);
        elements.addElement("retryable", true);
        descriptor = elements;
    }

    private HatchEnvelopeErrorSerializer() {}

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order here follows the descriptor indexes. Each serializer is wrapped as nullable
        // because every element of HatchEnvelopeError may be null.
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class takes no type parameters, so there are no type-parameter serializers to
        // return.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        HatchEnvelopeError value = (HatchEnvelopeError) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // An element is written when the format asks for defaults or when its value is non-null.
        // For example, with defaults off, a null code, a set message and retryable false give only
        // message and retryable in the output, because false is still non-null.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.code != null) {
            // The nullable encode call takes the plain string serializer and writes a null itself,
            // which matters when defaults are on and code is null.
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.code);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.message != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.message);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.retryable != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, value.retryable);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The locals start as null, which is the value an element absent from the input ends with.
        String code = null;
        String message = null;
        Boolean retryable = null;
        while (true) {
            // An index of -1 ends the structure; any other index picks the element to read next.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // Each decode of an index overwrites its local, so if a key arrives twice, the
                // later value is the one that is kept.
                code = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, code);
            } else if (index == 1) {
                message = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, message);
            } else if (index == 2) {
                retryable = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, retryable);
            } else {
                // Any index other than -1, 0, 1 or 2 stops decoding with UnknownFieldException,
                // and no object is built.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The object is built only after the whole structure has been read and ended. Every field
        // is then set from its local, nulls included.
        HatchEnvelopeError error = new HatchEnvelopeError(0);
        error.code = code;
        error.message = message;
        error.retryable = retryable;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return error;
    }
}
