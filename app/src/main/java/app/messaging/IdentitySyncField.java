/*
 * Returns a list of string-def values read under one key, passing the GraphQLStringDefUtil
 * instance and the type name GraphQLMAIdentitySyncField.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class IdentitySyncField extends BaseModel2 implements ItemListProvider {
    @Override
    public ImmutableList getItems() {
        return ModelRuntime.getStringDefList(GraphQLStringDefUtil.getInstance(), "GraphQLMAIdentitySyncField", 2058212512);
    }

    public IdentitySyncField(ElementNode elementNode) {
        super(elementNode);
    }
}
