/*
 * Holds a Guava ImmutableMap: the map's contents cannot change, but the field can be reassigned.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

public final class ImmutableMapHolder1 {
    public ImmutableMap map;
}
