/*
 * Builds a new Section12 from a child node field on each call, and returns null when that field is
 * absent.
 */
package app.messaging;

public final class Container5 extends BaseModel2 implements SectionContainerApi {
    @Override
    public SectionApi getSection() {
        ElementNode sectionNode = ModelRuntime.getNodeField(-639172216);
        if (sectionNode != null) {
            return new Section12(sectionNode);
        }
        return null;
    }

    public Container5(ElementNode node) {
        super(node);
    }
}
