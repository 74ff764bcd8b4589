/*
 * Supplies a label text as a nullable string, read under one key through getCachedNullableString.
 */
package app.messaging;

public final class IconNode7 extends GraphQlTree implements LabelHolderProvider {
    public IconNode7(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getLabelText() {
        return getCachedNullableString(816450959);
    }
}
