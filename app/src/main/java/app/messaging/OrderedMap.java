/*
 * A LinkedHashMap that keeps its entries in insertion order.
 */
package app.messaging;

import java.util.LinkedHashMap;

public final class OrderedMap<K, V> extends LinkedHashMap<K, V> {
}
