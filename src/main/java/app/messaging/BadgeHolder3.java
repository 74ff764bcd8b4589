/*
 * Wraps the optional child node under one key as a BadgeList3 footer, and returns null when the
 * runtime finds no node there.
 */
package app.messaging;

public final class BadgeHolder3 extends BaseModel2 implements FooterSource {

    @Override
    public final BadgeListModel3 getFooter() {
        ElementNode node = modelRuntime.getNodeField(252648705);

        if (node != null) {
            return new BadgeList3(node);
        }
        return null;
    }

    public BadgeHolder3(ElementNode element) {
        super(element);
    }
}
