/*
 * Wraps one Guava ImmutableMap reference, which can be replaced even though its contents are
 * fixed.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

public final class ImmutableMapHolder5 {
    public ImmutableMap map;
}
