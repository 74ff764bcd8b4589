/*
 * The empty immutable list, one shared instance: the value that states start their list fields
 * with (SettingsState4's mode). Reading an index fails as for any empty list, and it cannot be
 * changed.
 */
package app.messaging;

import java.util.AbstractList;
import java.util.RandomAccess;

import kotlinx.collections.immutable.ImmutableList;

public final class EmptyState8 extends AbstractList implements ImmutableList, RandomAccess {
    public static final EmptyState8 INSTANCE = new EmptyState8();

    private EmptyState8() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        return ImmutableList.DefaultImpls.subList(this, fromIndex, toIndex);
    }
}
