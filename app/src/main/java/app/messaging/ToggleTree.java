/*
 * Implements ValidationFlagsApi as three plain booleans from getBooleanValue; unlike FlagTree, it
 * has no presence checks.
 */
package app.messaging;

public final class ToggleTree extends GraphQlTree implements ValidationFlagsApi {
    public ToggleTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public boolean isToggleA() {
        return getBooleanValue(2017228089);
    }

    @Override
    public boolean isToggleB() {
        return getBooleanValue(1667966121);
    }

    @Override
    public boolean isToggleC() {
        return getBooleanValue(-161443050);
    }
}
