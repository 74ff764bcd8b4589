/*
 * Builds a CueResult from a response model by reading two parts of its container node: a summary
 * made of an int and two strings from one field set, and a cached tree. Each part becomes null on
 * its own when the model, container or summary node is missing.
 */
package app.messaging;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

public final class ResultWithTreeMapper implements Function<Object, Object> {
    public static final ResultWithTreeMapper INSTANCE = new ResultWithTreeMapper();

    @Override
    public Object apply(Object obj) {
        TreeJNI treeJNI;
        CueSummary summary;
        CueContainerNode container;
        GraphQLNodeModel077 graphQLNodeModel077 = (GraphQLNodeModel077) obj;
        if (graphQLNodeModel077 == null || (container = graphQLNodeModel077.getContainerNode()) == null) {
            summary = null;
        } else {
            GraphQLNodeModel008 graphQLNodeModel008 = container.getSummaryNode();
            if (graphQLNodeModel008 == null) {
                summary = null;
            } else {
                // The field set is fetched again for each of the three reads. The int is used as
                // read, while both strings are replaced by empty text when absent, so a summary
                // that gets built never holds null strings.
                int i = RectFactory.getNodeFields(graphQLNodeModel008, 2019799088, -1973844842).getIntValue(1635686852);
                String cachedString = RectFactory.getNodeFields(graphQLNodeModel008, 2019799088, -1973844842).getCachedNullableString(-817778335);
                if (cachedString == null) {
                    cachedString = "";
                }
                String cachedString2 = Utils.getCachedString(RectFactory.getNodeFields(graphQLNodeModel008, 2019799088, -1973844842));
                String label = cachedString2 != null ? cachedString2 : "";
                Preconditions2.checkStringNotNull(cachedString);
                summary = new CueSummary(i, cachedString, label);
            }
        }
        // The container is read again here, so the tree is still looked up when only the summary
        // node is missing.
        GraphQLTreeNode containerNode = graphQLNodeModel077 == null ? null : graphQLNodeModel077.getContainerNode();
        if (containerNode == null) {
            treeJNI = null;
        } else {
            treeJNI = containerNode.getCachedNullableTree(-303793002, GraphQLNodeModel007.class, 304833891);
        }
        return new CueResult(summary, treeJNI);
    }
}
