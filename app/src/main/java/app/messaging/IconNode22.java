/*
 * Reads the same label-text key as IconNode7, exposed through LabelHolder2Provider for the
 * secondary icon chain.
 */
package app.messaging;

public final class IconNode22 extends GraphQlTree implements LabelHolder2Provider {
    public IconNode22(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getLabelText() {
        return getCachedNullableString(816450959);
    }
}
