/*
 * The values of the one row that the mail store's (msys) social promoted threads query 13 answers
 * with, as CatchUpQueryCallback fills them in.
 */
package app.messaging;

public final class PromotedThreadsFlagResult {
    public Number number;
    public Boolean flag;

    // Leaves every field unset.
    public PromotedThreadsFlagResult(int unused) {}
}
