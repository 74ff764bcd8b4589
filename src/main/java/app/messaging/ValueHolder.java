/*
 * State container for one PlayerState: applyUpdate acts only on action 0, taking args[0],
 * rejecting null and storing it as value; any other action leaves value unchanged.
 */
package app.messaging;

public final class ValueHolder extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerState value;

    public ValueHolder() {
        super(0);
    }

    @Override
    public final void applyUpdate(SurfaceState2 stateUpdate) {
        Object[] objArr = stateUpdate.args;
        if (stateUpdate.kind == 0) {
            PlayerState playerState = (PlayerState) objArr[0];
            NullChecks.checkNotNullValue(playerState);
            this.value = playerState;
        }
    }

    public ValueHolder(int i) {
        super(0);
    }
}
