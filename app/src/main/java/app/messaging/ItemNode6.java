/*
 * Read-only ItemLabel view over a GraphQlTree node. Its string, priority and name getters use the
 * same keys as ItemListNode6, but it has no prefix, suffix or options fields.
 */
package app.messaging;

public final class ItemNode6 extends GraphQlTree implements ItemLabel {
    public ItemNode6(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public String getShortText() {
        return getCachedNullableString(139876762);
    }

    @Override
    public int getPriority() {
        return getIntValue(1096390062);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(1782139041);
    }

    @Override
    public boolean isDefault() {
        // Passes the priority key to hasFieldValue, so it asks about that field rather than
        // reading its int value.
        return hasFieldValue(1096390062);
    }

    @Override
    public String getName() {
        return getDisplayNameText();
    }
}
