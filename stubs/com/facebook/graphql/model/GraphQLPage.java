/*
 * Stand-in for one of the GraphQL runtime's generated models (GraphQLPage), which can't be had: a
 * tree model whose fields are read from its tree by key, like the app's other tree models.
 */
package com.facebook.graphql.model;

import app.messaging.BaseModelWithTree;

public class GraphQLPage extends BaseModelWithTree {
    public GraphQLPage(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }
}
