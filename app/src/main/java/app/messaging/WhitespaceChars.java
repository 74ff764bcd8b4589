/*
 * Lists space, tab and line feed as one shared, writable char array.
 */
package app.messaging;

public abstract class WhitespaceChars {
    public static final char[] whitespaceChars = new char[]{' ', (char) 9, (char) 10};
}
