/*
 * The empty list that models and parsers hand out for a missing list (kotlin's emptyList()): one
 * shared, read-only instance under the names its callers use.
 */
package app.messaging;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class EmptyLists extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyLists INSTANCE = new EmptyLists();
    public static final EmptyLists instance = INSTANCE;
    public static final EmptyLists EMPTY = INSTANCE;
    public static final List list = INSTANCE;
    public static final List LIST = INSTANCE;
    public static final List EMPTY_LIST = INSTANCE;
    public static final List emptyList = INSTANCE;

    private EmptyLists() {
    }

    public static List create() {
        return INSTANCE;
    }

    public static List emptyList() {
        return INSTANCE;
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
