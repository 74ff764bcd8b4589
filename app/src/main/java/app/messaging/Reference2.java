/*
 * Wraps a GraphQlTree node as Reference3, whose section holder is read as SectionHolder2 through
 * getCachedReinterpret.
 */
package app.messaging;

public final class Reference2 extends GraphQlTree implements Reference3 {

    public Reference2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SectionHolder4 getSectionHolder() {
        return (SectionHolder4) getCachedReinterpret(257262526, SectionHolder2.class, 260933010);
    }
}
