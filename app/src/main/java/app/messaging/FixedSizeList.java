/*
 * Abstract list that maps size onto getCount and remove onto getItem. remove(i) returns the item
 * at i without changing the list. add and set are left for subclasses to define.
 */
package app.messaging;

import java.util.AbstractList;
import java.util.List;

import kotlin.jvm.internal.markers.KMutableList;

public abstract class FixedSizeList<E> extends AbstractList<E> implements List<E>, KMutableList {
    public abstract Object getItem(int i);

    public abstract int getCount();

    @Override
    public abstract void add(int i, Object obj);

    @Override
    public abstract Object set(int i, Object obj);

    @Override
    public final E remove(int i) {
        return (E) getItem(i);
    }

    @Override
    public final int size() {
        return getCount();
    }
}
