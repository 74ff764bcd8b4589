/*
 * A Kotlin property reference to the int index field of IndexedItem. get casts its receiver and
 * boxes the field, so a receiver that is not an IndexedItem throws ClassCastException.
 */
package app.messaging;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class IndexProperty extends PropertyReference1Impl {

    public static final IndexProperty INSTANCE = new IndexProperty();

    public IndexProperty() {
        super(IndexedItem.class, "index", "getIndex()I", 0);
    }

    @Override
    public Object get(Object receiver) {
        return Integer.valueOf(((IndexedItem) receiver).index);
    }
}
