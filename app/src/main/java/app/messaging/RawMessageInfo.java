/*
 * What a generated message gives for its BUILD_MESSAGE_INFO operation: its default instance, its
 * info string and the objects beside it (field names in field-number order, with the class of each
 * message-typed repeated field or oneof member after it). SchemaRegistry reads the classes from it.
 */
package app.messaging;

public final class RawMessageInfo {
    public final MessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects == null ? new Object[0] : objects;
    }
}
