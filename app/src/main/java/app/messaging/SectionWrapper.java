/*
 * Implements PayloadSource by returning the Section7 that the inherited getNodeTree builds under
 * key -1205693920.
 */
package app.messaging;

public final class SectionWrapper extends GraphQlTree implements PayloadSource {
    public SectionWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.PayloadSource
    public Section getPayload() {
        return (Section) super.getNodeTree(Section7.class, -1205693920);
    }
}
