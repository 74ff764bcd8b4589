/*
 * The input of a GraphQL mutation that a model builds field by field: each setter puts its value
 * under the field's name among the call's arguments (a scalar, an enum, or a nested tree).
 */
package app.messaging;

import com.facebook.graphql.calls.GraphQlCallInput;

public abstract class GraphQLModelBase extends GraphQlCallInput implements ModelTreeBuilder {
    public final int modelType;

    public GraphQLModelBase(int modelType) {
        this.modelType = modelType;
    }

    public void setBoolean(String name, Boolean value) {
        getParams().put(name, value);
    }

    public void setInt(String name, Integer value) {
        getParams().put(name, value);
    }

    public void setEnumField(Object value, String name) {
        getParams().put(name, value);
    }

    public void setTree(Object tree, String name) {
        getParams().put(name, tree);
    }

    /**
     * Puts a nested tree under the field name; the two other names are those of its type and of
     * its model, which the call's arguments don't keep.
     */
    public void setTreeBuilder(String name, String typeName, String modelName, Object treeBuilder) {
        getParams().put(name, treeBuilder);
    }
}
