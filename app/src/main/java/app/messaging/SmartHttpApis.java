/*
 * The API paths that the app's HTTP layer serves; each API class registers its path when it is
 * loaded.
 */
package app.messaging;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SmartHttpApis {
    public static final Set<String> paths = new CopyOnWriteArraySet<>();

    private SmartHttpApis() {
    }

    public static void register(String path) {
        paths.add(path);
    }
}
