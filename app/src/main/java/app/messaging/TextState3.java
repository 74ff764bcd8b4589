/*
 * Holds a length and five string fields. Nothing ties length to any of the strings.
 */
package app.messaging;

public final class TextState3 {
    public int length;
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
}
