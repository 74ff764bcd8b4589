package app.messaging;

/**
 * Parses the text of a StringParserHolder.
 */
public final class StringParser {
}
