/*
 * Pairs two primitive ints with a boxed Integer code that may remain null.
 */
package app.messaging;

public final class IntPairIntegerHolder {
    public int first;
    public int second;
    public Integer code;
}
