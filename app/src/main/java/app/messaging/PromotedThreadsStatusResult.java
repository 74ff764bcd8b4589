/*
 * The values of the one row that the mail store's (msys) social promoted threads query 15 answers
 * with, as CatchUpQueryCallback fills them in.
 */
package app.messaging;

public final class PromotedThreadsStatusResult {
    public Number number;
    public Boolean flag;

    // Leaves every field unset.
    public PromotedThreadsStatusResult(int unused) {}
}
