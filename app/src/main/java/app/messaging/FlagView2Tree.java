/*
 * Exposes one boolean, the skippable flag, read with getBooleanValue under key -1635218214.
 */
package app.messaging;

public final class FlagView2Tree extends GraphQlTree implements FlagView2 {
    public FlagView2Tree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public boolean isSkippable() {
        return getBooleanValue(-1635218214);
    }
}
