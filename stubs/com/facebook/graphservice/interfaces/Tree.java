/*
 * Stand-in for the GraphQL runtime's tree interface (graphservice Tree), which can't be had: a
 * tree of typed fields by name; TreeJNI is the one the runtime here makes.
 */
package com.facebook.graphservice.interfaces;

public interface Tree {
    /** The kinds of list field a tree holds. */
    enum FieldType {
        STRING_LIST,
        BOOL_LIST,
        INT_LIST,
        DOUBLE_LIST,
        TIME_LIST
    }

    boolean isValidGraphServicesJNIModel();

    /** The kind of the list field name, or null when it is missing or not a list. */
    FieldType getFieldType(String name);

    /** Whether other holds the same fields with the same values. */
    boolean isDeepEqual(Tree other);
}
