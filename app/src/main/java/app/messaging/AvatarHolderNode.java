/*
 * Returns a SectionGroupApi built as a MediaDetailNode2 through getCachedReinterpret, which links
 * the avatar chain to media details.
 */
package app.messaging;

public final class AvatarHolderNode extends GraphQlTree implements SlotHolderB {
    public AvatarHolderNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SectionGroupApi getSectionGroup() {
        return (SectionGroupApi) getCachedReinterpret(-373560263, MediaDetailNode2.class, -719086250);
    }
}
