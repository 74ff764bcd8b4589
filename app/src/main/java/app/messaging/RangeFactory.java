/*
 * Builds a CreatedRange from a source, int start and end, and a flag.
 */
package app.messaging;

public interface RangeFactory {
    CreatedRange createRange(RangeSource value, int start, int end, boolean flag);
}
