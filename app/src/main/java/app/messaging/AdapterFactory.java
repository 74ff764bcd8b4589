package app.messaging;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * What its implementers give: create.
 */
public interface AdapterFactory {
    TypeAdapter create(Gson gson, TypeToken token);
}
