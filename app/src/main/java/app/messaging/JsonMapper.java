/*
 * Maps each element of a JSON array through a function into a new list; the converter and executor
 * fields are not read by the mapping method.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;

public final class JsonMapper {
    public JsonConverter converter;
    public Executor executor;

    /**
     * Iterates the index range built from the array's length, fetching each element with get,
     * which can throw JSONException, non-null-checking it and appending the function's result, so
     * the output follows iteration order.
     */
    public static final List mapJsonArray(Function1 function1, JSONArray jSONArray) throws JSONException {
        IntRange rangeOf = MathUtils.rangeOf(jSONArray.length());
        ArrayList createList = ListCopier.createList(rangeOf);
        Iterator it = rangeOf.iterator();
        while (it.hasNext()) {
            Object obj = jSONArray.get(CollectionUtils2.nextIndex(it));
            Preconditions2.checkNotNullValue(obj);
            createList.add(function1.invoke(obj));
        }
        return createList;
    }
}
