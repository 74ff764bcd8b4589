/*
 * Walks an ImmutableList of user ids by index; it is Closeable, but close releases nothing.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.io.Closeable;
import java.util.Iterator;

public final class UserIdIterator implements Iterator, Closeable {

    public ImmutableList userIds;
    public int position;

    @Override
    public void close() {
    }

    @Override
    public boolean hasNext() {
        return (position + 1) < userIds.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw CollectionFactory.newException("User Ids exhausted");
        }
        // position is incremented before the read, so it always holds the index of the last id
        // returned and each call reads index position + 1.
        return userIds.get(++position);
    }

    @Override
    public void remove() {
        // Removal is unsupported because the backing list is immutable.
        throw CoroutineUtils.newUnsupportedException("UserIdOmnistoreIterator does not support remove()");
    }
}
