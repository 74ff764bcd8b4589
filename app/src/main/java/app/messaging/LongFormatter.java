/*
 * Formats a primitive long into a String through one method.
 */
package app.messaging;

public interface LongFormatter
{
    String format(long value);
}
