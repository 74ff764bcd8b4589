/*
 * Maps a GraphQL response node to a CueResult that holds only a tree found under one child node,
 * never a summary.
 */
package app.messaging;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

public final class TreeToResultMapper implements Function<Object, Object> {
    public static final TreeToResultMapper INSTANCE = new TreeToResultMapper();

    @Override
    public Object apply(Object obj) {
        GraphQLTreeNode inner;
        GraphQLTreeNode mostRecentResponse = (GraphQLTreeNode) obj;
        TreeJNI treeJNI = null;
        // A null response or a missing child skips the lookup, and the result is still built, with
        // a null tree.
        if (!(mostRecentResponse == null || (inner = CoroutineUtils.getChildNode(mostRecentResponse, GraphQLNodeModel005.class, 1024057791, 9048967)) == null)) {
            treeJNI = inner.getCachedNullableTree(-303793002, GraphQLNodeModel004.class, -1528602267);
        }
        return new CueResult((CueSummary) null, treeJNI);
    }
}
