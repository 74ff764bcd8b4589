/*
 * Groups an Origin, a boxed Long id that may be null, and a String.
 */
package app.messaging;

public final class OriginLongStringHolder {
    public Origin origin;
    public Long id;
    public String text;
}
