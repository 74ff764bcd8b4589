/*
 * Lists ten characters treated as quote marks, starting with the ASCII double quote; the rest are
 * given as code points.
 */
package app.messaging;

public abstract class QuoteCharsHolder {
    public static final char[] quoteChars = {'\"', 8220, 8221, 8222, 171, 187, 12300, 12301, 12302, 12303};
}
