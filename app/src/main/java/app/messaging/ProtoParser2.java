/*
 * The base class that most generated protobuf-lite messages extend: a MessageBase whose generated
 * dynamicMethod takes the operation and its argument, with the static parse and message-info
 * helpers under the names the generated classes call.
 */
package app.messaging;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public abstract class ProtoParser2 extends MessageBase {
    public abstract Object dynamicMethod(Integer method, Object arg);

    @Override
    public Object dynamicMethod(Integer method) {
        return dynamicMethod(method, null);
    }

    public MessageBuilderHelper newBuilderForType() {
        return createBuilder();
    }

    /** A builder that starts from this message's fields. */
    public MessageBuilderHelper toBuilder() {
        MessageBuilderHelper builder = createBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    public static RawMessageInfo buildMessageInfo(MessageBase defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    /**
     * Parses a message of the default instance's class. The generated parseFrom methods declare no
     * checked exception, so malformed or incomplete data is thrown as an UncheckedIOException.
     */
    public static MessageBase parseFrom(MessageBase defaultInstance, ByteBuffer data) {
        try {
            return new ProtoParser(defaultInstance).parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static MessageBase parseFrom(MessageBase defaultInstance, byte[] data) {
        try {
            return new ProtoParser(defaultInstance).parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Copies the last part of a message-info table that is filled in two parts: tail from index
     * from on goes to the end of table (the first part is copied in by CollectionUtils2.copyArray).
     */
    public static void copyFieldTail(Object[] tail, int from, Object[] table) {
        int count = tail.length - from;
        System.arraycopy(tail, from, table, table.length - count, count);
    }

    /**
     * Adds each of values to a repeated field's list, as a builder's addAll does; a null value is
     * refused before the list changes.
     */
    public static void addAll(Iterable values, ProtoList list) {
        List added = new ArrayList();
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + added.size() + " is null.");
            }
            added.add(value);
        }
        list.addAll(added);
    }

    /** A mutable copy of a repeated field's list, with room to grow, for a builder to change. */
    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static MessageBase parseFromBuffer(MessageBase defaultInstance, ByteBuffer data) {
        return parseFrom(defaultInstance, data);
    }

    public static MessageBase parseFromInstance(MessageBase defaultInstance, ByteBuffer data) {
        return parseFrom(defaultInstance, data);
    }

    public static MessageBase parseMessage(MessageBase defaultInstance, ByteBuffer data) {
        return parseFrom(defaultInstance, data);
    }
}
