/*
 * A protobuf-lite repeated-field list kept in an ArrayList (protobuf's ProtobufArrayList).
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class ProtoArrayList<E> extends AbstractProtoList<E> {
    private final List<E> elements;

    public ProtoArrayList(List<E> elements, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
    }

    @Override
    public ProtoList<E> mutableCopyWithCapacity(int capacity) {
        // The new capacity is at least the current size: asking for 2 on a 5-element list still
        // gives room for 5; the copy is always mutable, whatever this list's state.
        List<E> copy = new ArrayList<>(Math.max(capacity, elements.size()));
        copy.addAll(elements);
        return new ProtoArrayList<>(copy, true);
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public E set(int index, E element) {
        // The mutability check comes before the change, so a refused call leaves the backing list
        // as it was.
        ensureIsMutable();
        E previous = elements.set(index, element);
        // modCount rises once per change, which the base list's iterators compare to notice a list
        // changed while they ran.
        modCount++;
        return previous;
    }

    @Override
    public void add(int index, E element) {
        ensureIsMutable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        ensureIsMutable();
        E removed = elements.remove(index);
        modCount++;
        return removed;
    }
}
