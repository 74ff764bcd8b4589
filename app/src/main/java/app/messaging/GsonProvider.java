/*
 * Builds one shared Gson instance when the class loads, with a builder option enabled before build
 * so every user of the instance gets that option.
 */
package app.messaging;

import com.google.gson.Gson;

public final class GsonProvider {

    public static GsonProvider instance = new GsonProvider();

    public final Gson gson;

    public GsonProvider() {
        JsonBuilder builder = new JsonBuilder();
        builder.optionEnabled = true;
        this.gson = builder.build();
    }

}
