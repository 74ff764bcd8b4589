package com.facebook.pando;

import app.messaging.NodeStoreHolder;

import java.util.Objects;

/**
 * The key of a field in a node store's shared field cache: the node's holder, the field's kind and
 * its name. Holders compare by identity, so each node of each store has its own slots.
 */
public final class CacheKey {
    public final NodeStoreHolder node;
    public final FieldType fieldType;
    public final String fieldName;

    private CacheKey(NodeStoreHolder node, FieldType fieldType, String fieldName) {
        this.node = node;
        this.fieldType = fieldType;
        this.fieldName = fieldName;
    }

    public static CacheKey create(NodeStoreHolder node, FieldType fieldType, String fieldName) {
        return new CacheKey(node, fieldType, fieldName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) obj;
        return node == other.node && fieldType == other.fieldType && Objects.equals(fieldName, other.fieldName);
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(node) * 31 + Objects.hashCode(fieldType)) * 31 + Objects.hashCode(fieldName);
    }
}
