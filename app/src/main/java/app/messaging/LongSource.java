/*
 * Anything that hands out long values by index (see MessagingHelpers2.longAt).
 */
package app.messaging;

public interface LongSource {
    long getLongAt(int index);
}
