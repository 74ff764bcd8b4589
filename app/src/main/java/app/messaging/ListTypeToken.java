/*
 * Gson type token for a List, exposing its reflected type in the type field.
 */
package app.messaging;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class ListTypeToken extends TypeToken<List<Object>> {
    public final Type type = getType();
}
