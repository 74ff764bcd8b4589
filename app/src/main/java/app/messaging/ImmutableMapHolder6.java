/*
 * Holds one Guava ImmutableMap in a public field, null until set.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

public final class ImmutableMapHolder6 {
    public ImmutableMap map;
}
