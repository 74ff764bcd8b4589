/*
 * Pairs a long with a Kotlin TimedValue, which carries a value together with a duration.
 */
package app.messaging;
import kotlin.time.TimedValue;

public final class LongTimedValueHolder {
    public long time;
    public TimedValue value;
}
