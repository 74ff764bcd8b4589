/*
 * Groups toolbar parts: animated alpha holders for the back and close icons and for the icons at
 * each position, an animator for the title, a state holder for the subtitle and a menu state.
 */
package app.messaging;

public final class ToolbarState2 {
    public AnimatedAlpha backIcon;
    public AnimatorController titleStyle;

    public AnimatedAlpha closeIcon;

    public AnimatedAlpha leftIcon;

    public AnimatedAlpha rightIcon;

    public MutableStateHolder2 subtitleStyle;

    public AnimatedAlpha bottomIcon;

    public AnimatedAlpha centerIcon;

    public FloatTripleC menuState;

    public AnimatedAlpha topIcon;
}
