/*
 * Tree-backed record exposing two boolean flags, each read from the base class under its own
 * numeric key.
 */
package app.messaging;

public final class DetailsFlagsTree extends TreeWithBuilder implements DetailsFlagsInterface {
    public DetailsFlagsTree(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(2029915398);
    }

    @Override
    public boolean isVisible() {
        return getBooleanValue(2087901169);
    }
}
