/*
 * Throws an ArithmeticException naming the operation s and its operands n and n2 when b is false;
 * otherwise it does nothing.
 */
package app.messaging;

public abstract class OverflowChecks {
    public static void checkOverflow(final boolean b, final String s, final int n, final int n2) {
        if (!b) {
            throw new ArithmeticException(Strings2.concatStringStringStringIntStringIntString("overflow: ", s, "(", ", ", ")", n, n2));
        }
    }
}
