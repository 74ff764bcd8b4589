/*
 * Holds a TextService with two Strings named first and second.
 */
package app.messaging;

public final class StringRefs {
    public TextService service;
    public String first;
    public String second;
}
