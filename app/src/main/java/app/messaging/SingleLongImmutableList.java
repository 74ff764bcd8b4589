/*
 * An immutable Guava list holding exactly one fixed Long id, built once.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public abstract class SingleLongImmutableList {
    public static final ImmutableList ids = ImmutableList.of(Long.valueOf(829606811485905L));
}
