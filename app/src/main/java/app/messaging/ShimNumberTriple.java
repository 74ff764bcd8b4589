/*
 * The values of the one row that the mail store's (msys) shim query 105 answers with, as
 * CqlResultDispatchCallback fills them in.
 */
package app.messaging;

public final class ShimNumberTriple {
    public Number first;
    public Number second;
    public Number third;

    // Leaves every field unset.
    public ShimNumberTriple(int unused) {}
}
