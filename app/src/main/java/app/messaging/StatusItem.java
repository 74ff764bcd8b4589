/*
 * Reads one status entry from the tree: a nullable label, an ItemState value and an id.
 */
package app.messaging;

public final class StatusItem extends GraphQlTree implements StatusItemHolder {

    public StatusItem(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(-1385596168);
    }

    /**
     * Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getCachedEnum as the default argument and casts
     * the result back to ItemState.
     */
    @Override
    public ItemState getState() {
        return (ItemState) getCachedEnum(-1439500848, ItemState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
