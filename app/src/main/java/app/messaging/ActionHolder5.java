/*
 * Mutable holder for a single Callback, null until a caller assigns it.
 */
package app.messaging;

public final class ActionHolder5 {
    public Callback action;
}
