/*
 * Reads a Number from a Gson JsonReader and returns it.
 */
package app.messaging;

import com.google.gson.stream.JsonReader;

public interface JsonNumberParser {
    Number readNumber(JsonReader reader);
}
