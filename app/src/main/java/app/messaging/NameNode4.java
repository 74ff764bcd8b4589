/*
 * Holds a headline and a subheadline, each a keyed string read on demand;
 * NamedEntityNode.getEntityNames builds one of these per element.
 */
package app.messaging;

public final class NameNode4 extends BaseModel2 implements HeadlineNode {
    @Override
    public final String getHeadline() {
        return ModelRuntime.getString(-2105145866);
    }

    @Override
    public final String getSubheadline() {
        return ModelRuntime.getString(-1464536140);
    }

    public NameNode4(ElementNode elementNode) {
        super(elementNode);
    }
}
