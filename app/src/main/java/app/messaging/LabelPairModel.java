/*
 * Reads two optional strings, label and description, each under its own integer key through the
 * inherited cached-string getter.
 */
package app.messaging;

public final class LabelPairModel extends GraphQlTree implements LabelPairModel2 {
    public LabelPairModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(-2127075785);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(-745295414);
    }

}
