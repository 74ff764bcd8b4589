/*
 * Stand-in for the maker's native GraphQL runtime's (pando) tree updater (TreeUpdaterJNI), which
 * can't be had. The native tree store is not rebuilt: an updater holds the fields to write, keyed
 * by name, over a base tree (the JSON-backed graphservice TreeJNI, see there), and builds a new
 * tree whose fields are the base's, then each added snapshot's, then the written ones. A nested
 * updater, or a list of them, is built the same way into a child tree or a list of child trees; an
 * enum is written as its name. The cache version, schema and config only tag the native cache.
 */
package com.facebook.pando;

import com.facebook.graphservice.tree.TreeJNI;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TreeUpdaterJNI {
    private final Map values;
    private final TreeJNI baseTree;
    private final String typeName;
    private final List<TreeJNI> snapshots = new ArrayList<>();

    /** Writes values over baseTree. */
    public TreeUpdaterJNI(Map values, TreeJNI baseTree) {
        this.values = values;
        this.baseTree = baseTree;
        this.typeName = null;
    }

    /** Writes values into a new tree of typeName. */
    public TreeUpdaterJNI(String typeName, Map values) {
        this.values = values;
        this.baseTree = null;
        this.typeName = typeName;
    }

    public TreeUpdaterJNI(Map values, TreeJNI baseTree, int cacheVersion, String schema, Object config) {
        this(values, baseTree);
    }

    public TreeUpdaterJNI(String typeName, Map values, int cacheVersion, String schema, Object config) {
        this(typeName, values);
    }

    /** The fields of tree are laid over the base before the written fields. */
    public void addAdditionalSnapshot(TreeJNI tree) {
        if (tree != null) {
            snapshots.add(tree);
        }
    }

    /** The new tree, read as cls. */
    public <T> T treeFromUpdater(Class<T> cls) {
        return TreeJNI.fromJson(toJson(baseTree), cls, 0);
    }

    /** The new tree over base (instead of this updater's own base), read as cls. */
    public <T> T treeFromUpdaterWithBaseState(TreeJNI base, Class<T> cls) {
        return TreeJNI.fromJson(toJson(base), cls, 0);
    }

    /** The fields of the tree this updater builds, over base. */
    protected JSONObject toJson(TreeJNI base) {
        JSONObject json = new JSONObject();
        if (typeName != null) {
            put(json, "__typename", typeName);
        }
        if (base != null) {
            copyInto(base.getJson(), json);
        }
        for (TreeJNI snapshot : snapshots) {
            copyInto(snapshot.getJson(), json);
        }
        for (Object entry : values.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            put(json, String.valueOf(field.getKey()), toJsonValue(field.getValue()));
        }
        return json;
    }

    private static void copyInto(JSONObject from, JSONObject to) {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(to, key, from.opt(key));
        }
    }

    private static void put(JSONObject json, String name, Object value) {
        try {
            json.put(name, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException("Cannot write " + name, e);
        }
    }

    private static Object toJsonValue(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof TreeUpdaterJNI) {
            TreeUpdaterJNI child = (TreeUpdaterJNI) value;
            return child.toJson(child.baseTree);
        }
        if (value instanceof TreeJNI) {
            return ((TreeJNI) value).getJson();
        }
        if (value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Iterable) {
            JSONArray array = new JSONArray();
            for (Object item : (Iterable) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        return value;
    }
}
