/*
 * Converts a Gson JsonElement into an Object of the requested reflective Type.
 */
package app.messaging;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public interface JsonAdapter {
    Object fromJson(JsonElement json, Type type);
}
