/*
 * Holds a HashSet from CollectionFactory; the field is not final and can be replaced.
 */
package app.messaging;

import java.util.HashSet;

public final class HashSetHolder2 {
    public HashSet set = CollectionFactory.newHashSet();
}
