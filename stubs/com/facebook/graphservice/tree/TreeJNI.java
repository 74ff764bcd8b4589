/*
 * Stand-in for the GraphQL runtime's native tree (graphservice TreeJNI), which can't be had. The
 * native tree store is not rebuilt: a tree here is a plain JSON object, and each field is found by
 * the hash code of its name (the number the models pass), as the native store keys them. A tree is
 * read as any model class by reinterpret, which wraps the same JSON in that class.
 */
package com.facebook.graphservice.tree;

import com.facebook.graphservice.interfaces.Tree;
import com.google.common.collect.ImmutableList;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TreeJNI implements Tree {
    public final int mTypeTag;
    protected JSONObject mJson;
    private Map<Integer, String> mNames;

    public TreeJNI(int typeTag, int[] fieldIndexes) {
        this.mTypeTag = typeTag;
        this.mJson = new JSONObject();
    }

    public TreeJNI(int typeTag, int[] fieldIndexes, int flags) {
        this(typeTag, fieldIndexes);
    }

    /** The JSON this tree reads. */
    public final JSONObject getJson() {
        return mJson;
    }

    /** Wraps json in cls: a tree class (built by its (int, int[]) form) or a model over a tree. */
    public static <T> T fromJson(JSONObject json, Class<T> cls, int typeTag) {
        if (json == null) {
            return null;
        }
        try {
            for (Constructor<?> c : cls.getDeclaredConstructors()) {
                Class<?>[] p = c.getParameterTypes();
                Object made = null;
                c.setAccessible(true);
                if (p.length == 2 && p[0] == int.class && p[1] == int[].class) {
                    made = c.newInstance(typeTag, null);
                } else if (p.length == 3 && p[0] == int.class && p[1] == int[].class && p[2] == int.class) {
                    made = c.newInstance(typeTag, null, 0);
                } else if (p.length == 1 && TreeJNI.class.isAssignableFrom(p[0]) && p[0] != cls) {
                    made = c.newInstance(fromJson(json, p[0], typeTag));
                } else if (p.length == 1 && p[0] == JSONObject.class) {
                    made = c.newInstance(json);
                }
                if (made != null) {
                    if (made instanceof TreeJNI) {
                        ((TreeJNI) made).mJson = json;
                    }
                    return cls.cast(made);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read a tree as " + cls.getName(), e);
        }
        throw new IllegalArgumentException("No tree constructor in " + cls.getName());
    }

    /** The name of the field whose name hashes to key, or null. */
    protected final String fieldName(int key) {
        if (mNames == null || mNames.size() != mJson.length()) {
            Map<Integer, String> names = new HashMap<>();
            for (Iterator<String> it = mJson.keys(); it.hasNext(); ) {
                String name = it.next();
                names.put(name.hashCode(), name);
            }
            mNames = names;
        }
        return mNames.get(key);
    }

    /** The value of the field keyed key, or null when it is missing or JSON null. */
    protected final Object rawValue(int key) {
        String name = fieldName(key);
        Object value = name == null ? null : mJson.opt(name);
        return value == JSONObject.NULL ? null : value;
    }

    protected final Object rawValue(String name) {
        Object value = mJson.opt(name);
        return value == JSONObject.NULL ? null : value;
    }

    protected final JSONArray rawArray(int key) {
        Object value = rawValue(key);
        return value instanceof JSONArray ? (JSONArray) value : null;
    }

    public boolean hasFieldValue(int key) {
        return rawValue(key) != null;
    }

    public boolean getBooleanValue(int key) {
        Object value = rawValue(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && Boolean.parseBoolean(value.toString());
    }

    public int getIntValue(int key) {
        return (int) getLongValue(key);
    }

    public long getLongValue(int key) {
        Object value = rawValue(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? 0 : Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public double getDoubleValue(int key) {
        Object value = rawValue(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0 : Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Times are seconds since the epoch, stored as numbers. */
    public long getTimeValue(int key) {
        return getLongValue(key);
    }

    public String getTypeName() {
        Object value = rawValue("__typename");
        return value == null ? null : value.toString();
    }

    @Override
    public boolean isValidGraphServicesJNIModel() {
        return mJson != null;
    }

    /** The same tree read as cls. */
    public <T> T reinterpret(Class<T> cls, int typeTag) {
        if (cls.isInstance(this)) {
            return cls.cast(this);
        }
        return fromJson(mJson, cls, typeTag);
    }

    public String getCachedNullableString(int key) {
        Object value = rawValue(key);
        return value == null ? null : value.toString();
    }

    public ImmutableList<String> getCachedStringList(int key) {
        JSONArray array = rawArray(key);
        if (array == null) {
            return null;
        }
        ImmutableList.Builder<String> builder = ImmutableList.builder();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item != null && item != JSONObject.NULL) {
                builder.add(item.toString());
            }
        }
        return builder.build();
    }

    /** The child object keyed key, read as cls (typed as the caller's model type); null when it is missing. */
    @SuppressWarnings("unchecked")
    public <T> T getCachedNullableTree(int key, Class cls, int typeTag) {
        Object value = rawValue(key);
        return value instanceof JSONObject ? (T) fromJson((JSONObject) value, cls, typeTag) : null;
    }

    public ImmutableList getCachedTreeList(int key, Class cls) {
        return getCachedTreeList(key, cls, 0);
    }

    /** The list of child objects keyed key, each read as cls; null when it is missing. */
    public ImmutableList getCachedTreeList(int key, Class cls, int typeTag) {
        JSONArray array = rawArray(key);
        if (array == null) {
            return null;
        }
        ImmutableList.Builder<Object> builder = ImmutableList.builder();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                builder.add(fromJson(item, cls, typeTag));
            }
        }
        return builder.build();
    }

    /** A fragment: the child keyed key when there is one, else this same tree, read as cls. */
    @SuppressWarnings("unchecked")
    public <T> T getCachedReinterpret(int key, Class cls, int typeTag) {
        Object value = rawValue(key);
        if (value instanceof JSONObject) {
            return (T) fromJson((JSONObject) value, cls, typeTag);
        }
        return (T) reinterpret(cls, typeTag);
    }

    public <T> T getCachedNullableReinterpret(int key, Class cls, int typeTag) {
        return getCachedReinterpret(key, cls, typeTag);
    }

    /**
     * A fragment on an abstract type (the interface typeName), read like a nullable fragment: which
     * concrete types implement typeName is the server schema's, and this tree does not hold it.
     */
    public TreeJNI getCachedNullableAbstractReinterpret(int key, String typeName, Class cls, int typeTag) {
        return getCachedNullableReinterpret(key, cls, typeTag);
    }

    /** A fragment on a concrete type: null when this tree's __typename is another type. */
    public <T> T getCachedNullableConcreteReinterpret(int key, int typeNameHash, Class cls, int typeTag) {
        String typeName = getTypeName();
        if (typeName != null && typeName.hashCode() != typeNameHash) {
            return null;
        }
        return getCachedReinterpret(key, cls, typeTag);
    }

    /** The enum constant named by the field keyed key, or unset when it is missing or unknown. */
    public <E extends Enum<E>> E getCachedEnum(int key, E unset) {
        Object value = rawValue(key);
        if (value == null) {
            return unset;
        }
        try {
            return Enum.valueOf(unset.getDeclaringClass(), value.toString());
        } catch (IllegalArgumentException e) {
            return unset;
        }
    }

    /** A string enum of type typeName: its value, or unset when the value is empty. */
    public String getCachedNullableStringDef(int key, String typeName, String unset, Object stringDefs) {
        String value = getCachedNullableString(key);
        if (value == null) {
            return null;
        }
        return value.isEmpty() ? unset : value;
    }

    @Override
    public FieldType getFieldType(String name) {
        Object value = rawValue(name);
        if (!(value instanceof JSONArray)) {
            return null;
        }
        JSONArray array = (JSONArray) value;
        Object first = array.length() == 0 ? null : array.opt(0);
        if (first instanceof Boolean) {
            return FieldType.BOOL_LIST;
        }
        if (first instanceof Integer || first instanceof Long) {
            return FieldType.INT_LIST;
        }
        if (first instanceof Number) {
            return FieldType.DOUBLE_LIST;
        }
        return FieldType.STRING_LIST;
    }

    @Override
    public boolean isDeepEqual(Tree other) {
        return other instanceof TreeJNI && same(mJson, ((TreeJNI) other).mJson);
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof JSONObject && b instanceof JSONObject) {
            JSONObject x = (JSONObject) a;
            JSONObject y = (JSONObject) b;
            if (x.length() != y.length()) {
                return false;
            }
            for (Iterator<String> it = x.keys(); it.hasNext(); ) {
                String name = it.next();
                if (!y.has(name) || !same(x.opt(name), y.opt(name))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray x = (JSONArray) a;
            JSONArray y = (JSONArray) b;
            if (x.length() != y.length()) {
                return false;
            }
            for (int i = 0; i < x.length(); i++) {
                if (!same(x.opt(i), y.opt(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public String toString() {
        return mJson.toString();
    }
}
