/*
 * Something that can be walked and that knows how many elements it holds, such as MapEntrySet.
 */
package app.messaging;

import java.util.Iterator;

public interface SizedIterable extends Iterable {
    @Override
    Iterator iterator();

    int size();
}
