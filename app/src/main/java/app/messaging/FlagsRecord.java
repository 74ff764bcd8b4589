/*
 * Reports visible and editable flags as booleans and a nullable placeholder string, each by its
 * own key; MainEnvelope returns this from getFrame.
 */
package app.messaging;

public final class FlagsRecord extends GraphQLTreeNode implements FlagsContract{
    public FlagsRecord(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public boolean isVisible() {
        return getBooleanValue(563644676);
    }

    @Override
    public String getPlaceholderText() {
        return getCachedNullableString(1223469997);
    }

    @Override
    public boolean isEditable() {
        return getBooleanValue(-958911557);
    }
}
