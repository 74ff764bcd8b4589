/*
 * When run, dispatches an AnimationCommand built with 52 to the captured state holder. Its sibling
 * runnable does the same with 53.
 */
package app.messaging;

public final class InstantGameArcadeIconEvent52Runnable implements Runnable {
    public static final String __redex_internal_original_name = "InstantGameArcadeFbIconAnimatedComponent$render$3$1";
    public final MutableStateHolder2 stateHolder;

    public InstantGameArcadeIconEvent52Runnable(MutableStateHolder2 pk) {
        this.stateHolder = pk;
    }

    @Override
    public final void run() {
        this.stateHolder.dispatch(new AnimationCommand(52));
    }
}
