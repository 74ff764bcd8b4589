/*
 * Stand-in for the GraphQL runtime's call input (the input object of a query or mutation), which
 * can't be had: a map of argument names to values that a query's parameters carry.
 */
package com.facebook.graphql.calls;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GraphQlCallInput {
    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public Map<String, Object> getParams() {
        return mParams;
    }

    public Map<String, Object> getArguments() {
        return mParams;
    }

    public void putString(String name, String value) {
        mParams.put(name, value);
    }

    public void setString(String name, String value) {
        mParams.put(name, value);
    }

    public void putStringField(String name, String value) {
        mParams.put(name, value);
    }

    public void A0D(String name, String value) {
        mParams.put(name, value);
    }

    public void putBoolean(String name, Boolean value) {
        mParams.put(name, value);
    }

    public void putInt(String name, int value) {
        mParams.put(name, value);
    }

    public void putList(String name, List value) {
        mParams.put(name, value);
    }

    public void setList(String name, List value) {
        mParams.put(name, value);
    }

    public void putListField(String name, List value) {
        mParams.put(name, value);
    }

    public void A0E(String name, List value) {
        mParams.put(name, value);
    }
}
