/*
 * Exposes four strings: two plain string fields, one enum string and one value obtained from
 * MessengerUtils.getAvatarUrl.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class LinkInfo6 extends BaseModel2 implements Strings4 {
    @Override
    public String getStringA() {
        // The field is read as an enum string, with GraphQLStringDefUtil.A00() and the entry
        // StringTable12.lookupString(182) passed alongside the key.
        return this.node.getEnumString(GraphQLStringDefUtil.A00(), StringTable12.lookupString(182), 1939875509);
    }

    @Override
    public String getStringB() {
        return this.node.getString(2140787348);
    }

    @Override
    public String getTitle2() {
        return MessengerUtils.getAvatarUrl(this);
    }

    @Override
    public String getStringC() {
        return this.node.getString(1151387487);
    }

    public LinkInfo6(ElementNode elementNode) {
        super(elementNode);
    }
}
