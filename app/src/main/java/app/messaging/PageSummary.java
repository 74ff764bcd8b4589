/*
 * Summarises a page with a name, heading and footer as strings, plus an optional page holder and
 * an optional range. Each child is wrapped when present and null otherwise.
 */
package app.messaging;

public final class PageSummary extends BaseModel2 implements PageSummaryModel {
    @Override
    public String getName() {
        return ContinuationHelper.getNameValue(this);
    }

    public PageSummary(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public LabelHolder16 getPage() {
        // Looked up by type name and key, then wrapped as PageHolder3, which exposes the page
        // title.
        ElementNode namedObjectNode = ModelRuntime.getNamedObjectNode("Page", 2479791);
        if (namedObjectNode != null) {
            return new PageHolder3(namedObjectNode);
        }
        return null;
    }

    @Override
    public String getHeading() {
        return ModelRuntime.getStringValue(-1425085296);
    }

    @Override
    public String getFooter() {
        return ModelRuntime.getStringValue(-740565257);
    }

    @Override
    public RangeDataModel getRange() {
        // Even a present range needs its has checks before its bounds are used.
        ElementNode objectNode = ModelRuntime.getObjectNode(1901043637);
        if (objectNode != null) {
            return new RangeData(objectNode);
        }
        return null;
    }
}
