/*
 * Stand-in for the GraphQL runtime's query parameter set, which can't be had: the variables of a
 * query by name (strings, numbers, flags, lists and call inputs) that its request carries.
 */
package com.facebook.graphql.query;

import com.facebook.graphql.calls.GraphQlCallInput;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GraphQlQueryParamSet {
    private final Map<String, Object> mValues = new LinkedHashMap<>();
    /** The variables as the request and its handlers read and set them; values, inputs and params are the one view. */
    public final Variables values = new Variables();
    public final Variables inputs = values;
    public final Variables params = values;

    /** The variables set so far, by name. */
    public Map<String, Object> getValues() {
        return mValues;
    }

    private void set(String name, Object value) {
        mValues.put(name, value);
    }

    public void A06(String name, String value) {
        set(name, value);
    }

    public void putString(String name, String value) {
        set(name, value);
    }

    public void setString(String name, String value) {
        set(name, value);
    }

    public void setStringParam(String name, String value) {
        set(name, value);
    }

    public void put(String name, String value) {
        set(name, value);
    }

    public void add(String name, String value) {
        set(name, value);
    }

    public void addParam(String name, String value) {
        set(name, value);
    }

    public void putParam(String name, String value) {
        set(name, value);
    }

    public void setParam(String name, String value) {
        set(name, value);
    }

    public void A05(String name, Integer value) {
        set(name, value);
    }

    public void putInt(String name, int value) {
        set(name, value);
    }

    public void putInteger(String name, int value) {
        set(name, value);
    }

    public void setInt(String name, Integer value) {
        set(name, value);
    }

    public void setNumber(String name, Number value) {
        set(name, value);
    }

    public void putNumber(String name, Double value) {
        set(name, value);
    }

    public void putBoolean(String name, boolean value) {
        set(name, value);
    }

    public void setBoolean(String name, Boolean value) {
        set(name, value);
    }

    /** Sets the flag variable name to true. */
    public void setFlag(String name) {
        set(name, Boolean.TRUE);
    }

    public void A03(String name) {
        set(name, Boolean.TRUE);
    }

    public void putList(String name, List value) {
        set(name, value);
    }

    public void setList(String name, List value) {
        set(name, value);
    }

    public void A01(GraphQlCallInput input, String name) {
        set(name, input);
    }

    public void putInput(GraphQlCallInput input, String name) {
        set(name, input);
    }

    public void putCallInput(GraphQlCallInput input, String name) {
        set(name, input);
    }

    public void setInput(GraphQlCallInput input, String name) {
        set(name, input);
    }

    /** Names the call input that the query takes as name, before it is set. */
    public void addInputParam(String name) {
        if (!mValues.containsKey(name)) {
            set(name, new GraphQlCallInput());
        }
    }
    public void setInteger(String name, Integer value) {
        set(name, value);
    }

    public void A07(String name, List value) {
        set(name, value);
    }

    /** The static forms that callers use to set the call input of a query: input under name in params. */
    public static void A00(GraphQlCallInput input, GraphQlQueryParamSet params, String name) {
        params.setInput(input, name);
    }

    public static void attachInput(GraphQlCallInput input, GraphQlQueryParamSet params, String name) {
        params.setInput(input, name);
    }

    public static void attach(GraphQlCallInput input, GraphQlQueryParamSet params, String name) {
        params.setInput(input, name);
    }

    public static void addNested(GraphQlCallInput input, GraphQlQueryParamSet params, String name) {
        params.setInput(input, name);
    }

    public static void addCallInput(GraphQlCallInput input, GraphQlQueryParamSet params, String name) {
        params.setInput(input, name);
    }

    /** Sets the map of values under name in params. */
    public static void addParams(Map values, GraphQlQueryParamSet params, String name) {
        params.set(name, values);
    }

    /** The variables of the set by name. */
    public final class Variables {
        public Map<String, Object> asMap() {
            return mValues;
        }

        public Variables getInputs() {
            return this;
        }

        /** Sets the variable name to value. */
        public void put(Object value, String name) {
            set(name, value);
        }
    }
}
