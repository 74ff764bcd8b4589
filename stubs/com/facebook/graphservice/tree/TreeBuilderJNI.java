/*
 * Stand-in for the GraphQL runtime's native tree builder (graphservice TreeBuilderJNI), which
 * can't be had: it builds the JSON of a tree field by field, and getResult reads it as the model
 * class the caller names (see TreeJNI).
 */
package com.facebook.graphservice.tree;

import com.facebook.graphservice.interfaces.PaginableList;
import com.facebook.graphservice.interfaces.Tree;
import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class TreeBuilderJNI {
    private final JSONObject mJson = new JSONObject();

    /** A builder of a tree of type typeName (its __typename), or of no named type when null. */
    public TreeBuilderJNI(String typeName) {
        if (typeName != null) {
            put("__typename", typeName);
        }
    }

    /** A builder that starts from a copy of the fields of tree, to update some of them. */
    protected TreeBuilderJNI(Tree tree) {
        setFields(tree);
    }

    /** Sets a scalar field (a string, boolean, number, or null) under name. */
    public TreeBuilderJNI put(String name, Object value) {
        try {
            mJson.put(name, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(name, e);
        }
        return this;
    }

    private static Object jsonOf(Object tree) {
        return tree instanceof TreeJNI ? ((TreeJNI) tree).getJson() : tree;
    }

    public TreeBuilderJNI setString(String name, String value) {
        return put(name, value);
    }

    /**
     * Sets a list of scalars (strings, ints, ...) under name, each item as it is; a null list
     * sets the field to null.
     */
    public TreeBuilderJNI putList(String name, Iterable<?> values) {
        if (values == null) {
            return put(name, null);
        }
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(value == null ? JSONObject.NULL : value);
        }
        return put(name, array);
    }

    public TreeBuilderJNI setNull(String name) {
        return put(name, null);
    }

    /**
     * Sets the tree that builder has built so far under name (a null builder sets null); the
     * field name and alias name the same field here, so only name keys it.
     */
    public TreeBuilderJNI setTreeBuilder(String name, String fieldName, String alias, TreeBuilderJNI builder) {
        return put(name, builder == null ? null : builder.copyJson());
    }

    /** Sets the trees that builders have built so far, as a list under name. */
    public TreeBuilderJNI setTreeBuilderList(String name, String fieldName, String alias, Iterable<?> builders) {
        if (builders == null) {
            return put(name, null);
        }
        JSONArray array = new JSONArray();
        for (Object builder : builders) {
            array.put(builder == null ? JSONObject.NULL : ((TreeBuilderJNI) builder).copyJson());
        }
        return put(name, array);
    }

    private JSONObject copyJson() {
        try {
            return new JSONObject(mJson.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public TreeBuilderJNI setTree(String name, Tree value) {
        return put(name, jsonOf(value));
    }

    public TreeBuilderJNI setTreeList(String name, ImmutableList values) {
        if (values == null) {
            return put(name, null);
        }
        JSONArray array = new JSONArray();
        for (Object value : values) {
            array.put(jsonOf(value));
        }
        return put(name, array);
    }

    /** Sets each field of tree that this builder has not set yet (a tree that isn't a TreeJNI has none). */
    public TreeBuilderJNI setFields(Tree tree) {
        if (tree instanceof TreeJNI) {
            JSONObject json = ((TreeJNI) tree).getJson();
            for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                String name = names.next();
                if (!mJson.has(name)) {
                    put(name, json.opt(name));
                }
            }
        }
        return this;
    }

    /** The tree built so far, read as cls. */
    public <T> T getResult(Class<T> cls, int typeTag) {
        return TreeJNI.fromJson(copyJson(), cls, typeTag);
    }

    /**
     * Sets a paged connection under name: its items under "nodes" and its paging state under
     * "page_info", as GraphQlTree.getCachedPaginableTreeList reads them back.
     */
    public TreeBuilderJNI setPaginableTreeList(String name, PaginableList value) {
        JSONObject connection = new JSONObject();
        JSONArray array = new JSONArray();
        for (Object item : value.list) {
            array.put(jsonOf(item));
        }
        try {
            connection.put("nodes", array);
            if (value.pageInfo != null) {
                connection.put("page_info", jsonOf(value.pageInfo));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(name, e);
        }
        return put(name, connection);
    }
}
