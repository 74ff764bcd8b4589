/*
 * Root of the sections chain, read through keyless getCachedRootTree: SectionContainer3, then
 * SectionWrapper3, ItemListWrapper7 and ItemListFields.
 */
package app.messaging;

public final class SectionsFields extends TreeJNI implements SectionsModel2 {
    @Override
    public SectionContainerModel getSections() {
        return (SectionContainerModel) super.getCachedRootTree(SectionContainer3.class, -1294666636);
    }

    public SectionsFields(int i, int[] is) {
        super(i, is);
    }
}
