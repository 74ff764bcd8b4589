/*
 * Exposes one boolean read under a fixed key; RootNode4 returns it as its flag root.
 */
package app.messaging;

public final class FlagNode14 extends GraphQlTree implements EnabledProvider3 {
    public FlagNode14(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(-1638622174);
    }
}
