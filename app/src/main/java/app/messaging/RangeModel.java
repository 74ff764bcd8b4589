/*
 * Holds two long bounds and a TextFlag model.
 */
package app.messaging;

public final class RangeModel {
    public long start;

    public long end;

    public TextFlag model;
}
