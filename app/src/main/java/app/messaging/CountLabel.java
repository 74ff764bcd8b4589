/*
 * Holds a count, a label and a subtitle; the boxed count is null, not zero, until it is set.
 */
package app.messaging;

public final class CountLabel {
    public Integer count;
    public String label;
    public String subtitle;
}
