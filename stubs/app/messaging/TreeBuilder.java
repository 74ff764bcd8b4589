/*
 * Stand-in for the GraphQL runtime's tree builder under the name the models use (see
 * TreeBuilderJNI): an update builder starts from a copy of the fields of the tree it updates.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;

public class TreeBuilder extends TreeBuilderJNI {
    public TreeBuilder(Tree tree) {
        super(tree);
    }
}
