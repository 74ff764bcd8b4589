/*
 * Holds one SectionWrapper3 child; its field key is the same one MediaItemEdgeWrapper uses for its
 * node.
 */
package app.messaging;

public final class SectionContainer3 extends TreeJNI implements SectionContainerModel {
    @Override
    public SectionWrapperModel getSectionItem() {
        return (SectionWrapperModel) super.getCachedNullableTree(1652857662, SectionWrapper3.class, 2041744585);
    }

    public SectionContainer3(int i, int[] is) {
        super(i, is);
    }
}
