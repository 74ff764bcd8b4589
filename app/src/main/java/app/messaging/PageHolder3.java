/*
 * Holds the page title as a keyed child, wrapped as PageTitle and returned as NamedModel3, or null
 * when absent.
 */
package app.messaging;

public final class PageHolder3 extends BaseModel2 implements LabelHolder16 {
    public PageHolder3(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public NamedModel3 getPageTitle() {
        ElementNode objectNode = ModelRuntime.getObjectNode(-1147692044);
        if (objectNode != null) {
            return new PageTitle(objectNode);
        }
        return null;
    }
}
