/*
 * Reads three nullable strings of one node; ContainerNode7 builds this class as the TripleString5
 * value returned by getHolderK.
 */
package app.messaging;

public final class SummaryNode5 extends TreeJNI implements TripleString5 {
    public SummaryNode5(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getFirstString2() {
        return getCachedNullableString(1273617316);
    }

    @Override
    public String getSecondString2() {
        // Uses the same field id as DetailNode9.getText45.
        return getCachedNullableString(1615086568);
    }

    @Override
    public String getThirdString() {
        return getCachedNullableString(1516249966);
    }
}
