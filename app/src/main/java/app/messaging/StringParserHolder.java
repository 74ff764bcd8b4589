/*
 * Pairs a StringParser with a String in fields that start null.
 */
package app.messaging;

public final class StringParserHolder {
    public StringParser parser;
    public String text;
}
