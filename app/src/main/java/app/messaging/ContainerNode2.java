/*
 * Exposes a section child as a SectionHolder, built as a SectionNode by the inherited
 * getCachedNullableConcreteReinterpret helper, which takes two keys plus the class.
 */
package app.messaging;

public final class ContainerNode2 extends GraphQlTree implements ProfileHolderD {
    public ContainerNode2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final SectionHolder getSection() {
        return (SectionHolder) getCachedNullableConcreteReinterpret(17745340, 80218325, SectionNode.class, -1032056531);
    }
}
