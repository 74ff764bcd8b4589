/*
 * The insets of the view that hosts a card stack; CardStackLayoutParamsFactory reads the top one
 * each time it builds the stack's layout.
 */
package app.messaging;

public final class HostInsets {
    public int topInset;
}
