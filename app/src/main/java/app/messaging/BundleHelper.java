/*
 * Reads a fragment's arguments.
 */
package app.messaging;

import android.os.Bundle;

public class BundleHelper {
    /** The string argument under key, or null when the bundle holds none. */
    public static String getStringArg(Bundle arguments, String key) {
        return arguments.getString(key);
    }
}
