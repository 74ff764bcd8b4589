/*
 * Stand-in for the GraphQL runtime's table of string enums (each enum type's known values), which
 * can't be had. The models hand it to the string-enum getters; values read from a tree are taken
 * as they are given.
 */
package com.facebook.graphql.enums.stringdefs;

import com.facebook.graphservice.interfaces.FromStringAble;

public final class GraphQLStringDefUtil implements FromStringAble {
    private static final GraphQLStringDefUtil INSTANCE = new GraphQLStringDefUtil();

    private GraphQLStringDefUtil() {
    }

    public static GraphQLStringDefUtil getInstance() {
        return INSTANCE;
    }

    public static GraphQLStringDefUtil A00() {
        return INSTANCE;
    }

    /** The table of string enum values, as SyncFieldNode hands it to getCachedStringDefList. */
    public static GraphQLStringDefUtil getStringDefValues() {
        return INSTANCE;
    }

    /** The value of string enum typeName as the app keeps it: the value itself. */
    public String getStringDefValue(String typeName, String value) {
        return value;
    }
    /** The value of string enum typeName, as getStringDefValue. */
    public String Am1(String typeName, String value) {
        return getStringDefValue(typeName, value);
    }
}
