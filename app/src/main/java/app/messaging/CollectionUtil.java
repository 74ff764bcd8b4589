/*
 * Collection helpers: newSet gives a new empty mutable set.
 */
package app.messaging;

import java.util.HashSet;
import java.util.Set;

public abstract class CollectionUtil {
    public static Set newSet() {
        return new HashSet();
    }
}
