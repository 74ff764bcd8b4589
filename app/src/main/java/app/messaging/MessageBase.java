/*
 * The base of the app's protobuf-lite messages (the part of protobuf's GeneratedMessageLite that
 * the generated classes and their builders call). A message answers the generated operations
 * through dynamicMethod, whose Integer is the ordinal of protobuf's MethodToInvoke; its fields are
 * read, written and merged by the schema that SchemaRegistry makes for its class.
 */
package app.messaging;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MessageBase implements MessageOrBuilder {
    // The operations of dynamicMethod, in protobuf's MethodToInvoke order.
    public static final Integer GET_MEMOIZED_IS_INITIALIZED = Integer.valueOf(0);
    public static final Integer BUILD_MESSAGE_INFO = Integer.valueOf(2);
    public static final Integer NEW_MUTABLE_INSTANCE = Integer.valueOf(3);
    public static final Integer NEW_BUILDER = Integer.valueOf(4);

    static final Map<Class<?>, MessageBase> defaultInstances = new ConcurrentHashMap<>();

    /**
     * The high bit is set while the message is mutable (a new instance, or one a builder writes);
     * the low 31 bits memoize the serialized size, Integer.MAX_VALUE until it is computed.
     */
    public int memoizedSerializedSize = -1;

    public abstract Object dynamicMethod(Integer method);

    /** Keeps the default instance of its class, immutable from now on. */
    public static <T extends MessageBase> void registerDefaultInstance(T instance, Class<T> cls) {
        instance.memoizedSerializedSize &= Integer.MAX_VALUE;
        defaultInstances.put(cls, instance);
    }

    /** The default instance of a message class, initialising the class if it has not registered yet. */
    static MessageBase defaultInstanceOf(Class<?> cls) {
        MessageBase instance = defaultInstances.get(cls);
        if (instance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = defaultInstances.get(cls);
        }
        return instance;
    }

    public static RawMessageInfo newMessageInfo(MessageBase defaultInstance, String info, Object[] objects) {
        return new RawMessageInfo(defaultInstance, info, objects);
    }

    /**
     * A message whose generated code memoizes 1 is initialized and one that memoizes 0 is not;
     * otherwise each message it holds must be initialized.
     */
    public static boolean isInitialized(MessageBase message) {
        byte memoized = ((Byte) message.dynamicMethod(GET_MEMOIZED_IS_INITIALIZED)).byteValue();
        if (memoized == 1) {
            return true;
        }
        return memoized != 0 && SchemaRegistry.INSTANCE.schemaFor(message.getClass()).isInitialized(message);
    }

    public MessageBuilderHelper createBuilder() {
        return (MessageBuilderHelper) dynamicMethod(NEW_BUILDER);
    }

    public int getSerializedSize() {
        boolean mutable = (memoizedSerializedSize & Integer.MIN_VALUE) != 0;
        int size = memoizedSerializedSize & Integer.MAX_VALUE;
        if (mutable || size == Integer.MAX_VALUE) {
            size = SchemaRegistry.INSTANCE.schemaFor(getClass()).getSerializedSize(this);
            if (!mutable) {
                memoizedSerializedSize = size;
            }
        }
        return size;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        SchemaRegistry.INSTANCE.schemaFor(getClass()).writeTo(this, output);
    }

    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        CodedOutputStream output = CodedOutputStream.newInstance(result);
        try {
            writeTo(output);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        output.checkNoSpaceLeft();
        return result;
    }
}
