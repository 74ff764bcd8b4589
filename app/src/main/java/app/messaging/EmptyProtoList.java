/*
 * The empty, immutable list that a repeated field of a protobuf-lite message starts with; a builder
 * that adds to it works on a mutable copy (a ProtoArrayList).
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collections;

public final class EmptyProtoList<E> extends AbstractProtoList<E> {
    public static final EmptyProtoList INSTANCE = new EmptyProtoList();
    public static final EmptyProtoList EMPTY = INSTANCE;
    public static final EmptyProtoList EMPTY_LIST = INSTANCE;

    private EmptyProtoList() {
        super(false);
    }

    @Override
    public ProtoList<E> mutableCopyWithCapacity(int capacity) {
        return new ProtoArrayList<>(new ArrayList<>(capacity), true);
    }

    @Override
    public E get(int index) {
        return Collections.<E>emptyList().get(index);
    }

    @Override
    public int size() {
        return 0;
    }
}
