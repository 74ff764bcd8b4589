/*
 * The base of the protobuf-lite repeated-field lists (protobuf's AbstractProtobufList): a list that
 * changes only while isMutable holds.
 */
package app.messaging;

import java.util.AbstractList;

public abstract class AbstractProtoList<E> extends AbstractList<E> implements ProtoList<E> {
    public boolean isMutable;

    protected AbstractProtoList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    @Override
    public void makeImmutable() {
        isMutable = false;
    }

    /** Refuses a change to a list that was made immutable, as protobuf's lists do. */
    protected void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException("The list of a built message cannot change");
        }
    }
}
