/*
 * Holds two optional text strings, each under its own integer key, and a name from the dedicated
 * inherited name getter.
 */
package app.messaging;

public final class NamedTextModel2 extends GraphQlTree implements NamedText2 {
    public NamedTextModel2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getFirstText() {
        return getCachedNullableString(139876762);
    }

    @Override
    public String getSecondText() {
        return getCachedNullableString(1782139041);
    }

    @Override
    public String getName() {
        return getCachedName();
    }

}
