/*
 * Exposes four optional children, each under its own key and each given its own wrapper type. An
 * absent child yields null from its getter only, so the four are independent of each other.
 * Sections one, two and four take their title from MessengerUtils.getDisplayName, while
 * ThirdSectionWrapper instead returns a frame through AppHelpers.unwrapCachedResult.
 */
package app.messaging;

public final class SectionGroupWrapper extends BaseModel2 implements SectionGroup2 {
    public SectionGroupWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public FirstSection getFirstChild() {
        ElementNode child = this.node.getChildNode(989304983);
        if (child == null) {
            return null;
        }
        return new FirstSectionWrapper(child);
    }

    @Override
    public SecondSection getSecondChild() {
        ElementNode child = this.node.getChildNode(-1095077504);
        if (child == null) {
            return null;
        }
        return new SecondSectionWrapper(child);
    }

    @Override
    public ThirdSection getThirdChild() {
        ElementNode child = this.node.getChildNode(-338181376);
        if (child == null) {
            return null;
        }
        return new ThirdSectionWrapper(child);
    }

    @Override
    public FourthSection getFourthChild() {
        ElementNode child = this.node.getChildNode(-582346439);
        if (child == null) {
            return null;
        }
        return new FourthSectionWrapper(child);
    }
}
