/*
 * Reads three nullable strings and one int with its presence flag; ListPairNode builds this class
 * as its Info2 child.
 */
package app.messaging;

public final class MetaNode4 extends TreeJNI implements Info2 {
    public MetaNode4(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getText19() {
        return getCachedNullableString(-762666586);
    }

    @Override
    public String getText20() {
        return getCachedNullableString(-1184643414);
    }

    @Override
    public String getText21() {
        return getCachedNullableString(1930845088);
    }

    @Override
    public int getCount7() {
        // Pair this getter with isFlagF, which checks the same id; DetailNode9.getSourceAU reads
        // this id as an enum instead.
        return getIntValue(1931046991);
    }

    @Override
    public boolean isFlagF() {
        return hasFieldValue(1931046991);
    }
}
