/*
 * Holds the fields of one action: strings, ints and booleans each read by a fixed key, plus a
 * nullable RefItemDetailsNode child. ActionItem reaches this class, and the child leads on through
 * RefItemList and RefItemHolder to RefItemDetails.
 */
package app.messaging;

public final class ActionItemDetails extends GraphQLTreeNode implements ActionDetails {
    public ActionItemDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getActionTitle() {
        // The title comes from the keyless getStringValue accessor rather than a keyed read, so no
        // key in this class governs it.
        return getStringValue();
    }

    @Override
    public String getActionSubtitle() {
        return getCachedNullableString(1725067410);
    }

    @Override
    public int getActionCount() {
        return getIntValue(1725551537);
    }

    @Override
    public ItemNodeType getActionRef() {
        return (ItemNodeType) getCachedNullableTree(96891546, RefItemDetailsNode.class, 3684388);
    }

    @Override
    public String getActionKind() {
        return getCachedNullableString(1901043637);
    }

    @Override
    public int getActionPriority() {
        return getIntValue(-147856456);
    }

    @Override
    public String getActionUrl() {
        return getCachedNullableString(19987922);
    }

    @Override
    public String getActionTarget() {
        return getCachedNullableString(-1573629589);
    }

    @Override
    public int getActionIndex() {
        return getIntValue(-1573145462);
    }

    @Override
    public String getActionIcon() {
        return getCachedNullableString(-2076227591);
    }

    @Override
    public String getActionId() {
        // The id here comes from getSourceId, not getIdValue as in most other classes in this
        // package.
        return getSourceId();
    }

    @Override
    public boolean isActionEnabled() {
        return getBooleanValue(588471785);
    }

    @Override
    public boolean isActionVisible() {
        return getBooleanValue(170519418);
    }

    @Override
    public boolean isActionRequired() {
        return getBooleanValue(-145356280);
    }
}
