/*
 * Turns a TreeModelThemeLookup into a tree typed as this class. A null input returns null. A model
 * that reports isValidGraphServicesJNIModel is reinterpreted directly.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;

public final class TreeModelThemeLookup extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelThemeLookup(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    public static TreeModelThemeLookup fromModel(final TreeModelThemeLookup model) {
        if (model != null) {
            Tree tree;

            // The same id, -685673103, is passed to reinterpret, newTreeBuilder and getResult, so
            // change all three together.
            if (model.isValidGraphServicesJNIModel()) {
                tree = model.reinterpret(TreeModelThemeLookup.class, -685673103);
            } else {
                if (!(model instanceof Tree) || !model.isValidGraphServicesJNIModel()) {
                    return null;
                }
                final TreeBuilderJNI builder = (TreeBuilderJNI) RectFactory.getTreeFactory().newTreeBuilder(
                    "MessengerPayTheme",
                    GraphTreeBuilder2.class,
                    -685673103,
                    model
                );
                if (builder == null) {
                    return null;
                }
                tree = builder.getResult(TreeModelThemeLookup.class, -685673103);
            }
            // This cast holds because both reinterpret and getResult were given
            // TreeModelThemeLookup.class.
            return (TreeModelThemeLookup) tree;
        }
        return null;
    }
}
