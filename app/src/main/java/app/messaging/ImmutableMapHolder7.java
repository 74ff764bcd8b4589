/*
 * Single-field box for a Guava ImmutableMap, written directly by callers.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

public final class ImmutableMapHolder7 {
    public ImmutableMap map;
}
