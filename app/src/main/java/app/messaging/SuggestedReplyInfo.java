/*
 * Exposes three labels: two plain string fields and one enum string.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class SuggestedReplyInfo extends BaseModel2 implements LabelHolder11 {
    @Override
    public String getLabelA() {
        return this.node.getString(1246912830);
    }

    @Override
    public String getLabelB() {
        return this.node.getString(1631003727);
    }

    @Override
    public String getLabelC() {
        // The enum string is read against GraphQLStringDefUtil.A00(), with the entry
        // StringTable12.lookupString(86) passed alongside the key.
        return this.node.getEnumString(GraphQLStringDefUtil.A00(), StringTable12.lookupString(86), -1649467243);
    }

    public SuggestedReplyInfo(ElementNode elementNode) {
        super(elementNode);
    }
}
