/*
 * Stand-in for the GraphQL runtime's JSON-backed node (the maker's model over a JSON response),
 * which can't be had. A node wraps one JSON object; its fields are read by name, child objects and
 * lists are read as the node class the caller names (built by its JSONObject constructor), and a
 * node's type code is the hash code of its __typename.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

public class GraphQlNode {
    /** The last failure to build a node class by reflection, kept for callers that report it. */
    public static volatile Throwable lastReflectionError;

    public final JSONObject json;

    public GraphQlNode(JSONObject json) {
        this.json = json;
    }

    private Object raw(String name) {
        Object value = json == null ? null : json.opt(name);
        return value == JSONObject.NULL ? null : value;
    }

    /** Builds a node of cls over json, or null when json is null. */
    public static <T> T wrap(Class<T> cls, JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            return cls.getConstructor(JSONObject.class).newInstance(json);
        } catch (ReflectiveOperationException e) {
            lastReflectionError = e;
            throw new IllegalStateException("Cannot build " + cls.getName(), e);
        }
    }

    public String getString(String name) {
        Object value = raw(name);
        return value == null ? null : value.toString();
    }

    public String getStringValue(String name) {
        return getString(name);
    }

    public String getStringField(String name) {
        return getString(name);
    }

    public String getOptionalString(String name) {
        return getString(name);
    }

    public String getOptString(String name) {
        return getString(name);
    }

    public String optString(String name) {
        return getString(name);
    }

    public String getText(String name) {
        return getString(name);
    }

    public String getRawStringValue(String name) {
        return getString(name);
    }

    /** The string field name; a missing one is an error of the response. */
    public String getRequiredString(String name) {
        String value = getString(name);
        if (value == null) {
            throw new IllegalStateException("Missing required field " + name);
        }
        return value;
    }

    /**
     * The enum field name as a constant of unset's type: null when the field is absent, unset when
     * its value names no constant of that type.
     */
    public <T extends Enum<T>> T getEnum(String name, T unset) {
        String value = getString(name);
        return value == null ? null : constantOf(value, unset);
    }

    private static <T extends Enum<T>> T constantOf(String value, T unset) {
        try {
            return Enum.valueOf(unset.getDeclaringClass(), value.toUpperCase(java.util.Locale.ROOT));
        } catch (IllegalArgumentException e) {
            return unset;
        }
    }

    /**
     * The list field name as constants of unset's type, each read as getEnum reads one: unset for a
     * value that names no constant. Null when the list is missing.
     */
    public <T extends Enum<T>> ImmutableList<T> getEnumList(String name, T unset) {
        ImmutableList<String> values = getStringList(name);
        if (values == null) {
            return null;
        }
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (String value : values) {
            builder.add(constantOf(value, unset));
        }
        return builder.build();
    }

    public boolean getBoolean(String name) {
        Object value = raw(name);
        return value instanceof Boolean ? (Boolean) value : value != null && Boolean.parseBoolean(value.toString());
    }

    public boolean getBooleanValue(String name) {
        return getBoolean(name);
    }

    public long getLong(String name) {
        Long value = optLong(name);
        return value == null ? 0 : value;
    }

    public Long optLong(String name) {
        Object value = raw(name);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? null : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Double optDouble(String name) {
        Object value = raw(name);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? null : Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The list field name as it is given (strings, numbers, JSON objects); null when missing. */
    public ImmutableList getList(String name) {
        Object value = raw(name);
        if (!(value instanceof JSONArray)) {
            return null;
        }
        JSONArray array = (JSONArray) value;
        ImmutableList.Builder<Object> builder = ImmutableList.builder();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item != null && item != JSONObject.NULL) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    public ImmutableList<String> getStringList(String name) {
        ImmutableList list = getList(name);
        if (list == null) {
            return null;
        }
        ImmutableList.Builder<String> builder = ImmutableList.builder();
        for (Object item : list) {
            builder.add(item.toString());
        }
        return builder.build();
    }

    /** The objects of the list field name, each read as cls; null when missing. */
    public <T> ImmutableList<T> getList(String name, Class<T> cls) {
        ImmutableList list = getList(name);
        if (list == null) {
            return null;
        }
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (Object item : list) {
            if (item instanceof JSONObject) {
                builder.add(wrap(cls, (JSONObject) item));
            }
        }
        return builder.build();
    }

    public <T> ImmutableList<T> getModelList(String name, Class<T> cls) {
        return getList(name, cls);
    }

    /** Like getList, but a missing list is an error of the response. */
    public <T> ImmutableList<T> getRequiredList(String name, Class<T> cls) {
        ImmutableList<T> list = getList(name, cls);
        if (list == null) {
            throw new IllegalStateException("Missing required list " + name);
        }
        return list;
    }

    /** The child object name read as cls, or null when it is missing. */
    public <T> T getNode(Class<T> cls, String name) {
        Object value = raw(name);
        return value instanceof JSONObject ? wrap(cls, (JSONObject) value) : null;
    }

    public <T> T getChild(Class<T> cls, String name) {
        return getNode(cls, name);
    }

    public <T> T getObject(Class<T> cls, String name) {
        return getNode(cls, name);
    }

    public <T> T findNode(Class<T> cls, String name) {
        return getNode(cls, name);
    }

    public <T> T getTypedChild(Class<T> cls, String name) {
        return getNode(cls, name);
    }

    public static JSONObject nextJson(Iterator iterator) {
        return (JSONObject) iterator.next();
    }

    public static JSONObject nextJsonObject(Iterator iterator) {
        return (JSONObject) iterator.next();
    }

    public static JSONObject nextObject(Iterator iterator) {
        return (JSONObject) iterator.next();
    }

    /** The hash code of the node's __typename, or 0 when it has none. */
    public static int typeCode(GraphQlNode node) {
        String typeName = node.getString("__typename");
        return typeName == null ? 0 : typeName.hashCode();
    }

    public static int typeOf(GraphQlNode node) {
        return typeCode(node);
    }

    public static int typeId(GraphQlNode node) {
        return typeCode(node);
    }

    public static int getTypeId(GraphQlNode node) {
        return typeCode(node);
    }

    public static int typeCodeOf(GraphQlNode node) {
        return typeCode(node);
    }

    public static int typeIdOf(GraphQlNode node) {
        return typeCode(node);
    }

    public static int typeNameHash(GraphQlNode node) {
        return typeCode(node);
    }

    public static int getTypeCode(GraphQlNode node) {
        return typeCode(node);
    }

    public static int typeHash(GraphQlNode node) {
        return typeCode(node);
    }

    public static int getModelTypeHash(GraphQlNode node) {
        return typeCode(node);
    }

    public static int getTypeTag(GraphQlNode node) {
        return typeCode(node);
    }

    public static Integer optInteger(GraphQlNode node, String name) {
        Long value = node.optLong(name);
        return value == null ? null : value.intValue();
    }

    public static Long optLongOf(GraphQlNode node, String name) {
        return node.optLong(name);
    }

    public static Long getOptionalLong(GraphQlNode node, String name) {
        return node.optLong(name);
    }

    public static long getLong(GraphQlNode node, String name) {
        return node.getLong(name);
    }

    public static long readLong(GraphQlNode node, String name) {
        return node.getLong(name);
    }

    public static int getIntValue(GraphQlNode node, String name) {
        return (int) node.getLong(name);
    }
}
