/*
 * Reports a single toggled flag, read from its GraphQlTree data by a fixed key.
 */
package app.messaging;

public final class ToggleNode extends GraphQlTree implements FlagHolderI {
    public ToggleNode(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final boolean isToggled() {
        return getBooleanValue(-389546216);
    }
}
