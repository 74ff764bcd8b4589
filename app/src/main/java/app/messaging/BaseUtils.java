package app.messaging;

import android.net.Uri;
import java.io.File;
import java.util.Iterator;

/**
 * Unboxing of values that come back as Object (reflection, generic calls), and small Uri and file
 * helpers.
 */
public abstract class BaseUtils {
    /** The boolean in a Boolean; anything else, null included, fails as a cast would. */
    public static boolean unboxBoolean(Object value) {
        return ((Boolean) value).booleanValue();
    }

    public static String nextString(Iterator<String> iterator) {
        return iterator.next();
    }

    /** Whether the Uri's scheme is the given one. */
    public static boolean hasScheme(Uri uri, String scheme) {
        return scheme.equals(uri.getScheme());
    }

    public static File newFile(String path) {
        return new File(path);
    }
}
