/*
 * Holds a long and two Strings named first and second.
 */
package app.messaging;

public final class LongStringPairHolder {
    public long time;
    public String first;
    public String second;
}
