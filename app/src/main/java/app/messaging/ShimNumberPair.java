/*
 * The values of the one row that the mail store's (msys) shim query 86 answers with, as
 * CqlResultDispatchCallback fills them in.
 */
package app.messaging;

public final class ShimNumberPair {
    public Number first;
    public Number second;

    // Leaves every field unset.
    public ShimNumberPair(int unused) {}
}
