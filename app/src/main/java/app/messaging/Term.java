/*
 * Implements TermInfo. Name and value are nullable strings under their own keys, and the
 * description comes from getDescriptionString. The value key, 111972721, is the one Metrics2 reads
 * as its ratio double.
 */
package app.messaging;

public final class Term extends GraphQlTree implements TermInfo {
    public Term(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TermInfo
    public String getTermName() {
        return super.getCachedNullableString(106079);
    }

    @Override // app.messaging.TermInfo
    public String getTermDescription() {
        return super.getDescriptionString();
    }

    @Override // app.messaging.TermInfo
    public String getValue() {
        return super.getCachedNullableString(111972721);
    }
}
