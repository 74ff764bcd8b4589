/*
 * Top of the rich-content chain: getSection returns a RichSection, which leads on to RichBlock and
 * its tags and ranges.
 */
package app.messaging;

public final class SectionHolder9 extends TreeWithGraphQL implements SectionBase {
    public SectionHolder9(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.SectionBase
    public final RichSectionBase getSection() {
        return (RichSectionBase) super.getCachedNullableTree(686838909, RichSection.class, -1422295071);
    }
}
