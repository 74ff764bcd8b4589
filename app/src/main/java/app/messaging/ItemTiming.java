/*
 * Timing contract whose start and end getters each take a caller-supplied Clock and return a long.
 */
package app.messaging;

public interface ItemTiming extends StringIntegerProvider {
    long getStartTime(Clock clock);

    long getEndTime(Clock clock);
}
