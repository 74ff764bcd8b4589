/*
 * The interface that JsonProvider implements under the name JsonConverter, which the first commit
 * also gives to a class (JsonConverter.java); it stands here under its own name.
 */
package app.messaging;

import org.json.JSONObject;

public interface JsonConverter2 {
    JSONObject toJson(ScreenSnapshot snapshot);
}
