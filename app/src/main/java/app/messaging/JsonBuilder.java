/*
 * Builds a Gson instance. optionEnabled, set before build(), makes the Gson write null fields
 * too instead of leaving them out.
 */
package app.messaging;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonBuilder {
    public boolean optionEnabled;

    public Gson build() {
        GsonBuilder builder = new GsonBuilder();
        if (this.optionEnabled) {
            builder.serializeNulls();
        }
        return builder.create();
    }
}
