/*
 * Looks up ImmutableSetMultimap's emptySet method by name once, through
 * ReflectionUtils.findMethod, for reuse.
 */
package app.messaging;

import com.google.common.collect.ImmutableSetMultimap;

public abstract class EmptySetMultimapMethod {

    public static final ReflectionMethod emptySetMethod = ReflectionUtils.findMethod(ImmutableSetMultimap.class, "emptySet");
}
