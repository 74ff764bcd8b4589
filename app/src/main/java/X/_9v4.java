/*
 * Declares one method that builds a Gson TypeAdapter from a Gson instance and a TypeToken.
 */
package X;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface _9v4 {
    public TypeAdapter create(Gson gson, TypeToken typeToken);
}
