/*
 * Entry point of the audience chain: getSection reads the root tree as an OuterWrapperNode, typed
 * as AudienceSection.
 */
package app.messaging;

public final class ParentNode3 extends GraphQlTree implements AudienceSource {
    public ParentNode3(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceSection getSection() {
        return (AudienceSection) getRootTree(OuterWrapperNode.class, 709080902);
    }
}
