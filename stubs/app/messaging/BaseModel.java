/*
 * Stand-in for the GraphQL runtime's base of the JSON-backed data models, which can't be had. A
 * model wraps one tree, given as a tree or as the JSON object it is read from; the subclasses name
 * that tree by several field names, all of which hold the same tree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public class BaseModel {
    protected final ElementNode modelRuntime;
    protected final ElementNode node;
    protected final ElementNode model;
    protected final ElementNode runtime;
    protected final ElementNode tree;
    protected final JSONObject json;

    public BaseModel(ElementNode tree) {
        this.modelRuntime = tree;
        this.node = tree;
        this.model = tree;
        this.runtime = tree;
        this.tree = tree;
        this.json = tree == null ? null : tree.getJson();
    }

    public BaseModel(JSONObject json) {
        this(ElementNode.of(json));
    }

    /** The hash code of the model's __typename, or 0 when it has none (as GraphQlNode.typeCode). */
    public static int getTypeId(BaseModel model) {
        String typeName = model.tree == null ? null : model.tree.getTypeName();
        return typeName == null ? 0 : typeName.hashCode();
    }

    /**
     * The model's JSON field name, an object, as a model of the given type (made through its
     * JSONObject constructor); null when the field is missing or not an object.
     */
    protected final <T extends BaseModel> T getModel(Class<T> type, String name) {
        JSONObject object = json == null ? null : json.optJSONObject(name);
        if (object == null) {
            return null;
        }
        try {
            return type.getConstructor(JSONObject.class).newInstance(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The model's one list (the first list field of its tree, as ElementNode.getDefaultList reads it). */
    public static ImmutableList readCollection(BaseModel model) {
        return model.tree.getDefaultList();
    }
}
