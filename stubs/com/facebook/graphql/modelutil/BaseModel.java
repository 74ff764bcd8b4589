/*
 * Stand-in for the GraphQL runtime's static helpers of the tree models (modelutil BaseModel), which
 * can't be had: the key that a rebuilt tree of a kind is built under. A key is made from the fields
 * that name the tree's type, and the type name (the __typename field, keyed by its name's hash as
 * every field is) is what the builders take as the tree's name.
 */
package com.facebook.graphql.modelutil;

import android.util.SparseArray;

import com.google.common.base.Preconditions;

public class BaseModel {
    /** The key of __typename, the hash code of its name. */
    private static final int TYPE_NAME = -2073950043;

    /**
     * The mark that BaseModelWithTree.A00 gives for a model that keeps no resolved values; the
     * models here all keep them, so it is never given.
     */
    public static final Object A00 = new Object();

    /** The key formed from the type fields and their copy: the type name either of them holds. */
    public static String A05(SparseArray fields, SparseArray fieldsCopy) {
        Object typeName = fields.get(TYPE_NAME);
        if (typeName == null) {
            typeName = fieldsCopy.get(TYPE_NAME);
        }
        return typeName == null ? null : typeName.toString();
    }

    /** Checks that there is a key to build under before a builder is made from it. */
    public static void A08(String key) {
        Preconditions.checkNotNull(key, "no type name to build the tree under");
    }

    /** As A05. */
    public static String mergeKeys(SparseArray fields, SparseArray fieldsCopy) {
        return A05(fields, fieldsCopy);
    }

    /** As A08. */
    public static void checkTreeKey(String key) {
        A08(key);
    }
}
