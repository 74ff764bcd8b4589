/*
 * Pairs two primitive ints with a text string that starts out null.
 */
package app.messaging;

public final class IntPairStringHolder {
    public int first;
    public int second;
    public String text;
}
