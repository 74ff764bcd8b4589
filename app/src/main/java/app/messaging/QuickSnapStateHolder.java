/*
 * Pairs an int count, 0 by default, with a QuickSnapState.
 */
package app.messaging;

public final class QuickSnapStateHolder {
    public int count;
    public QuickSnapState quickSnapState;
}
