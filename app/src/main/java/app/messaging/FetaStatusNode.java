/*
 * The FETA status node of the FETA query's tree: whether the feature is enabled, read under the
 * same key as FlagNode28 reads it from the node form.
 */
package app.messaging;

public final class FetaStatusNode extends GraphQlTree implements FlagSource {
    public FetaStatusNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(766461912);
    }
}
