/*
 * Six booleans read by getBooleanValue, one string, and one presence check; DetailsHolderNode2
 * returns this node as its details.
 */
package app.messaging;

public final class FlagsNode6 extends GraphQlTree implements FlagsSource {
    public FlagsNode6(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public boolean isFlagA() {
        return super.getBooleanValue(781589047);
    }

    @Override
    public boolean isFlagB() {
        return super.getBooleanValue(1870924728);
    }

    @Override
    public String getText() {
        return super.getCachedNullableString(1093664268);
    }

    @Override
    public boolean isFlagC() {
        return super.getBooleanValue(-1086834574);
    }

    /**
     * This passes the same int as isFlagF, so it is the presence check paired with isFlagF; no
     * getter named for D reads a value.
     */
    @Override
    public boolean hasFlagD() {
        return super.hasFieldValue(444220673);
    }

    @Override
    public boolean isFlagE() {
        return super.getBooleanValue(-1032378393);
    }

    @Override
    public boolean isFlagF() {
        return super.getBooleanValue(444220673);
    }

    @Override
    public boolean isFlagG() {
        return super.getBooleanValue(-669133711);
    }
}
