/*
 * Status node whose getState reads an enum field, passing
 * StatusState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE to the lookup; StatusLeaf reads the same enum key.
 */
package app.messaging;

public final class StatusValue extends GraphQlTree implements StatusValueView {
    public StatusValue(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.StatusValueView
    public StatusState getState() {
        return (StatusState) getCachedEnum(433215887, StatusState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // X.StatusValueView
    public void clearStatus() {
        getCachedNullableString(3355);
    }
}
