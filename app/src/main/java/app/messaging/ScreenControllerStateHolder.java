/*
 * Couples a ScreenController with a LazyValue4 state, both null initially.
 */
package app.messaging;

public final class ScreenControllerStateHolder {
    public ScreenController controller;
    public LazyValue4 state;
}
