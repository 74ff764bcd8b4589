/*
 * Five mutable strings, each null until a caller assigns it.
 */
package app.messaging;

/** Five string values */
public final class FiveTextHolder {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
