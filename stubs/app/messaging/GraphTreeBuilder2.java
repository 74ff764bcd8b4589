/*
 * Stand-in for a generated tree builder of the GraphQL runtime, which can't be had: the tree
 * builder under the name the models ask GraphServiceFactory for.
 */
package app.messaging;

import com.facebook.graphservice.tree.TreeBuilderJNI;

public class GraphTreeBuilder2 extends TreeBuilderJNI {
    public GraphTreeBuilder2(String typeName) {
        super(typeName);
    }
}
