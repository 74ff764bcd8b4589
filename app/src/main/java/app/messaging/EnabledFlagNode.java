/*
 * Reports one boolean field of the tree node as the toggled state of ToggleHolder2.
 */
package app.messaging;

public final class EnabledFlagNode extends GraphQlTree implements ToggleHolder2 {

    public EnabledFlagNode(int offset, int[] layout) {
        super(offset, layout);
    }

    @Override
    public boolean isToggled() {
        // A primitive boolean comes back, so callers never see a null here.
        return getBooleanValue(76603392);
    }
}
