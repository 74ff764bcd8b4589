package com.facebook.pando;

import app.messaging.NodeStoreHolder;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

/**
 * Reads one field of a node from the node store's native getters, for the store's shared field
 * cache. The id names the read, as the store numbers them: 1 boolean, 2 boolean list, 3 double,
 * 5 double list, 6 presence, 7 int, 8 int list, 9 long, 11 long list, 12 node, 14 node list,
 * 15 string, 16 string list; 4, 10 and 13 read the field's state, which the double, long and node
 * reads ask for when their value is ambiguous. Values are decoded as the store decodes its uncached
 * reads, and node keys become the store's shared holders. The getters and decoders are the store's
 * own private members, reached by reflection.
 */
public final class FieldLoader implements Function0<Object> {
    private final NodeStoreHolder node;
    private final NodeStoreJNI store;
    private final String fieldName;
    private final int id;

    public FieldLoader(NodeStoreHolder node, NodeStoreJNI store, String fieldName, int id) {
        this.node = node;
        this.store = store;
        this.fieldName = fieldName;
        this.id = id;
    }

    /** The field's value from the store's shared cache, read and cached there on a miss. */
    public static Object load(NodeStoreHolder node, CacheKey cacheKey, NodeStoreJNI store, String fieldName, int id) {
        return store.cachedValue(cacheKey, new FieldLoader(node, store, fieldName, id));
    }

    @Override
    public Object invoke() {
        long key = node.key;
        switch (id) {
            case 1:
                return call("decodeBooleanField", new Class<?>[] {char.class}, read("booleanFieldNative"));
            case 2:
                return read("booleanListFieldNative");
            case 3:
                return call("decodeDoubleField", new Class<?>[] {double.class, Function0.class},
                        read("doubleFieldNative"), state(4));
            case 5:
                return read("doubleListFieldNative");
            case 6:
                return read("fieldIsSetNative");
            case 7:
                return call("decodeIntField", new Class<?>[] {long.class}, read("intFieldNative"));
            case 8:
                return read("intListFieldNative");
            case 9:
                return call("decodeLongField", new Class<?>[] {long.class, Function0.class},
                        read("longFieldNative"), state(10));
            case 11:
                return read("longListFieldNative");
            case 12: {
                Long nodeKey = (Long) call("decodeNodeKey", new Class<?>[] {long.class, Function0.class},
                        read("nodeFieldNative"), state(13));
                // A NodeWithStore's root node is the store's shared holder of the key.
                return nodeKey == null ? null : new NodeStoreJNI.NodeWithStore(store, nodeKey).getRootNode();
            }
            case 14: {
                Object nodeKeys = read("nodeListFieldNative");
                return nodeKeys == null ? null
                        : call("mapToNodes", new Class<?>[] {ImmutableList.class}, nodeKeys);
            }
            case 15:
                return read("stringFieldNative");
            case 16:
                return read("stringListFieldNative");
            case 4:
            case 10:
            case 13:
                return call("fieldStateNative", new Class<?>[] {long.class, String.class, char.class},
                        key, fieldName, (char) id);
            default:
                throw new IllegalArgumentException("No field read " + id);
        }
    }

    private FieldLoader state(int stateId) {
        return new FieldLoader(node, store, fieldName, stateId);
    }

    private Object read(String getter) {
        return call(getter, new Class<?>[] {long.class, String.class}, node.key, fieldName);
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = NodeStoreJNI.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(store, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
