/*
 * Wraps a single String in a public field, null by default.
 */
package app.messaging;

public final class StringHolderQ {
    public String text;
}
