package app.messaging;

import java.io.File;

/**
 * A file of the app's caches, built from a path.
 */
public class CacheFile extends File {
    public CacheFile(String path) {
        super(path);
    }
}
