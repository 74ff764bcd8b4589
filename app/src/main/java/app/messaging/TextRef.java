/*
 * Pairs a String text with a StringCacheState held in a field named config.
 */
package app.messaging;

public final class TextRef {
    public String text;
    public StringCacheState config;
}
