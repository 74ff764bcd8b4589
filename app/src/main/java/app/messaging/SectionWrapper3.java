/*
 * Middle layer of the sections chain, exposing one ItemListWrapper7 child under a fixed field key.
 */
package app.messaging;

public final class SectionWrapper3 extends TreeJNI implements SectionWrapperModel {
    @Override
    public ItemListWrapperModel getSection() {
        return (ItemListWrapperModel) super.getCachedNullableTree(966311203, ItemListWrapper7.class, -739214103);
    }

    public SectionWrapper3(int i, int[] is) {
        super(i, is);
    }
}
