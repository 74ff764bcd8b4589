/*
 * Parses JSON text into a List with Gson, using the type from ListTypeToken. When Gson yields
 * null, as it does for the JSON literal null, EmptyLists.EMPTY is returned instead, so callers
 * never receive null.
 */
package app.messaging;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class ListJsonParser {
  public final Gson gson = new Gson();

  public final List parseList(String json) {
    Type type = new ListTypeToken().type;
    NullChecks.checkNotNullValue(type);
    List list = (List) this.gson.fromJson(json, type);
    return list == null ? EmptyLists.EMPTY : list;
  }
}
