package app.messaging;

import android.os.Parcel;

import java.util.Map;

/**
 * Static helpers that the parcel creators share. The map readers take one entry of a map that
 * writeToParcel wrote as its size followed by key and value strings: each call reads one key and
 * its value into the map and returns the next index, so a loop runs them until the size is reached.
 * A key written twice keeps its last value.
 */
public final class CallModelFactory {
    private CallModelFactory() {
    }

    public static int readMapEntry(Parcel parcel, Map map, int index) {
        String key = parcel.readString();
        map.put(key, parcel.readString());
        return index + 1;
    }

    /** Render args for the content the factory makes, with no description of their own. */
    public static RenderSpecArgs createArgs(Object factory, boolean canPreallocate) {
        return ExecutorHolder4.createArgsWithDefault(factory, null, canPreallocate);
    }
}
