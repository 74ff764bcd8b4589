/*
 * Pairs a format action and a format style with an integer mode, with no behavior of its own.
 */
package app.messaging;

public final class ActionEntry {
    public FormatAction handler;
    public FormatStyle helper;
    public int mode;
}
