/*
 * Section view that reads its block field as a CardNode through the nullable reinterpret helper
 * and types it as HasSurveyHolder.
 */
package app.messaging;

public final class SectionNode4 extends GraphQlTree implements HasSection {
    public SectionNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasSection
    public HasSurveyHolder getBlock() {
        return (HasSurveyHolder) getCachedNullableReinterpret(1386809595, CardNode.class, -291132495);
    }
}
