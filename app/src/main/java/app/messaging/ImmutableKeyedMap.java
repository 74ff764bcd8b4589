/*
 * Immutable map contract whose withEntry and withoutKey return an ImmutableKeyedMap, with
 * getEntries exposing an immutable entry set.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;

public interface ImmutableKeyedMap<K, V> extends ImmutableMap<K, V> {
    ImmutableSet getEntries();

    ImmutableKeyedMap withEntry(Object key, Object value);

    ImmutableKeyedMap withoutKey(Object key);
}
