package app.messaging;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty, read-only list (Kotlin's EmptyList) under the names its callers use; callers
 * hold it as a List or as this type.
 */
public final class EmptyList2 extends AbstractList implements RandomAccess, Serializable {
    public static final EmptyList2 INSTANCE = new EmptyList2();
    public static final EmptyList2 EMPTY = INSTANCE;
    public static final EmptyList2 instance = INSTANCE;
    public static final EmptyList2 empty = INSTANCE;

    private EmptyList2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
