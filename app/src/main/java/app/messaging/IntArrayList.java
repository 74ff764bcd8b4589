/*
 * A protobuf-lite repeated int field's list kept in an int array (protobuf's IntArrayList); EMPTY
 * is the immutable empty list that such a field starts with.
 */
package app.messaging;

import java.util.Arrays;

/**
 * Keeps a repeated int field in a plain int array whose first size slots are in use, so values
 * need no boxing. getInt checks each read index, set, add and remove call the base list's
 * ensureIsMutable first, add grows the array when it is full, and get and addInt hand on to getInt
 * and add.
 */
public final class IntArrayList extends AbstractProtoList<Integer> implements IntList {
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0, false);

    private int[] elements;
    private int size;

    public IntArrayList(int[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public IntList mutableCopyWithCapacity(int capacity) {
        // The copy is never shorter than size, so a small capacity still keeps every element: size
        // 5 with capacity 2 gives a length-5 array.
        return new IntArrayList(Arrays.copyOf(elements, Math.max(capacity, size)), size, true);
    }

    @Override
    public Integer get(int index) {
        return getInt(index);
    }

    @Override
    public int getInt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void addInt(int value) {
        add(size, value);
    }

    @Override
    public Integer set(int index, Integer element) {
        ensureIsMutable();
        int previous = getInt(index);
        // getInt above has already checked index, so this write stays inside the slots in use.
        elements[index] = element;
        return previous;
    }

    @Override
    public void add(int index, Integer element) {
        ensureIsMutable();
        // An index equal to size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of " + size);
        }
        if (size == elements.length) {
            // Grows by half plus one, with 10 at least: length 0 becomes 10, length 10 becomes 16.
            elements = Arrays.copyOf(elements, Math.max(10, size * 3 / 2 + 1));
        }
        // Moves the entries from index onward one slot right to open the gap; appending moves
        // nothing.
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Integer remove(int index) {
        ensureIsMutable();
        int previous = getInt(index);
        // Moves the tail left over the removed slot; the old last slot now lies past size and is
        // never read.
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        size--;
        modCount++;
        return previous;
    }
}
