/*
 * Returns the typename and a preset string def read with the GraphQLStringDefUtil instance and
 * StringTable12 entry 7; BlockListNode2 lists these nodes under getItems7.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class TextNode14 extends TreeJNI implements TextPair4 {
    public TextNode14(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public String getTitle() {
        return getCachedTypename();
    }

    @Override
    public String getSubtitle() {
        return getCachedPresetStringDef(GraphQLStringDefUtil.A00(), StringTable12.lookupString(7));
    }
}
