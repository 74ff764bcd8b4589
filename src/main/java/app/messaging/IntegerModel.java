/*
 * Pairs a nullable Integer count with an ItemState reference.
 */
package app.messaging;

public final class IntegerModel {
    public Integer count;

    public ItemState model;
}
