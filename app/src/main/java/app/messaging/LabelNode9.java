/*
 * Link label that pairs a source URL with a target URL, both nullable strings read by
 * getCachedNullableString under separate keys.
 */
package app.messaging;

public final class LabelNode9 extends GraphQlTree implements LinkLabel4 {
    public LabelNode9(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getSourceUrl() {
        return getCachedNullableString(1292959499);
    }

    @Override
    public String getTargetUrl() {
        return getCachedNullableString(1253979765);
    }
}
