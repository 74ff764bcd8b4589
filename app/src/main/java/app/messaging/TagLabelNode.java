/*
 * Reads one nullable summary string from the tree through SummaryHolder2.
 */
package app.messaging;

public final class TagLabelNode extends GraphQlTree implements SummaryHolder2 {

    public TagLabelNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getSummary() {
        return getCachedNullableString(715085080);
    }
}
