/*
 * Stand-in for the GraphQL runtime's call input (the input object of a query or mutation), which
 * can't be had: a map of argument names to values that a query's parameters carry.
 */
package com.facebook.graphql.calls;

import app.messaging.GraphQlInputName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GraphQlCallInput {
    /** The factory that gives new, empty inputs (the app's input objects), under the names callers read it by. */
    public static final GraphQlInputName inputFactory = new GraphQlInputName();
    public static final GraphQlInputName callInputFactory = inputFactory;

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

    /** The params this input carries, as nested into a parent (the input itself). */
    public GraphQlCallInput A04() {
        return this;
    }

    /** A key given alone: it is sent with no value. */
    public void A09(String name) {
        mParams.put(name, null);
    }

    public void A0A(String name, Boolean value) {
        mParams.put(name, value);
    }

    public void A0B(String name, Double value) {
        mParams.put(name, value);
    }

    public void A0C(String name, Integer value) {
        mParams.put(name, value);
    }

    /** Nests a value (a child input's params, or any other input value) under name. */
    public void A0H(Object value, String name) {
        mParams.put(name, value);
    }

    /** The params in key order, nested inputs as sorted maps of their own (for a stable JSON form). */
    public TreeMap<String, Object> buildSortedMap() {
        TreeMap<String, Object> sorted = new TreeMap<>();
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            Object value = entry.getValue();
            sorted.put(entry.getKey(), value instanceof GraphQlCallInput ? ((GraphQlCallInput) value).buildSortedMap() : value);
        }
        return sorted;
    }
    public void setBoolean(String name, Boolean value) {
        mParams.put(name, value);
    }

    /** The input as nested into a parent (the input itself), as A04. */
    public GraphQlCallInput build() {
        return A04();
    }
}
