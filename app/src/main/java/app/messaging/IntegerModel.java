/*
 * Pairs a nullable Integer count with an ImmutableList reference.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

public final class IntegerModel {
    public Integer count;

    public ImmutableList model;
}
