/*
 * What a service operation hands back: its result (one value, or a list of them) and the result as
 * a string, read by the operation callbacks and the result extractors.
 */
package com.facebook.fbservice.service;

import java.util.ArrayList;

public class OperationResult {
    public final Object resultData;
    public final String resultDataString;

    public OperationResult(Object resultData, String resultDataString) {
        this.resultData = resultData;
        this.resultDataString = resultDataString;
    }

    // A successful operation's result: the value alone, with no string form.
    public static OperationResult success(Object resultData) {
        return new OperationResult(resultData, null);
    }

    public Object getResult() {
        return resultData;
    }

    public Object getResultValue() {
        return resultData;
    }

    // A result that is not a list reads as a list of that one value.
    public ArrayList getResultList() {
        if (resultData instanceof ArrayList) {
            return (ArrayList) resultData;
        }
        ArrayList list = new ArrayList();
        if (resultData != null) {
            list.add(resultData);
        }
        return list;
    }
}
