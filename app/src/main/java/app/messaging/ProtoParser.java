/*
 * The parser of a generated protobuf-lite message class (protobuf's DefaultInstanceBasedParser): it
 * reads the wire format into a new instance of the default instance's class through the schema
 * that SchemaRegistry makes for it. The complete forms check that the result is initialized.
 */
package app.messaging;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Every overload ends in parsePartialFrom over a CodedInputStream, and each parseFrom and
 * parseDelimitedFrom form also passes the result through checkInitialized.
 */
public class ProtoParser implements Parser<MessageBase> {
    /**
     * The five constants are one FieldInfo over the empty extension registry; every overload
     * without a registry argument passes its registry.
     */
    public static final FieldInfo FIELD_INFO = new FieldInfo(ExtensionRegistryLite.getEmptyRegistry());
    public static final FieldInfo fieldInfo = FIELD_INFO;
    public static final FieldInfo defaultFieldInfo = FIELD_INFO;
    public static final FieldInfo DEFAULT_FIELD_INFO = FIELD_INFO;
    public static final FieldInfo DEFAULT_REGISTRY = FIELD_INFO;

    private final MessageBase defaultInstance;

    public ProtoParser(MessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public MessageBase parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // Each parse merges into a new instance asked of the default instance through
        // dynamicMethod, so the default instance passed to the constructor is not the one filled.
        MessageBase message = (MessageBase) defaultInstance.dynamicMethod(MessageBase.NEW_MUTABLE_INSTANCE);
        // The schema is looked up by the new message's runtime class.
        SchemaRegistry.Schema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
        // InvalidProtocolBufferException is itself an IOException, so it is caught first and
        // rethrown unchanged; any other IOException is wrapped in one.
        try {
            schema.mergeFrom(message, input);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        // The message is frozen only after a merge that ended without an exception; a failed parse
        // throws before this.
        schema.makeImmutable(message);
        // Clearing the sign bit keeps the low 31 bits of the memoized size: Integer.MIN_VALUE | 12
        // becomes 12, and -1 becomes Integer.MAX_VALUE.
        message.memoizedSerializedSize &= Integer.MAX_VALUE;
        return message;
    }

    private static MessageBase checkInitialized(MessageBase message) throws InvalidProtocolBufferException {
        // A null message passes through unchecked.
        if (message != null && !MessageBase.isInitialized(message)) {
            // Missing required fields surface as InvalidProtocolBufferException with a
            // MissingFieldsException cause, so callers catch one exception type.
            throw new InvalidProtocolBufferException(new MissingFieldsException("Message missing required fields"));
        }
        return message;
    }

    @Override
    public MessageBase parsePartialFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parsePartialFrom(input, FIELD_INFO.registry);
    }

    @Override
    public MessageBase parseFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // parseFrom differs from parsePartialFrom only by the required-field check on the result.
        return checkInitialized(parsePartialFrom(input, registry));
    }

    @Override
    public MessageBase parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return parseFrom(input, FIELD_INFO.registry);
    }

    @Override
    public MessageBase parseFrom(ByteBuffer data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // The buffer is read from its position to its limit.
        return parseFrom(CodedInputStream.newInstance(data), registry);
    }

    @Override
    public MessageBase parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(data, FIELD_INFO.registry);
    }

    @Override
    public MessageBase parsePartialFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // A ByteString is read through its own coded input.
        return parsePartialFrom(data.newCodedInput(), registry);
    }

    @Override
    public MessageBase parsePartialFrom(ByteString data) throws InvalidProtocolBufferException {
        return parsePartialFrom(data, FIELD_INFO.registry);
    }

    @Override
    public MessageBase parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return checkInitialized(parsePartialFrom(data, registry));
    }

    @Override
    public MessageBase parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(data, FIELD_INFO.registry);
    }

    @Override
    public MessageBase parsePartialFrom(byte[] data, int offset, int length, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // Only the slice is read: offset 4 with length 10 parses bytes 4 to 13 of the array.
        return parsePartialFrom(CodedInputStream.newInstance(data, offset, length), registry);
    }

    @Override
    public MessageBase parsePartialFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
        return parsePartialFrom(data, offset, length, FIELD_INFO.registry);
    }

    @Override
    public MessageBase parsePartialFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // The whole-array forms use offset 0 and the array's full length.
        return parsePartialFrom(data, 0, data.length, registry);
    }

    @Override
    public MessageBase parsePartialFrom(byte[] data) throws InvalidProtocolBufferException {
        return parsePartialFrom(data, 0, data.length, FIELD_INFO.registry);
    }

    @Override
    public MessageBase parseFrom(byte[] data, int offset, int length, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return checkInitialized(parsePartialFrom(data, offset, length, registry));
    }

    @Override
    public MessageBase parseFrom(byte[] data, int offset, int length) throws InvalidProtocolBufferException {
        return parseFrom(data, offset, length, FIELD_INFO.registry);
    }

    @Override
    public MessageBase parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return parseFrom(data, 0, data.length, registry);
    }

    @Override
    public MessageBase parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(data, 0, data.length, FIELD_INFO.registry);
    }

    @Override
    public MessageBase parsePartialFrom(InputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // The stream is read as one message up to its end; the delimited forms below read only a
        // length-prefixed part.
        return parsePartialFrom(CodedInputStream.newInstance(input), registry);
    }

    @Override
    public MessageBase parsePartialFrom(InputStream input) throws InvalidProtocolBufferException {
        return parsePartialFrom(input, FIELD_INFO.registry);
    }

    @Override
    public MessageBase parseFrom(InputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return checkInitialized(parsePartialFrom(input, registry));
    }

    @Override
    public MessageBase parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseFrom(input, FIELD_INFO.registry);
    }

    /** Reads a varint length and then that many bytes as one message; null at the end of the stream. */
    @Override
    public MessageBase parsePartialDelimitedFrom(InputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        byte[] data;
        try {
            // The first byte is read on its own so that an empty stream yields null;
            // readRawVarint32 then carries on the varint from that byte, e.g. a first byte of 0x03
            // gives a 3-byte array.
            int firstByte = input.read();
            if (firstByte == -1) {
                return null;
            }
            data = new byte[CodedInputStream.readRawVarint32(firstByte, input)];
            // readFully throws EOFException, an IOException wrapped below, when the stream ends
            // before the stated length.
            new DataInputStream(input).readFully(data);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
        // Parsing from the copied array means the message cannot read past its stated length into
        // the next one.
        return parsePartialFrom(data, registry);
    }

    @Override
    public MessageBase parsePartialDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parsePartialDelimitedFrom(input, FIELD_INFO.registry);
    }

    @Override
    public MessageBase parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // Null at the end of the stream passes through checkInitialized, so parseDelimitedFrom
        // also returns null there.
        return checkInitialized(parsePartialDelimitedFrom(input, registry));
    }

    @Override
    public MessageBase parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(input, FIELD_INFO.registry);
    }
}
