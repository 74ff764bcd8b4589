/*
 * Two-String holder with first and second fields, null until set.
 */
package app.messaging;

public final class StringPairHolderC2 {
    public String first;
    public String second;
}
