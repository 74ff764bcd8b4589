/*
 * Reads mostly nullable strings of one node, plus a boolean and the typename, and has four void
 * methods that only read a field. ItemListNode8 builds a list of these nodes.
 */
package app.messaging;

public final class ItemNode9 extends TreeJNI implements ThreadControls {
    public ItemNode9(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getText49() {
        return getCachedNullableString(1852205030);
    }

    @Override
    public String getText50() {
        return getCachedNullableString(-1650554971);
    }

    @Override
    public String getText51() {
        return getCachedNullableString(3029410);
    }

    @Override
    public String getText52() {
        return getCachedNullableString(-52027081);
    }

    // Reads the field; the value is not used.
    @Override
    public void clear() {
        getCachedNullableString(701168536);
    }

    @Override
    public String getText53() {
        return getCachedNullableString(1681191174);
    }

    @Override
    public String getText54() {
        return getCachedNullableString(-1399393429);
    }

    @Override
    public String getText55() {
        return getCachedNullableString(-995427962);
    }

    // Reads the field; the value is not used.
    @Override
    public void hide() {
        // Reads through getIntValue, unlike clear, show and reset, which read strings.
        getIntValue(-1939537357);
    }

    @Override
    public String getText56() {
        // Uses the same field id as DetailNode9.getText46.
        return getCachedNullableString(1782139044);
    }

    // Reads the field; the value is not used.
    @Override
    public void show() {
        getCachedNullableString(-1191985434);
    }

    @Override
    public String getText57() {
        // Uses the same field id as DetailNode9.getText48 and ExtendedItemNode.getText41.
        return getCachedNullableString(1855301593);
    }

    @Override
    public String getText58() {
        return getCachedNullableString(-645936693);
    }

    @Override
    public String getTitle5() {
        // Returns the node's typename from getCachedTypename rather than reading a numbered field.
        return getCachedTypename();
    }

    // Reads the field; the value is not used.
    @Override
    public void reset() {
        // Uses the same field id as PairTreeNode.getText10.
        getCachedNullableString(-147132913);
    }

    @Override
    public boolean isFlagM() {
        return getBooleanValue(2024865204);
    }
}
