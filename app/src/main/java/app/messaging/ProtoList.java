/*
 * The list that a repeated field of a protobuf-lite message holds (protobuf's Internal.ProtobufList):
 * mutable while its message is built, then made immutable with it.
 */
package app.messaging;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList<E> extends List<E>, RandomAccess {
    void makeImmutable();

    /** A mutable copy of this list with room for capacity elements. */
    ProtoList<E> mutableCopyWithCapacity(int capacity);
}
