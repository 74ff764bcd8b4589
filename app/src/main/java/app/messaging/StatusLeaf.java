/*
 * Status leaf that reads the StatusState enum under the same key as StatusValue.getState and
 * passes the same constant to the lookup.
 */
package app.messaging;

public final class StatusLeaf extends GraphQlTree implements StatusLeafView {
    public StatusLeaf(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.StatusLeafView
    public StatusState getState() {
        return (StatusState) getCachedEnum(433215887, StatusState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
