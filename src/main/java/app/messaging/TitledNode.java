/*
 * Wraps a titled node: a required text child exposed as TextNode16, a label read as an enum-backed
 * string, and an id and name resolved through ContinuationHelper. Nothing is stored, so each
 * getter reads the node again.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class TitledNode extends BaseModel2 implements NamedHolder32 {
    public TitledNode(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final NameAndSource getSourceM() {
        ElementNode elementNode = MessagingHelpers2.getNonNullChild(this.treeReader,
                1907363450);
        return new TextNode16(elementNode);
    }

    @Override
    public final String getLabel6() {
        // Passes a string-definition table and an entry from StringTable12 along with the field
        // key, and returns the label as a String rather than an enum constant.
        return treeReader.getEnumStringField(
                GraphQLStringDefUtil.A00(), StringTable12.lookupString(372),
                1223909392);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    @Override
    public final String getName() {
        return ContinuationHelper.getNameValue(this);
    }
}
