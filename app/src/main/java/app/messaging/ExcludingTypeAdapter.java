/*
 * The adapter that GsonExcluder gives for a type it skips. A skipped direction passes the value
 * by: reading skips it and gives null, writing writes null. The other direction goes to Gson's
 * own adapter for the type, looked up on first use; the excluder is not one of Gson's factories,
 * so that lookup never comes back to it.
 */
package app.messaging;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ExcludingTypeAdapter extends TypeAdapter {
    public final Gson gson;
    public final TypeToken token;
    public final boolean skipSerialize;
    public final boolean skipDeserialize;
    public TypeAdapter delegate;

    public ExcludingTypeAdapter(Gson gson, GsonExcluder excluder, TypeToken token, boolean skipSerialize, boolean skipDeserialize) {
        this.gson = gson;
        this.token = token;
        this.skipSerialize = skipSerialize;
        this.skipDeserialize = skipDeserialize;
    }

    private TypeAdapter delegate() {
        TypeAdapter adapter = this.delegate;
        if (adapter == null) {
            adapter = this.gson.getAdapter(this.token);
            this.delegate = adapter;
        }
        return adapter;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (this.skipDeserialize) {
            in.skipValue();
            return null;
        }
        return delegate().read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (this.skipSerialize) {
            out.nullValue();
            return;
        }
        delegate().write(out, value);
    }
}
