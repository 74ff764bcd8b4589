/*
 * Mutable RangeSource holding a single long offset, with no behavior.
 */
package app.messaging;

public final class OffsetHolder implements RangeSource {
    public long offset;
}
