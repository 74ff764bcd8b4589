/*
 * Stand-in for the maker's GraphQL runtime's (pando) tree helpers (TreeUtils), which can't be had.
 * A tree's template here is the set of field names its JSON holds (see graphservice TreeJNI).
 */
package com.facebook.pando;

import com.facebook.graphservice.tree.TreeJNI;

import java.util.Iterator;

public final class TreeUtils {
    private TreeUtils() {
    }

    /**
     * The name under which tree holds the field name: the same name, else, for a name given
     * without arguments, the field of that name with its arguments (the part from '('); null when
     * the tree has no such field.
     */
    public static String canonicalNameFromTemplate(String name, TreeJNI tree) {
        if (name == null || tree == null || tree.getJson() == null) {
            return null;
        }
        if (tree.getJson().has(name)) {
            return name;
        }
        if (name.indexOf('(') >= 0) {
            return null;
        }
        for (Iterator<String> keys = tree.getJson().keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (baseName(key).equals(name)) {
                return key;
            }
        }
        return null;
    }

    private static String baseName(String name) {
        int open = name.indexOf('(');
        return open < 0 ? name : name.substring(0, open);
    }
}
