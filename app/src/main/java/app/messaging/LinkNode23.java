/*
 * Reads one string-enum field whose enum type name comes from a string table lookup rather than a
 * literal.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class LinkNode23 extends ReactionEntry implements LinkLike {

    @Override
    public String getUrl() {
        return tree.getStringEnumField(GraphQLStringDefUtil.A00(), StringTable12.lookupString(47), -517618225);
    }

    public LinkNode23(ElementNode treeNode) {
        super(treeNode);
    }
}
