/*
 * Converts models to this class and supplies a schema builder, both under the "CurrencyQuantity"
 * name and the id 57213880. fromModel returns null for a null input and reinterprets a model that
 * reports isValidGraphServicesJNIModel.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;

public final class TreeModelCurrencyLookup extends GraphQlTree implements GraphQlNodeMarker {
    public TreeModelCurrencyLookup(final int typeTag, final int[] jniNodeData) {
        super(typeTag, jniNodeData);
    }

    /**
     * Gets the shared tree factory and passes it, the type name and 57213880 to
     * RectFactory.createTreeBuilder. These match the name and id that fromModel uses.
     */
    public static GraphTreeBuilder2 getSchemaType() {
        return RectFactory
            .createTreeBuilder(RectFactory.getTreeFactory(), "CurrencyQuantity", 57213880);
    }

    public static TreeModelCurrencyLookup fromModel(final TreeModelCurrencyLookup model) {
        if (model != null) {
            Tree tree;

            // Every call in this method uses 57213880, so changing the id here means changing
            // getSchemaType as well.
            if (model.isValidGraphServicesJNIModel()) {
                tree = model.reinterpret(TreeModelCurrencyLookup.class, 57213880);
            } else {
                if (!(model instanceof Tree) || !model.isValidGraphServicesJNIModel()) {
                    return null;
                }
                final TreeBuilderJNI builder = (TreeBuilderJNI) RectFactory.getTreeFactory().newTreeBuilder(
                    "CurrencyQuantity",
                    GraphTreeBuilder2.class,
                    57213880,
                    model
                );
                if (builder == null) {
                    return null;
                }
                tree = builder.getResult(TreeModelCurrencyLookup.class, 57213880);
            }
            return (TreeModelCurrencyLookup) tree;
        }
        return null;
    }
}
