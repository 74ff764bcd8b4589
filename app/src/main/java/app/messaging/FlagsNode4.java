/*
 * Typed view over a GraphQlTree that exposes three boolean flags, each read by its own fixed
 * integer key through the inherited getBooleanValue.
 */
package app.messaging;

public final class FlagsNode4 extends GraphQlTree implements LimitData {

    public FlagsNode4(int i, int[] values) {
        super(i, values);
    }

    @Override
    public boolean isEnabled() {
        return getBooleanValue(779865409);
    }

    @Override
    public boolean isVerified() {
        return getBooleanValue(-265953066);
    }

    @Override
    public boolean isPending() {
        return getBooleanValue(-1097481769);
    }
}
