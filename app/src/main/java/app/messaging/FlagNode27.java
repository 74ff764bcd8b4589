/*
 * Flag view with a name string and a boolean ready state; StatusNode12 holds one, and FlagRefNode
 * reads its name under the same key.
 */
package app.messaging;

public final class FlagNode27 extends GraphQlTree implements FlagApi {
    public FlagNode27(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getFlagName() {
        return getCachedNullableString(2065770551);
    }

    @Override
    public boolean isReady() {
        return getBooleanValue(1554929005);
    }
}
