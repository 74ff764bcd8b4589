/*
 * Exposes only the inherited summary and type-name texts and reads no keyed fields of its own.
 */
package app.messaging;

public final class SummaryNode3 extends GraphQlTree implements SummaryInfo {
    public SummaryNode3(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getSummary() {
        return getSummaryText();
    }

    @Override
    public String getTypeName() {
        return getTypeNameText();
    }
}
