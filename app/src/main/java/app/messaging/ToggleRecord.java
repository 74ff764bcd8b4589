/*
 * Pairs a required flag, read as a boolean by its own key, with an optional option child built as
 * NamedEntry2.
 */
package app.messaging;

public final class ToggleRecord extends GraphQLTreeNode implements ToggleEntryContract{
    public ToggleRecord(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public boolean isRequired() {
        return getBooleanValue(-2760428);
    }

    @Override
    public NamedContract getOption() {
        return (NamedContract) getCachedNullableTree(-907977868, NamedEntry2.class, -1980602141);
    }
}
